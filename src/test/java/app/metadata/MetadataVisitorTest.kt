/*
 * Checks that MetadataVisitor routes each argument of a Kotlin Metadata annotation into a
 * HeaderReader. The visitor's kind picks either the short argument names or the long ones.
 * CropRatio's real header supplies realistic values. feed plays the arguments the way a class-file
 * reader would and closes with visitEnd. One HeaderReader is reused across several visitors to
 * show which fields a later pass keeps, changes or clears.
 */
package app.metadata

import app.naming.Identifier
import ixvelio.app.remove.screen.photoeditor.crop.CropRatio
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MetadataVisitorTest {

    /**
     * Kotlin classes carry the Metadata annotation at run time, so this reads CropRatio's real
     * header.
     */
    private val header = CropRatio::class.java.getAnnotation(Metadata::class.java)

    /** Feeds the arguments as a class-file reader does: arrays element by element. */
    private fun feed(visitor: MetadataVisitor, arguments: Map<String, Any>) {
        arguments.forEach { (name, value) ->
            if (value is Array<*>) {
                // A null from visitArray means the visitor ignores that name, so its elements are
                // never visited.
                visitor.visitArray(Identifier(name))?.let { array ->
                    value.forEach { array.visit(it) }
                    array.visitEnd()
                }
            } else {
                // Scalars, including an IntArray, go through visitValue; only object arrays take
                // the array path.
                visitor.visitValue(value, Identifier(name))
            }
        }
        visitor.visitEnd()
    }

    @Test
    fun readsShortAndLongNamedHeaders() {
        val short = HeaderReader()
        feed(MetadataVisitor(short, 0), mapOf(
            "k" to header.kind, "mv" to header.metadataVersion, "d1" to header.data1, "d2" to header.data2,
            "xs" to "facade", "xi" to header.extraInt, "pn" to "ixvelio.app"
        ))
        // The k value taken from the header is the id of a plain class.
        assertEquals(ClassKind.CLASS, short.kind)
        assertArrayEquals(header.metadataVersion, short.version)
        assertArrayEquals(header.data1, short.data)
        assertArrayEquals(header.data2, short.strings)
        assertEquals("facade", short.extraString)
        assertEquals(header.extraInt, short.extraInt)
        assertEquals("ixvelio.app", short.packageName)

        val long = HeaderReader()
        feed(MetadataVisitor(long, 1), mapOf(
            "version" to header.metadataVersion, "multifileClassName" to "Facade",
            "data" to header.data1, "strings" to header.data2
        ))
        assertArrayEquals(header.metadataVersion, long.version)
        assertEquals("Facade", long.extraString)
        assertArrayEquals(header.data1, long.data)
        assertArrayEquals(header.data2, long.strings)

        val parts = HeaderReader()
        // Under the long names, filePartClassNames also fills data.
        feed(MetadataVisitor(parts, 1), mapOf("filePartClassNames" to arrayOf("A", "B")))
        assertArrayEquals(arrayOf("A", "B"), parts.data)
    }

    @Test
    fun rulesOfTheArguments() {
        val owner = HeaderReader()
        feed(MetadataVisitor(owner, 0), mapOf("k" to 4, "mv" to intArrayOf(1, 9), "xs" to "kept", "d1" to arrayOf("x", 3, "y")))
        // Kind id 4 maps to MULTIFILE_CLASS, and the non-string 3 inside d1 is dropped from the
        // array.
        assertEquals(ClassKind.MULTIFILE_CLASS, owner.kind)
        assertArrayEquals(arrayOf("x", "y"), owner.data)

        // An unknown id gives UNKNOWN; values of the wrong type leave the fields alone.
        feed(MetadataVisitor(owner, 0), mapOf("k" to 42, "mv" to "1.9", "xs" to 1, "xi" to "2"))
        assertEquals(ClassKind.UNKNOWN, owner.kind)
        assertArrayEquals(intArrayOf(1, 9), owner.version)
        assertEquals("kept", owner.extraString)
        // xi was never given an Int on this reader, so it keeps 0.
        assertEquals(0, owner.extraInt)

        // Long names: a non-string multifileClassName clears extraString.
        feed(MetadataVisitor(owner, 1), mapOf("multifileClassName" to 5))
        assertNull(owner.extraString)

        // Unknown array names are skipped, and kinds other than 1 fold to the short names.
        val visitor = MetadataVisitor(owner, 7, 0)
        assertEquals(0, visitor.kind)
        assertNull(visitor.visitArray(Identifier("strings")))
        // d2 is a short name, so a long-name visitor returns null for it as well.
        assertNull(MetadataVisitor(owner, 1).visitArray(Identifier("d2")))
    }
}
