/*
 * Checks the equality, hashCode and toString of the AvailableServices and SnapAlbum value types.
 * It also checks the messages set by KotlinReflectionException's constructors and how
 * NamedThreadFactory names its threads. The tests pin down where null is accepted and where it
 * raises NullPointerException, so any change to null handling in these types shows up here.
 */
package app.services

import app.reflect.KotlinReflectionException
import app.threads.NamedThreadFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ValueTypesTest {

    private fun services(vararg lists: List<String>?): AvailableServices {
        // Copies each list into a fresh ArrayList so equal instances never share list objects;
        // null stays null.
        val l = lists.map { it?.let { list -> ArrayList(list) } }
        // Exactly six lists are expected, in constructor order; passing fewer throws
        // IndexOutOfBoundsException.
        return AvailableServices(l[0], l[1], l[2], l[3], l[4], l[5])
    }

    @Test
    fun availableServicesCompareByValue() {
        val a = services(listOf("remove"), listOf(), listOf("b"), listOf(), listOf("t1"), listOf("t2"))
        val b = services(listOf("remove"), listOf(), listOf("b"), listOf(), listOf("t1"), listOf("t2"))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, services(listOf("remove"), listOf(), listOf("b"), listOf(), listOf("t1"), listOf("x")))
        // The expected string fixes the property names and their order.
        assertEquals("AvailableServices(services=[remove], homeTopBannerServices=[], selectorServices=[b], " +
            "savedSuccessPopupServices=[], homeTier1Services=[t1], homeTier2Services=[t2])", a.toString())

        // Nulls compare equal, and only the first and last lists are required by hashCode.
        val withNulls = services(listOf(), null, null, null, null, listOf())
        assertEquals(withNulls, services(listOf(), null, null, null, null, listOf()))
        // Called only to show it does not throw when the middle four lists are null.
        withNulls.hashCode()
        assertThrows(NullPointerException::class.java) { services(null, null, null, null, null, listOf()).hashCode() }
    }

    @Test
    fun snapAlbumComparesByValue() {
        val a = SnapAlbum("1", "Trips", null, 3)
        assertEquals(a, SnapAlbum("1", "Trips", null, 3))
        assertEquals(a.hashCode(), SnapAlbum("1", "Trips", null, 3).hashCode())
        assertNotEquals(a, SnapAlbum("1", "Trips", null, 4))
        assertEquals("SnapAlbum(id=1, name=Trips, thumbnailUri=null, imageCount=3)", a.toString())
        // A null name does not break hashCode, unlike a null id below.
        assertEquals(SnapAlbum("1", null, null, 0).hashCode(), SnapAlbum("1", null, null, 0).hashCode())
        assertThrows(NullPointerException::class.java) { SnapAlbum(null, "x", null, 0).hashCode() }
    }

    @Test
    fun reflectionExceptionMessages() {
        val cause = IllegalAccessException("private")
        assertSame(cause, KotlinReflectionException("failed", cause).cause)
        assertEquals("failed", KotlinReflectionException("failed", cause).message)
        // With an Int of 1, the message is a fixed text about the delegate, not the cause's text.
        assertTrue(KotlinReflectionException(cause, 1).message!!.startsWith("Cannot obtain the delegate"))
        assertEquals(cause.toString(), KotlinReflectionException(cause, 0).message)
        // With 0, the message is the cause's toString, or null when there is no cause.
        assertNull(KotlinReflectionException(null as IllegalAccessException?, 0).message)
        assertEquals("text", KotlinReflectionException("text", 4).message)
        // A null String throws at construction, whether the second argument is an Int or a cause.
        assertThrows(NullPointerException::class.java) { KotlinReflectionException(null as String?, 0) }
        assertThrows(NullPointerException::class.java) { KotlinReflectionException(null as String?, cause) }
    }

    @Test
    fun threadFactoryNamesThreads() {
        val thread = NamedThreadFactory("worker", true).newThread {}
        assertEquals("worker", thread.name)
        assertTrue(thread.isDaemon)
        assertFalse(NamedThreadFactory("ui", false).newThread {}.isDaemon)
        val factory = NamedThreadFactory(null, true)
        // A null name gets through the constructor and fails only when a thread is made.
        assertThrows(NullPointerException::class.java) { factory.newThread {} }
    }
}
