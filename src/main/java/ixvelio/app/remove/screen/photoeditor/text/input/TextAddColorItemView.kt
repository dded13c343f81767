/*
 * Inflates the add-colour item into a card with default elevation, a margin_3 corner radius and
 * the theme's ripple as foreground. The stored click listener reaches the card only when updateUi
 * runs.
 */
package ixvelio.app.remove.screen.photoeditor.text.input

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import ixvelio.app.remove.R

class TextAddColorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    var clickListener: OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_text_color_pick_item_view, this)

        // Fails at construction if the inflated layout lacks image_view, naming the missing ID.
        if (findViewById<ShapeableImageView>(R.id.image_view) == null) {
            val resourceName = resources.getResourceName(R.id.image_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        cardElevation = resources.getDimensionPixelSize(R.dimen.card_elevation_default).toFloat()
        radius = resources.getDimensionPixelSize(R.dimen.margin_3).toFloat()

        // Ripple foreground taken from the theme's selectableItemBackground.
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        foreground = ContextCompat.getDrawable(context, value.resourceId)
    }

    fun updateUi() {
        // Setting clickListener alone does nothing; this call attaches it, and a later change
        // needs another call.
        setOnClickListener(clickListener)
    }
}
