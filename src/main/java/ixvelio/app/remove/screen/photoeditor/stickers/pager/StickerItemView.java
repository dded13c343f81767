/*
 * Cell view for one sticker: it holds its image binding and waits for a model to set the item and
 * click listener. Its only constructor takes no AttributeSet, so it is built in code rather than
 * inflated from XML.
 */
package ixvelio.app.remove.screen.photoeditor.stickers.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import bindings.StickerItemBinding;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cell view for one sticker. The setters only store item and clickListener, and
 * StickerItemModel.handlePostBind applies them.
 */
public final class StickerItemView extends FrameLayout {

    public StickerItem item;
    public View.OnClickListener clickListener;
    public final StickerItemBinding binding;

    public StickerItemView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.editor_sticker_item_view, this);
        // The binding reads R.id.image from the layout inflated just above, so it must come after
        // inflate.
        binding = new StickerItemBinding(this, findViewById(R.id.image));
    }

    public StickerItem getItem() {
        // Before setItem, reading item throws UninitializedPropertyAccessException instead of
        // returning null.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        return item;
    }

    public void setItem(StickerItem item) {
        this.item = item;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
