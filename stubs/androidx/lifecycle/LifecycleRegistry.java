// Stand-in for AndroidX LifecycleRegistry: holds the observers added to an activity's lifecycle.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        // Only stored, where LifecycleRegistry would also dispatch events bringing the observer up
        // to the current state.
        observers.add(observer);
    }
}
