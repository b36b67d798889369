/*
 * Two unrelated builders share this class: the no-argument constructor serves the protobuf field
 * builder and leaves J null, while the Context constructor serves the dialog builder.
 */
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

import app.protobuf.IntEncoding;
import app.protobuf.ProtobufField;
import app.protobuf.ProtobufTag;

/**
 * Shared holder; each group of members below serves one role.
 */
public final class gp0 {
    // Protobuf field config builder: j() starts one, I is the field number, i() builds it.
    public int I;

    public gp0() {
        J = null;
    }

    public static gp0 j() {
        return new gp0();
    }

    public final ProtobufField i() {
        return new ProtobufTag(this.I, IntEncoding.DEFAULT);
    }

    // Alert dialog builder: J holds the dialog's params and l() builds the dialog.
    public final Object J;

    public gp0(Context context) {
        J = new AlertController.AlertParams(context);
    }

    /**
     * Valid only on an instance made with a Context, because J is null otherwise and reading
     * params.context throws; only the title, the message and the two buttons are carried over.
     */
    public final AlertDialog l() {
        AlertController.AlertParams params = (AlertController.AlertParams) J;
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
