/*
 * FrameLayout cell that inflates the text-item layout into itself and wraps the found text view in
 * a binding. TextItemModel stores a style and a listener here during bind, then reads them back in
 * handlePostBind to style the text and attach the click handler.
 */
package ixvelio.app.remove.screen.photoeditor.text.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import bindings.EditorTextItemBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder;


public final class TextItemView extends FrameLayout {

    /**
     * Unset until the model binds; getItem throws if it is read first.
     */
    public TextStyleBuilder item;
    public View.OnClickListener clickListener;
    public final EditorTextItemBinding binding;

    public TextItemView(Context context) {
        super(context, null);
        // The inflated layout must contain a view with id text, or construction fails right after
        // inflation.
        LayoutInflater.from(context).inflate(R.layout.editor_text_item_view, this);
        TextView text = findViewById(R.id.text);
        if (text == null) {
            // The error names the missing resource id, so a broken layout is reported when the
            // view is built rather than when the cell is bound.
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.text)));
        }
        this.binding = new EditorTextItemBinding(this, text);
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public TextStyleBuilder getItem() {
        TextStyleBuilder textItem = this.item;
        if (textItem != null) {
            return textItem;
        }
        // Throws UninitializedPropertyAccessException when no style has been set.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setItem(TextStyleBuilder textItem) {
        this.item = textItem;
    }
}
