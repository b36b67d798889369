// Stand-in for Firebase Messaging's FirebaseMessaging: the app's messaging instance, whose topics
// subscriber queues subscriptions in the app's topics store.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    /** The task that yields the topics subscriber. */
    public final TopicsSubscriber.Task g;

    private FirebaseMessaging(i7.g_2 app) {
        g = new TopicsSubscriber.Task(new TopicsSubscriber(app.context));
    }

    /** The instance of the app; its state lives in the app's topics store. */
    public static FirebaseMessaging getInstance(i7.g_2 app) {
        return new FirebaseMessaging(app);
    }

    /** getInstance of the default app. */
    public static FirebaseMessaging c() {
        return getInstance(i7.g_2.b());
    }
}
