// Stand-in for Glide's RequestBuilder: reads the image at the URL on a worker thread, decodes it and
// hands it to the ImageView or target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.request.RequestOptions;

import imagetarget.ImageTargetBase;

public class RequestBuilder {
    public final Context context;
    public Class<?> resourceClass;
    public Object model;
    public RequestOptions options;
    public boolean centerCrop;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        // The glide and requestManager arguments are ignored.
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** The ImageView scales the image to fill it. */
    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        fetch(bitmap -> {
            if (bitmap != null) {
                if (centerCrop) {
                    // Changes the view's scale type instead of cropping the bitmap, as Glide's
                    // centerCrop does.
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                view.setImageBitmap(bitmap);
            }
        });
    }

    public void into(ImageTargetBase target) {
        fetch(bitmap -> {
            if (bitmap != null) {
                target.onResourceReady(bitmap);
            } else {
                target.onLoadFailed(null);
            }
        });
    }

    interface Delivery {
        void deliver(Bitmap bitmap);
    }

    private void fetch(Delivery delivery) {
        String url = String.valueOf(model);
        RequestOptions applied = options;
        Handler main = new Handler(Looper.getMainLooper());
        // A new thread per request, with no cache or cancellation, unlike Glide.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                android.util.Log.d("Glide", "load failed: " + url + " " + e);
            }
            if (bitmap != null && applied != null && applied.transformation != null) {
                bitmap = applied.transformation.transform(bitmap);
            }
            Bitmap result = bitmap;
            main.post(() -> delivery.deliver(result));
        }).start();
    }
}
