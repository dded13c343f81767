/*
 * Drives PhotoEditorActivity through its real views. Each test taps a child of a bar or list by
 * index, then checks which panel shows and what the activity records as selected or picked.
 * Bottom-bar children are tapped by EditorTool ordinal, which relies on the bar listing tools in
 * enum order.
 */
package ixvelio.app.remove.screen.photoeditor

import android.view.View
import android.view.ViewGroup
import ixvelio.app.remove.R
import ixvelio.app.remove.TestViews
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemView
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoEditorActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist before each
     * test.
     */
    private val activity = Robolectric.buildActivity(PhotoEditorActivity::class.java).setup().get()

    private fun view(id: Int) = activity.findViewById<ViewGroup>(id)!!

    private fun tap(id: Int, index: Int) {
        // Idling first lets pending main-looper work run so getChildAt finds the child; idling
        // after lets posted click results apply.
        TestViews.idle()
        view(id).getChildAt(index).performClick()
        TestViews.idle()
    }

    /**
     * Lists the panels that are VISIBLE, so the assertions expect exactly one at a time.
     */
    private fun shownPanels() = listOf(R.id.crop_menu, R.id.sticker_panel, R.id.text_panel).filter { view(it).visibility == View.VISIBLE }

    @Test
    fun startsOnTheFirstToolAndSwitchesPanels() {
        TestViews.idle()
        assertEquals(3, view(R.id.navigation).childCount)
        assertEquals(EditorTool.CROP, activity.navigation.tool)
        assertEquals(listOf(R.id.crop_menu), shownPanels())

        tap(R.id.navigation, EditorTool.TEXT.ordinal)
        assertEquals(EditorTool.TEXT, activity.navigation.tool)
        assertEquals(listOf(R.id.text_panel), shownPanels())
    }

    @Test
    fun panelsHandOnTheirTaps() {
        tap(R.id.crop_menu, 2)
        assertTrue(view(R.id.crop_menu).getChildAt(2).isSelected)

        tap(R.id.navigation, EditorTool.STICKER.ordinal)
        tap(R.id.sticker_tabs, 1)
        val tab = activity.tabs[1]
        assertEquals(tab, activity.selectedTab)
        // Picking a tab loads its stickers into the grid, starting with the first sticker.
        assertEquals(tab.stickers[0], (view(R.id.sticker_grid).getChildAt(0) as StickerItemView).item)
        tap(R.id.sticker_grid, 1)
        assertEquals(tab.stickers[1], activity.picks[EditorTool.STICKER])

        tap(R.id.navigation, EditorTool.TEXT.ordinal)
        tap(R.id.text_styles, 1)
        assertEquals(PhotoEditorActivity.TEXT_STYLES[1], activity.picks[EditorTool.TEXT])
        tap(R.id.text_colors, 2)
        assertEquals(activity.resources.getStringArray(R.array.text_colors)[2], activity.selectedColor)
        val colors = view(R.id.text_colors)
        // The last child of the color list is left out and not cast; among the rest only index 2
        // is marked.
        assertEquals(listOf(2), (0 until colors.childCount - 1).filter { (colors.getChildAt(it) as TextColorItemView).isItemSelected })
    }
}
