/*
 * Holds a sticker tab's views and the state a model sets on it. The constructor inflates the
 * layout and fills binding with its image and indicator. item, isItemSelected and clickListener
 * are public fields that wait for the model to apply them.
 */
package ixvelio.app.remove.screen.photoeditor.stickers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import bindings.StickerTabBinding;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * View of one sticker tab. The setters only store the values, and
 * StickerTabItemModel.handlePostBind applies them.
 */
public final class StickerTabView extends FrameLayout {

    public StickerTab item;
    public boolean isItemSelected;
    public View.OnClickListener clickListener;
    public final StickerTabBinding binding;

    public StickerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because the findViewById calls below only find image_view
        // and indicator once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.editor_sticker_tab_view, this);
        binding = new StickerTabBinding(this, findViewById(R.id.image_view), findViewById(R.id.indicator));
    }

    public StickerTab getItem() {
        // item has no default, so reading it before setItem throws
        // UninitializedPropertyAccessException naming "item" instead of returning null.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        return item;
    }

    public void setItem(StickerTab item) {
        this.item = item;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
