// Stand-in for kotlinx.coroutines' main dispatcher: runs blocks on the main looper.
package qa;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class o_2 implements Executor {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public void execute(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
