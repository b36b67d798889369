package com.google.android.gms.internal.ads;

import app.protobuf.IntEncoding;
import app.protobuf.ProtobufField;
import app.protobuf.ProtobufTag;

/**
 * R8-merged holder; each group of members below serves one role.
 */
public final class gp0 {
    // Protobuf field config builder: j() starts one, I is the field number, i() builds it.
    public int I;

    public gp0() {}

    public static gp0 j() {
        return new gp0();
    }

    public final ProtobufField i() {
        return new ProtobufTag(this.I, IntEncoding.DEFAULT);
    }
}
