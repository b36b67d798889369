// Stand-in for the measurement config content provider reader: resolver a, uri b.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class j3_2 {
    /** The projection: key, value. */
    public static final String[] i = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
