/*
 * An Epoxy model that builds a padded, wrap-content TextView in code rather than inflating a
 * layout, then binds a ratio label, a selection state and a click listener to it. equals and
 * hashCode compare the label and the selection, but compare listeners only by whether one is
 * present. Because of that, Epoxy rebinds the view when the label or selection changes, but not
 * when only the listener instance changes.
 */
package ixvelio.app.remove.screen.photoeditor.crop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R

/** Epoxy model for one crop ratio, with its view built in code. */
class CropItemModel(
    @JvmField val label: String,
    @JvmField val itemSelected: Boolean,
    @JvmField val clickListener: View.OnClickListener?
) : EpoxyModel<TextView>() {

    /**
     * buildView supplies the view, so there is no layout id to return.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Every crop item reports view type 0, so their views can be recycled for one another.
     */
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View {
        return TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.margin_3)
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    // The selected ratio gets blue_500, any other ink_500.
    override fun bind(view: TextView) {
        view.text = label
        view.isSelected = itemSelected
        view.setTextColor(ContextCompat.getColor(view.context, if (itemSelected) R.color.blue_500 else R.color.ink_500))
        view.setOnClickListener(clickListener)
    }

    /**
     * Clears the listener, so a recycled view does not fire the previous ratio's tap.
     */
    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    // Listeners count only as present or absent, as in the other item models.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CropItemModel || !super.equals(other)) return false
        return label == other.label && itemSelected == other.itemSelected &&
            (clickListener == null) == (other.clickListener == null)
    }

    override fun hashCode(): Int {
        // Folds in the same fields that equals compares, with multiplier 31, so equal models hash
        // equally.
        var result = 31 * super.hashCode() + label.hashCode()
        result = 31 * result + (if (itemSelected) 1 else 0)
        return 31 * result + (if (clickListener != null) 1 else 0)
    }
}
