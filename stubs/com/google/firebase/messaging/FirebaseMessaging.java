// Stand-in for Firebase Messaging's FirebaseMessaging: the app's messaging instance, whose topics
// subscriber queues subscriptions in the app's topics store.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

/**
 * Both getInstance methods build a new instance on every call, unlike Firebase, which keeps one
 * per app.
 */
public final class FirebaseMessaging {
    /** The task that yields the topics subscriber. */
    public final TopicsSubscriber.Task g;

    private FirebaseMessaging(FirebaseApp app) {
        g = new TopicsSubscriber.Task(new TopicsSubscriber(app.context));
    }

    /** The instance of the app; its state lives in the app's topics store. */
    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return new FirebaseMessaging(app);
    }

    /** The instance of the default app. */
    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }
}
