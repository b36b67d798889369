// Stand-in for the Google Mobile Ads SDK ad web view.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface cy {
    Context getContext();
}
