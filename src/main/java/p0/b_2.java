/*
 * Topics operation whose a subscribes the given subscriber to the topic name held in target; it
 * casts target to String whatever kind holds.
 */
package p0;

import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Shared holder; kind picks the role. 13 (target the topic name): the step that subscribes the
 * messaging topics subscriber to the topic.
 */
public final class b_2 implements TopicsSubscriber.Operation {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(TopicsSubscriber subscriber) {
        subscriber.subscribeToTopic((String) target);
    }
}
