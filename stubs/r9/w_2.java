// Stand-in for Picasso (obfuscated r9.w_2): the image loader singleton with its memory cache.
package r9;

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

public final class w_2 {
    private static w_2 instance;

    public final Context context;
    /** The memory cache: SignInCallbacks' cache role, holding an m_2. */
    public final SignInCallbacks cache;
    private final Map<Object, g0_2> pending = new WeakHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    w_2(Context context) {
        this.context = context;
        this.cache = new SignInCallbacks(context, 22);
    }

    /** The shared instance, bound to the application. */
    public static synchronized w_2 d() {
        if (instance == null) {
            instance = new w_2(application());
        }
        return instance;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** load(path): a request for the URL, or for nothing when the path is null. */
    public c0_2 e(String path) {
        if (path == null) {
            return new c0_2(this, null, 0);
        }
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new c0_2(this, Uri.parse(path), 0);
    }

    /** Drops the pending load of the target, if any. */
    public void a(Object target) {
        synchronized (pending) {
            g0_2 action = pending.remove(target);
            if (action != null) {
                action.cancelled = true;
            }
        }
    }

    /** The bitmap the memory cache holds under the key, or null. */
    public Bitmap f(String key) {
        return ((m_2) cache.target).get(key);
    }

    /** Queues the action: loads its request off the main thread, caches and delivers the bitmap. */
    public void c(final g0_2 action) {
        a(action.tag);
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
                    ((m_2) cache.target).put(action.key, result);
                    action.complete(result);
                } else {
                    action.error(failure);
                }
            });
        });
    }

    Bitmap decode(b0_2 request) throws Exception {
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
    void into(ImageView view, b0_2 request, String key, android.graphics.drawable.Drawable placeholder,
              LoadCallback callback) {
        Bitmap cached = f(key);
        if (cached != null) {
            a(view);
            view.setImageBitmap(cached);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        g0_2 action = new g0_2(this, new ImageViewTarget(view, callback), request, key);
        action.tag = view;
        c(action);
    }

    /** Delivers into an image view and reports to its callback. */
    static final class ImageViewTarget implements ImageTarget {
        final ImageView view;
        final LoadCallback callback;

        ImageViewTarget(ImageView view, LoadCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void a(Bitmap bitmap) {
            view.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void b(Exception error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    }
}
