// Stand-in for Firebase Messaging's FirebaseMessaging: keeps the topics the app subscribes to.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The task that yields the topics subscriber. */
    public final TopicsSubscriber.Task g = new TopicsSubscriber.Task(new TopicsSubscriber());

    public static synchronized FirebaseMessaging getInstance(i7.g_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** getInstance of the default app. */
    public static FirebaseMessaging c() {
        return getInstance(null);
    }
}
