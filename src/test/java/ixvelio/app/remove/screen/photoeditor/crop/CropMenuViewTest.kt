/*
 * Builds a CropMenuView with every ratio and checks its labels and which entry is marked selected.
 * It also checks that a tap reaches the CropListener.
 */
package ixvelio.app.remove.screen.photoeditor.crop

import android.widget.TextView
import ixvelio.app.remove.TestViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropMenuViewTest {

    private val menu = CropMenuView(TestViews.context, null).apply { setCropOptions(CropRatios.ALL) }

    /**
     * Lays the menu out again on each call and assumes every child is a TextView.
     */
    private fun items() = TestViews.layOut(menu).let { (0 until it.childCount).map { i -> it.getChildAt(i) as TextView } }

    /**
     * Index of the first selected entry, or -1 when none is.
     */
    private fun selected() = items().map { it.isSelected }.indexOf(true)

    @Test
    fun listsRatiosAndMovesTheMark() {
        assertEquals(listOf("Free", "1:1", "4:3", "16:9"), items().map { it.text.toString() })
        assertEquals(0, selected())
        menu.setSelectedCrop(CropRatios.ALL[2])
        assertEquals(2, selected())
        // Exactly one entry is marked after the mark moves.
        assertEquals(listOf(2), items().indices.filter { items()[it].isSelected })
        menu.resetCropRatio()
        assertEquals(0, selected())
    }

    @Test
    fun tapReachesCropListener() {
        var picked: CropRatio? = null
        menu.setCropListener(CropListener { picked = it })
        items()[3].performClick()
        // CropRatio compares by value here, so a fresh instance with the same label and 16:9
        // matches.
        assertEquals(CropRatio(ixvelio.app.remove.R.string.crop_16_9, 16, 9), picked)
    }
}
