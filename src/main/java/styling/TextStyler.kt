/*
 * Copies a TextStyleBuilder's color, sp size and typeface style onto a TextView.
 */
package styling

import android.util.TypedValue
import android.widget.TextView
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder

object TextStyler {
    @JvmStatic
    fun applyStyle(textView: TextView, style: TextStyleBuilder) {
        textView.setTextColor(style.textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
        // A null typeface makes TextView use the default family in the requested style.
        textView.setTypeface(null, style.typefaceStyle)
    }
}
