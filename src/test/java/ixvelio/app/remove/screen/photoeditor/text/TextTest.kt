/*
 * Robolectric tests that build the photo editor's text views on the JVM and check what they render
 * and how they pass on clicks. Each test's listener appends to the shared clicks list, and the
 * assertions compare that list with what the click should have produced. JUnit 4 creates a fresh
 * instance for each test, so the list starts empty every time. The first test binds a style
 * through an Epoxy model and lays out the list. The other two set properties on an item view
 * directly and apply them with updateUi.
 */
package ixvelio.app.remove.screen.photoeditor.text

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.TestViews
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.screen.photoeditor.text.input.TextAddColorItemView
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorItemView
import ixvelio.app.remove.screen.photoeditor.text.pager.TextItemModel
import ixvelio.app.remove.screen.photoeditor.text.pager.TextItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextTest {

    /**
     * Holds mixed types because the listeners record a style object or a string.
     */
    private val clicks = mutableListOf<Any>()

    @Test
    fun styleRowCarriesItsStyle() {
        val style = TextStyleBuilder(Color.RED, 22f, Typeface.BOLD)
        val list = EpoxyRecyclerView(TestViews.context)
        list.withModels {
            val model = TextItemModel().id(1)
            model.item = style
            model.assignedAttributes.set(0)
            model.clickListener = View.OnClickListener { clicks += style }
            model.addTo(this)
        }
        // The single model yields one row, so child 0 is the bound TextItemView.
        val row = TestViews.layOut(list, -1).getChildAt(0) as TextItemView
        val text = row.binding.text
        assertEquals(Color.RED, text.currentTextColor)
        // textSize reports pixels, so 22sp is converted with the display metrics; the 0.01
        // tolerance absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, text.resources.displayMetrics), text.textSize, 0.01f)
        assertEquals(Typeface.BOLD, text.typeface.style)

        row.performClick()
        assertEquals(listOf(style), clicks)
    }

    @Test
    fun colorItemShowsColorAndSelection() {
        val item = TextColorItemView(TestViews.context)
        val image = item.findViewById<View>(R.id.image_view)!!
        val selectedBackgrounds = listOf(item.findViewById<View>(R.id.selected_bg1)!!, item.findViewById<View>(R.id.selected_bg2)!!)
        item.color = "#FF0000"
        item.isItemSelected = true
        item.clickListener = View.OnClickListener { clicks += item.color }
        // The color, selection and listener set above are asserted only after this call.
        item.updateUi()
        assertEquals(Color.RED, (image.background as ColorDrawable).color)
        selectedBackgrounds.forEach { assertEquals(View.VISIBLE, it.visibility) }
        item.performClick()
        assertEquals(listOf("#FF0000"), clicks)

        // An unparseable string leads to the transparent-circle drawable, whose resource id the
        // shadow exposes.
        item.color = "not a colour"
        item.isItemSelected = false
        item.updateUi()
        assertEquals(R.drawable.ic_transparent_circle, shadowOf(image.background).createdFromResId)
        selectedBackgrounds.forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun addCardListensOnlyAfterUpdateUi() {
        val card = TextAddColorItemView(TestViews.context)
        card.clickListener = View.OnClickListener { clicks += "add" }
        // Clicking before updateUi must record nothing.
        card.performClick()
        assertTrue(clicks.isEmpty())
        card.updateUi()
        card.performClick()
        assertEquals(listOf("add"), clicks)
    }
}
