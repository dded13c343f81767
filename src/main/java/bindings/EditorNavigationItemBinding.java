/*
 * Holds the root view plus the container, icon and title views of one tool entry, as
 * EditorNavigationItemView looks them up after inflating its layout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EditorNavigationItemBinding {
    public final View root;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    public EditorNavigationItemBinding(View root, LinearLayout container, ImageView icon, TextView title) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }
}
