package ixvelio.app.remove.customview.layer.editor

import android.graphics.Typeface
import androidx.annotation.ColorInt

/** The style of one text preset: colour, size in sp and typeface style (Typeface.BOLD, ...). */
data class TextStyleBuilder(
    @ColorInt val textColor: Int,
    val textSizeSp: Float,
    val typefaceStyle: Int = Typeface.NORMAL
)
