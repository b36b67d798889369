// Stand-in for Firebase Messaging's TopicsSubscriber: records subscribed topics.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TopicsSubscriber {
    public final Set<String> topics = new LinkedHashSet<>();

    public void subscribeToTopic(String topic) {
        topics.add(topic);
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
