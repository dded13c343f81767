/*
 * Checks QueueSubscriber against a recording observer. emit passes values on except after disposal
 * or when the index matches the current one. While a delivery is under way, emitted values are
 * buffered instead. deliver returns true for terminal notifications and after disposal. Each test
 * gets a fresh subscriber registered in its own SubscriberRegistry.
 */
package app.observe

import app.notification.ErrorNotification
import app.notification.NotificationSignal
import app.stream.ValueObserver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class QueueSubscriberTest {

    /**
     * Values, errors and the string "complete" all land in one list, so order across kinds can be
     * checked.
     */
    private val events = mutableListOf<Any>()
    private val observer = object : ValueObserver {
        override fun onNext(value: Any) { events += value }
        override fun onError(error: Throwable) { events += error }
        override fun onComplete() { events += "complete" }
    }
    private val registry = SubscriberRegistry()
    private val subscriber = QueueSubscriber(observer, registry).also { registry.subscribers += it }

    @Test
    fun forwardsUntilDisposed() {
        subscriber.emit(1, "a")
        subscriber.emit(2, "b")
        assertEquals(listOf("a", "b"), events)

        subscriber.dispose()
        assertTrue(registry.subscribers.isEmpty())
        subscriber.emit(3, "c")
        // After dispose, deliver reports true while the observer receives nothing.
        assertTrue(subscriber.deliver("d"))
        assertEquals(listOf("a", "b"), events)
    }

    @Test
    fun dropsTheCurrentIndex() {
        subscriber.index = 5
        subscriber.emit(5, "same")
        assertTrue(events.isEmpty())
        subscriber.emit(6, "next")
        assertEquals(listOf("next"), events)
    }

    @Test
    fun completeAndErrorEndTheStream() {
        assertFalse(subscriber.deliver("value"))
        val error = IllegalStateException()
        assertTrue(subscriber.deliver(ErrorNotification(error)))
        assertTrue(subscriber.deliver(NotificationSignal.COMPLETE))
        assertEquals(listOf("value", error, "complete"), events)
    }

    @Test
    fun buffersWhileDeliveryIsUnderWayInLinkedChunks() {
        // Pretends a delivery is already running, so each emit is queued rather than passed on.
        subscriber.emitting = true
        (1..5).forEach { subscriber.emit(it.toLong(), "v$it") }
        assertTrue(events.isEmpty())
        val queue = subscriber.queue
        assertEquals(4, queue.capacity)
        assertArrayEquals(arrayOf("v1", "v2", "v3", "v4"), queue.head.copyOf(4))
        // Each chunk holds four values and uses its fifth slot to link to the next chunk; offset 1
        // is where the next value goes in the tail.
        assertSame(queue.tail, queue.head[4])
        assertEquals("v5", queue.tail[0])
        assertNull(queue.tail[1])
        assertEquals(1, queue.offset)
    }
}
