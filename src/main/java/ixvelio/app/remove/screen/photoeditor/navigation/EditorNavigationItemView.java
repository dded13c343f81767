/*
 * Inflates the tool entry layout into this FrameLayout and wraps the child views it finds in a
 * binding. The tool, the selected flag and the click listener live in plain fields that whatever
 * binds this view reads. getItem throws until setItem has supplied a tool.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import bindings.EditorNavigationItemBinding;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * View of one tool entry. The setters only store the values, and
 * EditorNavigationItemModel.handlePostBind applies them.
 */
public final class EditorNavigationItemView extends FrameLayout {

    public EditorTool item;
    public boolean itemSelected;
    public View.OnClickListener clickListener;
    public final EditorNavigationItemBinding binding;

    public EditorNavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.editor_navigation_item_view, this);
        binding = new EditorNavigationItemBinding(this, findViewById(R.id.container),
                findViewById(R.id.icon), findViewById(R.id.title));
    }

    public EditorTool getItem() {
        // Throws UninitializedPropertyAccessException naming item while no tool has been set.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        return item;
    }

    public void setItem(EditorTool item) {
        this.item = item;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
