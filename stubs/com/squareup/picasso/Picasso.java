// Stand-in for Picasso: the image loader singleton with its memory cache.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.parcel.codec.SignInCallbacks;

public final class Picasso {
    private static Picasso instance;

    public final Context context;
    /** The memory cache: SignInCallbacks' cache role, holding an LruCache. */
    public final SignInCallbacks cache;
    private final Map<Object, TargetAction> pending = new WeakHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    Picasso(Context context) {
        this.context = context;
        this.cache = new SignInCallbacks(context, 22);
    }

    /** The shared instance, bound to the application. */
    public static synchronized Picasso get() {
        if (instance == null) {
            instance = new Picasso(application());
        }
        return instance;
    }

    private static Context application() {
        // Finds the application through ActivityThread by reflection; Picasso.get takes it from
        // its own content provider instead.
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** A request for the URL, or for nothing when the path is null. */
    public RequestCreator load(String path) {
        if (path == null) {
            return new RequestCreator(this, null, 0);
        }
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(this, Uri.parse(path), 0);
    }

    /** Drops the pending load of the target, if any. */
    public void cancelExistingRequest(Object target) {
        synchronized (pending) {
            TargetAction action = pending.remove(target);
            if (action != null) {
                action.cancelled = true;
            }
        }
    }

    /** The bitmap the memory cache holds under the key, or null. */
    public Bitmap quickMemoryCacheCheck(String key) {
        return ((LruCache) cache.target).get(key);
    }

    /** Queues the action: loads its request off the main thread, caches and delivers the bitmap. */
    public void enqueueAndSubmit(final TargetAction action) {
        cancelExistingRequest(action.tag);
        synchronized (pending) {
            pending.put(action.tag, action);
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(action.request);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Exception failure = error != null ? error : new IllegalStateException("undecodable image");
            mainHandler.post(() -> {
                synchronized (pending) {
                    if (action.cancelled || pending.get(action.tag) != action) {
                        return;
                    }
                    pending.remove(action.tag);
                }
                if (result != null) {
                    ((LruCache) cache.target).put(action.key, result);
                    action.complete(result);
                } else {
                    action.error(failure);
                }
            });
        });
    }

    /**
     * Uses a plain URL stream for http and https and the content resolver for other schemes, with
     * no disk cache, retries or resizing, unlike Picasso's request handlers. A null from
     * decodeStream reaches enqueueAndSubmit as an undecodable-image failure.
     */
    Bitmap decode(Request request) throws Exception {
        if (request.resourceId != 0) {
            return BitmapFactory.decodeResource(context.getResources(), request.resourceId);
        }
        String scheme = request.uri.getScheme();
        InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(request.uri.toString()).openStream()
                : context.getContentResolver().openInputStream(request.uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /** Loads into an image view, showing the placeholder until the bitmap arrives. */
    void into(ImageView view, Request request, String key, android.graphics.drawable.Drawable placeholder,
              Callback callback) {
        Bitmap cached = quickMemoryCacheCheck(key);
        if (cached != null) {
            cancelExistingRequest(view);
            view.setImageBitmap(cached);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        TargetAction action = new TargetAction(this, new ImageViewTarget(view, callback), request, key);
        action.tag = view;
        enqueueAndSubmit(action);
    }

    /** Delivers into an image view and reports to its callback. */
    static final class ImageViewTarget implements Target {
        final ImageView view;
        final Callback callback;

        ImageViewTarget(ImageView view, Callback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            // The bitmap is set directly, without Picasso's default fade-in for loads that missed
            // the memory cache.
            view.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onBitmapFailed(Exception error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    }
}
