/*
 * Passes values and terminal signals from a parent source to one downstream observer, and removes
 * itself from its SubscriberRegistry on dispose. emit first runs under the object's lock: while
 * emitting is set, values are appended to a chunked buffer instead of being delivered. Otherwise
 * emit marks nextEmitted, sets fastPath and delivers directly, and later emits skip the lock.
 * deliver turns each item into onComplete, onError or onNext.
 */
package app.observe;

import app.delivery.ValueHandler;
import app.lifecycle.Releasable;
import app.notification.ErrorNotification;
import app.notification.NotificationSignal;
import app.stream.ValueObserver;

public final class QueueSubscriber implements Releasable, ValueHandler {
    public final SubscriberRegistry parent;
    public final ValueObserver downstream;
    public long index;
    public volatile boolean disposed;
    public ChunkedBuffer queue;
    public boolean fastPath;
    public boolean emitting;
    public boolean nextEmitted;

    public QueueSubscriber(ValueObserver downstream, SubscriberRegistry parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    public final void emit(long idx, Object o) {
        if (disposed) return;
        if (!fastPath) {
            synchronized (this) {
                if (disposed) return;
                // An emit whose idx equals the current index is dropped without being queued or
                // delivered.
                if (index == idx) return;
                if (emitting) {
                    ChunkedBuffer q = queue;
                    if (q == null) {
                        q = new ChunkedBuffer(4);
                        queue = q;
                    }
                    // Append to the chunked buffer; a full chunk links to a new one in its last slot.
                    int capacity = q.capacity;
                    int offset = q.offset;
                    if (offset == capacity) {
                        // With capacity 4, slots 0 to 3 hold items and slot 4 holds the link,
                        // which is why each chunk gets one extra slot.
                        Object[] chunk = new Object[capacity + 1];
                        q.tail[capacity] = chunk;
                        q.tail = chunk;
                        offset = 0;
                    }
                    q.tail[offset] = o;
                    q.offset = offset + 1;
                    return;
                } else {
                    // Once fastPath is set, later calls skip the lock and deliver directly.
                    nextEmitted = true;
                }
            }
            fastPath = true;
        }
        deliver(o);
    }

    @Override
    public final boolean deliver(Object o) {
        // Returns true when delivery should stop, which is after disposal, completion or an error.
        // It returns false only after an ordinary onNext.
        if (disposed) return true;
        ValueObserver observer = downstream;
        if (o == NotificationSignal.COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (o instanceof ErrorNotification) {
            ErrorNotification err = (ErrorNotification) o;
            observer.onError(err.error);
            return true;
        }
        observer.onNext(o);
        return false;
    }

    @Override
    public final void dispose() {
        // The flag is set before removal, so later emit and deliver calls return early.
        if (!disposed) {
            disposed = true;
            parent.remove(this);
        }
    }
}
