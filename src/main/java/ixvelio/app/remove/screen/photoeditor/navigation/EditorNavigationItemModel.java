/*
 * Epoxy model for one entry in the photo editor's tool navigation row, with the view built in code
 * rather than from a layout. Binding copies the tool, the selection flag and the click listener
 * onto an EditorNavigationItemView. handlePostBind then reads those values back from the view to
 * set the title text, title colour, icon and selected state. addTo rejects a model whose tool was
 * never assigned. equals, hashCode and the diffing bind look only at whether a listener is
 * present, not at which listener it is.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.EditorNavigationItemBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import androidx.core.content.ContextCompat;

import hashing.HashCodes;

import java.util.BitSet;

import ixvelio.app.remove.R;

public final class EditorNavigationItemModel extends EpoxyModel implements GeneratedModel {

    /**
     * Required before addTo; handlePostBind reads its title and iconRes through the view.
     */
    public EditorTool item;

    // Bit 0 is set once the required item has been assigned
    public final BitSet assignedAttributes = new BitSet(3);

    /**
     * Chooses the title colour, whether the icon shows, and the container's selected state in
     * handlePostBind.
     */
    public boolean itemSelected = false;

    /**
     * Only its presence counts in equals, hashCode and the diffing bind, so swapping one non-null
     * listener for another is not treated as a change.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model is already handed to the controller, so a missing tool still throws
        // and fails the build of the model list.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public void bind(Object obj) {
        EditorNavigationItemView itemView = (EditorNavigationItemView) obj;
        itemView.setClickListener(clickListener);
        itemView.setItemSelected(itemSelected);
        itemView.setItem(item);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        View itemView = new EditorNavigationItemView(context, null);
        // The entry sizes itself to its title and icon.
        itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return itemView;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EditorNavigationItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EditorNavigationItemModel other = (EditorNavigationItemModel) obj;
        EditorTool tool = this.item;
        if (tool != null ? !tool.equals(other.item) : other.item != null) {
            return false;
        }
        if (this.itemSelected != other.itemSelected) {
            return false;
        }
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public int getDefaultLayout() {
        // There is no layout resource because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        EditorNavigationItemView itemView = (EditorNavigationItemView) obj;
        // Throws if this model's fields changed after it was added to the controller, since its
        // hash would no longer match.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // A selected tool gets a blue_500 title and a visible icon, while an unselected one gets
        // ink_500 and its icon is GONE, so no space is kept for it.
        int colorRes = itemView.itemSelected ? R.color.blue_500 : R.color.ink_500;
        EditorNavigationItemBinding binding = itemView.binding;
        binding.title.setText(itemView.getItem().title);
        ImageView icon = binding.icon;
        icon.setVisibility(itemView.itemSelected ? View.VISIBLE : View.GONE);
        TextView title = binding.title;
        Context context = itemView.getContext();
        title.setTextColor(ContextCompat.getColor(context, colorRes));
        icon.setImageResource(itemView.getItem().iconRes);
        binding.container.setSelected(itemView.itemSelected);
        // The listener goes on the binding's root, so the whole entry is clickable.
        binding.root.setOnClickListener(itemView.clickListener);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // The base model hash is mixed by HashCodes.combine, then the tool hash, selection and
        // listener presence are folded in by 31. For example, d=0, tool hash 5, selected, with a
        // listener gives ((0+5)*31+1)*31+1 = 4837.
        int d = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EditorTool tool = this.item;
        return ((d + (tool != null ? tool.hashCode() : 0)) * 31 + (itemSelected ? 1 : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public EditorNavigationItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "EditorNavigationItemViewModel_{item_EditorTool=" + item + ", itemSelected_Boolean=" + itemSelected
                + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }

    @Override
    public void unbind(Object obj) {
        ((EditorNavigationItemView) obj).setClickListener(null);
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        EditorNavigationItemView itemView = (EditorNavigationItemView) obj;
        if (!(previousModel instanceof EditorNavigationItemModel)) {
            itemView.setClickListener(clickListener);
            itemView.setItemSelected(itemSelected);
            itemView.setItem(item);
        } else {
            EditorNavigationItemModel other = (EditorNavigationItemModel) previousModel;
            if ((clickListener == null) != (other.clickListener == null)) {
                itemView.setClickListener(clickListener);
            }
            if (itemSelected != other.itemSelected) {
                itemView.setItemSelected(itemSelected);
            }
            EditorTool tool = this.item;
            EditorTool otherTool = other.item;
            if (tool != null ? !tool.equals(otherTool) : otherTool != null) {
                itemView.setItem(item);
            }
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so in a grid the entry fills a whole row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // All instances share view type 0.
        return 0;
    }
}
