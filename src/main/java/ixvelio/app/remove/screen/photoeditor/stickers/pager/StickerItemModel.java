/*
 * Epoxy model for one sticker cell in the sticker pager, with the view built in code. Binding
 * copies the sticker and the click listener onto a StickerItemView. handlePostBind reads them back
 * to load the sticker image with Glide and to attach the listener to the whole cell. addTo rejects
 * a model whose sticker was never assigned. equals and hashCode cover the sticker and only whether
 * a listener exists, and the diffing bind follows the same rules.
 */
package ixvelio.app.remove.screen.photoeditor.stickers.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.bumptech.glide.Glide;

import hashing.HashCodes;

import java.util.BitSet;

import ixvelio.app.remove.R;

public final class StickerItemModel extends EpoxyModel implements GeneratedModel {

    /**
     * Required before addTo; handlePostBind loads its url.
     */
    public StickerItem item;

    // Bit 0 is set once the required item has been assigned
    public final BitSet assignedAttributes = new BitSet(2);

    /**
     * Compared only by null-ness, so replacing one non-null listener with another is not seen as a
     * change by equals, hashCode or the diffing bind.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check comes after the model is handed to the controller, so a missing sticker still
        // aborts the build.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public void bind(Object obj) {
        StickerItemView itemView = (StickerItemView) obj;
        itemView.setClickListener(clickListener);
        itemView.setItem(item);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        View itemView = new StickerItemView(viewGroup.getContext());
        // The cell spans its column and takes the image's height.
        itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return itemView;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StickerItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StickerItemModel other = (StickerItemModel) obj;
        StickerItem sticker = item;
        if (sticker != null ? !sticker.equals(other.item) : other.item != null) {
            return false;
        }
        return (this.clickListener == null) == (other.clickListener == null);
    }

    @Override
    public int getDefaultLayout() {
        // There is no layout resource; buildView makes the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        StickerItemView itemView = (StickerItemView) obj;
        // Throws if this model was mutated after being added, because its stored hash no longer
        // matches.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ImageView image = itemView.binding.image;
        String url = itemView.getItem().url;
        // Glide shows the placeholder drawable until the URL loads. Because the request is tied to
        // the ImageView, rebinding a recycled cell replaces the earlier load.
        Glide.with(image).load(url).placeholder(R.drawable.ic_image_place_holder).into(image);
        // The listener goes on the cell itself rather than the image, so taps anywhere in the cell
        // count.
        itemView.setOnClickListener(itemView.clickListener);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int d = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        StickerItem sticker = item;
        // For example, with d=0, a sticker hash of 7 and a listener: (0+7)*31+1 = 218.
        return (d + (sticker != null ? sticker.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public StickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "StickerItemViewModel_{item_StickerItem=" + item + ", clickListener_OnClickListener=" + clickListener + "}"
                + super.toString();
    }

    @Override
    public void unbind(Object obj) {
        ((StickerItemView) obj).setClickListener(null);
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        StickerItemView itemView = (StickerItemView) obj;
        if (!(previousModel instanceof StickerItemModel)) {
            itemView.setClickListener(this.clickListener);
            itemView.setItem(item);
        } else {
            StickerItemModel other = (StickerItemModel) previousModel;
            View.OnClickListener listener = this.clickListener;
            if ((listener == null) != (other.clickListener == null)) {
                itemView.setClickListener(listener);
            }
            StickerItem sticker = item;
            StickerItem otherSticker = other.item;
            if (sticker != null ? !sticker.equals(otherSticker) : otherSticker != null) {
                itemView.setItem(item);
            }
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so each sticker fills a full row of the grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
