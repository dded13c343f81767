/*
 * Groups the root view, the tab's image view and its indicator view; all three are final and set
 * only by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

public final class StickerTabBinding {
    public final View root;
    public final ImageView imageView;
    public final View indicator;

    public StickerTabBinding(View root, ImageView imageView, View indicator) {
        this.root = root;
        this.imageView = imageView;
        this.indicator = indicator;
    }
}
