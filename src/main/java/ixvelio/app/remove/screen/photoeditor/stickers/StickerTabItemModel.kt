/*
 * Epoxy model that builds a StickerTabView in code and feeds it one sticker tab, its selection
 * flag and a click listener. The controller calls addTo, which rejects the model unless bit 0 of
 * assignedAttributes is set. bind then copies the three props onto the view, and handlePostBind,
 * run afterwards, sizes the view and pushes those props into its image, indicator and click
 * handling. equals and hashCode look only at the item, the flag and whether a listener exists, so
 * Epoxy's diffing rebinds only when one of these changes.
 */
package ixvelio.app.remove.screen.photoeditor.stickers

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.bumptech.glide.Glide
import java.util.BitSet
import ixvelio.app.remove.R

class StickerTabItemModel : EpoxyModel<StickerTabView>(), GeneratedModel<StickerTabView> {
    @JvmField
    val assignedAttributes = BitSet(3)

    @JvmField
    var item: StickerTab? = null

    @JvmField
    var itemSelected: Boolean = false

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // If bit 0 is unset, adding fails with the setItem message.
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(view: StickerTabView) {
        view.clickListener = clickListener
        view.isItemSelected = itemSelected
        view.item = item
    }

    override fun bind(view: StickerTabView, previouslyBoundModel: EpoxyModel<*>) {
        // A model of another type gives no basis for comparison, so all three props are copied.
        if (previouslyBoundModel !is StickerTabItemModel) {
            view.clickListener = clickListener
            view.isItemSelected = itemSelected
            view.item = item
        } else {
            // Listeners are compared by nullness only, as in equals, so replacing one non-null
            // listener with another is not pushed to the view.
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                view.clickListener = clickListener
            }
            if (itemSelected != previouslyBoundModel.itemSelected) {
                view.isItemSelected = itemSelected
            }
            if (item != previouslyBoundModel.item) {
                view.item = item
            }
        }
    }

    override fun unbind(view: StickerTabView) {
        // Clears the listener so a recycled view does not keep the old model's click handler.
        view.clickListener = null
    }

    override fun getDefaultLayout(): Int {
        // Views come from buildView, so no layout resource is ever inflated for this model.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun buildView(parent: ViewGroup): View {
        return StickerTabView(parent.context, null).apply {
            // Wrap-content params are only a starting point; handlePostBind replaces width and
            // height with editor_sticker_tab_size.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: StickerTabView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    // Applies the bound props to the view once binding has finished.
    override fun handlePostBind(view: StickerTabView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        view.updateLayoutParams {
            width = view.resources.getDimensionPixelSize(R.dimen.editor_sticker_tab_size)
            height = view.resources.getDimensionPixelSize(R.dimen.editor_sticker_tab_size)
        }
        val binding = view.binding
        // A positive resId wins over the iconUrl; zero or below falls back to loading the iconUrl
        // with a placeholder.
        if (view.item.resId > 0) {
            binding.imageView.setImageResource(view.item.resId)
        } else {
            Glide.with(binding.imageView)
                .load(view.item.iconUrl)
                .placeholder(R.drawable.ic_image_place_holder)
                .into(binding.imageView)
        }
        // The indicator shows only on the selected tab.
        binding.indicator.isVisible = view.isItemSelected
        // Attaches the listener that bind stored on the view.
        view.setOnClickListener(view.clickListener)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StickerTabItemModel) return false
        if (!super.equals(other)) return false
        if (item != other.item) return false
        if (itemSelected != other.itemSelected) return false
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Four empty slots, each hashed as 0.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (if (itemSelected) 1 else 0)
        result = 31 * result + (if (clickListener != null) 1 else 0)
        return result
    }

    override fun id(id: Long): StickerTabItemModel {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "StickerTabItemViewModel_{item_StickerTab=" + item + ", itemSelected_Boolean=" + itemSelected +
            ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The tab spans the whole row: with 4 spans it takes all 4.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        // Every instance shares view type 0, so all sticker tab views recycle through one pool.
        return 0
    }
}
