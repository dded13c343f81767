/*
 * Keeps one source's subscribers in a copy-on-write list, so iteration tolerates concurrent
 * removal.
 */
package app.observe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The subscribers of one source. */
public final class SubscriberRegistry {
    public final List<QueueSubscriber> subscribers = new CopyOnWriteArrayList<>();

    /**
     * Removing a subscriber that is absent leaves the list unchanged.
     */
    public void remove(QueueSubscriber subscriber) {
        subscribers.remove(subscriber);
    }
}
