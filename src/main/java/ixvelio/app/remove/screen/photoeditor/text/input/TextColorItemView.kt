/*
 * Shows one colour swatch in a card with selection marks. Callers set color, isItemSelected and
 * clickListener, then call updateUi. updateUi parses the colour onto the swatch, shows or hides
 * both selection views and attaches the listener; none of the fields affect the view until then.
 */
package ixvelio.app.remove.screen.photoeditor.text.input

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import databinding.TextColorItemBinding
import ixvelio.app.remove.R

class TextColorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val binding: TextColorItemBinding

    var isItemSelected: Boolean = false

    /**
     * Must be assigned before updateUi, which reads it unconditionally.
     */
    lateinit var color: String

    var clickListener: OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_text_color_item_view, this)

        // Each required child is looked up, and a missing one throws with its resource name before
        // the binding is built.
        val imageView = findViewById<ShapeableImageView>(R.id.image_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.image_view)
            )
        val selectedBg1 = findViewById<View>(R.id.selected_bg1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.selected_bg1)
            )
        val selectedBg2 = findViewById<View>(R.id.selected_bg2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.selected_bg2)
            )

        binding = TextColorItemBinding(this, imageView, selectedBg1, selectedBg2)

        cardElevation = resources.getDimensionPixelSize(R.dimen.card_elevation_default).toFloat()
        radius = resources.getDimensionPixelSize(R.dimen.margin_3).toFloat()
    }

    /**
     * Unparseable text such as "blue!" falls back to TRANSPARENT instead of throwing.
     */
    private fun parseColor(color: String): Int = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.TRANSPARENT
    }

    private fun toggleSelectedBgVisibility() {
        binding.selectedBg1.isVisible = isItemSelected
        binding.selectedBg2.isVisible = isItemSelected
    }

    fun updateUi() {
        binding.imageView.apply {
            val color = parseColor(color)
            // TRANSPARENT is 0, so a parsed "#00000000" also lands here and gets the
            // transparent-circle drawable rather than a fill colour.
            if (color == Color.TRANSPARENT) {
                setBackgroundResource(R.drawable.ic_transparent_circle)
            } else {
                setBackgroundColor(color)
            }
        }

        toggleSelectedBgVisibility()

        setOnClickListener(clickListener)
    }
}
