/*
 * Pairs a root view with its sticker image view; both references are final and set once.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

public final class StickerItemBinding {
    public final View root;
    public final ImageView image;

    public StickerItemBinding(View root, ImageView image) {
        this.root = root;
        this.image = image;
    }
}
