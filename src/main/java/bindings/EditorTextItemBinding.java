/*
 * Pairs a root view with the text view inside it; both are final and set once.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

public final class EditorTextItemBinding {
    public final View root;
    public final TextView text;

    public EditorTextItemBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
    }
}
