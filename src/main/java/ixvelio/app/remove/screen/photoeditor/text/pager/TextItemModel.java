/*
 * Epoxy model for one text-style sample in the text pager, with the view built in code. Binding
 * copies a TextStyleBuilder and a click listener onto a TextItemView. handlePostBind then styles
 * the view's text through TextStyler and attaches the listener to the cell. addTo rejects a model
 * whose style was never assigned. Listener identity is ignored in equals and hashCode, where only
 * its presence counts.
 */
package ixvelio.app.remove.screen.photoeditor.text.pager;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashCodes;

import java.util.BitSet;

import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder;

import styling.TextStyler;

public final class TextItemModel extends EpoxyModel implements GeneratedModel {

    /**
     * Required before addTo; handlePostBind passes it to TextStyler.
     */
    public TextStyleBuilder item;

    // Bit 0 is set once the required item has been assigned
    public final BitSet assignedAttributes = new BitSet(2);

    /**
     * Only whether it is null affects equality, hashing and the diffing bind.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check follows the add, so a missing style still throws and fails the controller's
        // build.
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public void bind(Object obj) {
        TextItemView textItemView = (TextItemView) obj;
        textItemView.setClickListener(clickListener);
        textItemView.setItem(item);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        TextItemView textItemView = new TextItemView(viewGroup.getContext());
        // The sample fills the pager's width and takes its height from the styled text.
        textItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textItemView;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TextItemModel other = (TextItemModel) obj;
        TextStyleBuilder textItem = this.item;
        if (textItem != null ? !textItem.equals(other.item) : other.item != null) {
            return false;
        }
        if ((this.clickListener == null) != (other.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists; buildView creates the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        TextItemView textItemView = (TextItemView) obj;
        // Throws if this model changed after it was added, detected through a hash mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Uses the style the bind step stored on the view, so bind must run before this step.
        TextStyler.applyStyle(textItemView.binding.text, textItemView.getItem());
        // The listener goes on the whole cell, not only on the text.
        textItemView.setOnClickListener(textItemView.clickListener);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int d = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        TextStyleBuilder textItem = this.item;
        // For example, d=0 and a style hash of 3 give 3*31 = 93, and a listener then adds 1 to
        // make 94.
        int i = (d + (textItem != null ? textItem.hashCode() : 0)) * 31;
        return i + (clickListener != null ? 1 : 0);
    }

    @Override
    public TextItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "TextItemViewModel_{item_TextStyleBuilder=" + this.item + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public void unbind(Object obj) {
        ((TextItemView) obj).setClickListener(null);
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        TextItemView textItemView = (TextItemView) obj;
        if (!(previousModel instanceof TextItemModel)) {
            textItemView.setClickListener(clickListener);
            textItemView.setItem(item);
            return;
        }
        TextItemModel other = (TextItemModel) previousModel;
        if ((clickListener == null) != (other.clickListener == null)) {
            textItemView.setClickListener(clickListener);
        }
        TextStyleBuilder textItem = this.item;
        if (textItem != null ? !textItem.equals(other.item) : other.item != null) {
            textItemView.setItem(item);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so each sample gets its own full-width row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
