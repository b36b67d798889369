// Stand-in for Firebase Messaging's TopicsSubscriber: queues each subscription in the topics store
// (BillingHandler's persisted operation-queue role), as "S!topic".
package com.google.firebase.messaging;

import android.content.Context;

import billing2.BillingHandler;

public final class TopicsSubscriber {
    public final BillingHandler store;

    TopicsSubscriber(Context context) {
        store = BillingHandler.restoreQueue(
                context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE), Runnable::run);
    }

    /**
     * Returns no task and starts no sync, whereas Firebase's version also schedules a sync and
     * returns a Task.
     */
    public void subscribeToTopic(String topic) {
        store.enqueue("S!" + topic);
    }

    /** A step run with the subscriber once it is ready (SuccessContinuation). */
    public interface Operation {
        void a(TopicsSubscriber subscriber);
    }

    /** The task holding the subscriber. */
    public static final class Task {
        public final TopicsSubscriber subscriber;

        Task(TopicsSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        /** onSuccessTask: runs the step with the subscriber. */
        public void k(Operation operation) {
            operation.a(subscriber);
        }
    }
}
