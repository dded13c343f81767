/*
 * Holds the root of a colour item, its ShapeableImageView and two selection background views;
 * every reference is final and set once in the constructor.
 */
package databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class TextColorItemBinding {
    public final View root;
    public final ShapeableImageView imageView;
    public final View selectedBg1;
    public final View selectedBg2;

    public TextColorItemBinding(View root, ShapeableImageView imageView, View selectedBg1, View selectedBg2) {
        this.root = root;
        this.imageView = imageView;
        this.selectedBg1 = selectedBg1;
        this.selectedBg2 = selectedBg2;
    }
}
