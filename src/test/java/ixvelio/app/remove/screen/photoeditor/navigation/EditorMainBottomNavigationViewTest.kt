/*
 * Checks EditorMainBottomNavigationView with every EditorTool. It expects one entry per tool in
 * enum order and checks how the selected entry looks. It also checks that null clears the
 * selection and that a tap reaches the listener.
 */
package ixvelio.app.remove.screen.photoeditor.navigation

import android.view.View
import androidx.core.content.ContextCompat
import ixvelio.app.remove.R
import ixvelio.app.remove.TestViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorMainBottomNavigationViewTest {

    private val bar = EditorMainBottomNavigationView(TestViews.context, null).apply {
        setTools(EditorTool.values().toList())
    }

    /**
     * Lays the bar out before reading children so its entries exist.
     */
    private fun entries() = TestViews.layOut(bar).let { (0 until it.childCount).map { i -> it.getChildAt(i) as EditorNavigationItemView } }

    @Test
    fun showsOneEntryPerTool() {
        val entries = entries()
        assertEquals(listOf("Crop", "Sticker", "Text"), entries.map { it.binding.title.text.toString() })
        // With no tool selected, no entry shows its icon.
        entries.forEach { assertEquals(View.GONE, it.binding.icon.visibility) }
    }

    @Test
    fun selectionMarksOnlyThatEntry() {
        bar.tool = EditorTool.STICKER
        assertEquals(EditorTool.STICKER, bar.tool)
        val context = bar.context
        entries().forEach {
            val selected = it.item == EditorTool.STICKER
            assertEquals(selected, it.binding.container.isSelected)
            // Only the selected entry shows its icon and uses blue_500 for its title; every other
            // entry uses ink_500.
            assertEquals(if (selected) View.VISIBLE else View.GONE, it.binding.icon.visibility)
            val color = if (selected) R.color.blue_500 else R.color.ink_500
            assertEquals(ContextCompat.getColor(context, color), it.binding.title.currentTextColor)
        }

        // null is accepted and clears the mark from every entry.
        bar.tool = null
        assertNull(bar.tool)
        entries().forEach { assertEquals(false, it.binding.container.isSelected) }
    }

    @Test
    fun tapReachesListener() {
        var tapped: EditorTool? = null
        bar.listener = EditorToolListener { tapped = it }
        // Index 2 is TEXT, the third constant.
        entries()[2].performClick()
        assertEquals(EditorTool.TEXT, tapped)
    }
}
