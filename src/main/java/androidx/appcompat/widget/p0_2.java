/*
 * Dialog button listener that dismisses the dialog and then asks the activity to load the URL into
 * the WebView again, passing along the context it was built with.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import walking.workout.weightloss.MainActivity;

/** Dialog click holder; kind 1 is the no-connection dialog's Retry, which loads the page again. */
public final class p0_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Context context;
    public final WebView webView;
    public final String url;

    public p0_2(MainActivity activity, Context context, WebView webView, String url, int kind) {
        this.activity = activity;
        this.context = context;
        this.webView = webView;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every kind takes this same path: the dialog is dismissed first, then the page is loaded.
        dialog.dismiss();
        activity.loadPageOrWarn(context, webView, url);
    }
}
