/*
 * Binds StickerTabItemModel and StickerItemModel into an EpoxyRecyclerView and checks the views
 * they produce. It checks which drawable resource each image shows, the tab indicator, the tab
 * size and click forwarding. It also checks the value rules of StickerItem and StickerTab. Clicks
 * from every view go to one shared list so a test can tell which item was tapped.
 */
package ixvelio.app.remove.screen.photoeditor.stickers

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.TestViews
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemModel
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickersTest {

    private val red = StickerItem("file:///android_asset/stickers/red.png")
    private val missing = "file:///android_asset/stickers/missing.png"
    private val clicks = mutableListOf<Any>()

    /**
     * Reads the resource id Robolectric recorded when the drawable was created, so images can be
     * compared by resource.
     */
    private fun resourceOf(drawable: Drawable?) = shadowOf(drawable).createdFromResId

    /**
     * height becomes the list's layout height: -2 wraps content and -1 matches the parent.
     */
    private fun list(height: Int, build: EpoxyRecyclerView.() -> Unit): List<View> {
        val list = EpoxyRecyclerView(TestViews.context)
        list.build()
        TestViews.layOut(list, height)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun tabViews(vararg tabs: StickerTab, selected: StickerTab) = list(-2) {
        withModels {
            tabs.forEachIndexed { index, tab ->
                val model = StickerTabItemModel().id(index.toLong())
                model.item = tab
                model.assignedAttributes.set(0)
                // Only the tab equal to selected is marked, and StickerTab compares by value.
                model.itemSelected = tab == selected
                model.clickListener = View.OnClickListener { clicks += tab }
                model.addTo(this)
            }
        }
    }.map { it as StickerTabView }

    @Test
    fun tabShowsItsIconAndIndicator() {
        val withIcon = StickerTab(listOf(red), null, R.drawable.ic_sticker_tab_shapes)
        val withUrl = StickerTab(listOf(red), missing, 0)
        val views = tabViews(withIcon, withUrl, selected = withUrl)
        assertEquals(R.drawable.ic_sticker_tab_shapes, resourceOf(views[0].binding.imageView.drawable))
        // The tab with a URL shows the placeholder at this point rather than an icon resource.
        assertEquals(R.drawable.ic_image_place_holder, resourceOf(views[1].binding.imageView.drawable))
        // The indicator is visible only on the selected tab.
        assertEquals(listOf(View.GONE, View.VISIBLE), views.map { it.binding.indicator.visibility })
        // The tab's width comes from the editor_sticker_tab_size dimension.
        assertEquals(views[0].resources.getDimensionPixelSize(R.dimen.editor_sticker_tab_size), views[0].layoutParams.width)

        views[1].performClick()
        assertEquals(listOf(withUrl), clicks)
    }

    @Test
    fun stickerLoadsItsUrl() {
        val view = list(-1) {
            withModels {
                val model = StickerItemModel().id(1)
                model.item = red
                model.assignedAttributes.set(0)
                model.clickListener = View.OnClickListener { clicks += red }
                model.addTo(this)
            }
        }.single() as StickerItemView
        val image = view.binding.image
        assertEquals(R.drawable.ic_image_place_holder, resourceOf(image.drawable))
        // The image loads off the main thread, so await polls until the drawable is 64 pixels
        // wide.
        assertTrue(TestViews.await { image.drawable.intrinsicWidth == 64 })

        view.performClick()
        assertEquals(listOf(red), clicks)
    }

    @Test
    fun valueRules() {
        assertEquals("red.png", red.fileName)
        // fileName is the part after the last slash; with no slash it is the whole string.
        assertEquals("plain.png", StickerItem("plain.png").fileName)
        assertEquals(red, StickerItem(red.url))
        assertEquals("StickerItem(url=${red.url})", red.toString())

        val tab = StickerTab(listOf(red), "icon", 0)
        // Tabs with separately built but equal stickers are equal, since StickerItem compares by
        // url.
        assertEquals(tab, StickerTab(listOf(StickerItem(red.url)), "icon", 0))
        assertEquals(tab.hashCode(), StickerTab(listOf(red), "icon", 0).hashCode())
        assertNotEquals(tab, StickerTab(listOf(red), "icon", 1))
        assertEquals("StickerTab(stickers=[${red}], iconUrl=icon, resId=0)", tab.toString())
        // The getter returns the same list each time rather than a copy.
        assertSame(tab.stickers, tab.stickers)
        // A null sticker list builds but makes hashCode throw.
        assertThrows(NullPointerException::class.java) { StickerTab(null, "icon", 0).hashCode() }
    }
}
