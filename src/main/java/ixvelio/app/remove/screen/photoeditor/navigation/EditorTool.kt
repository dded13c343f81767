package ixvelio.app.remove.screen.photoeditor.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ixvelio.app.remove.R

/** The editor's tools, each with a panel in this code. */
enum class EditorTool(@JvmField @StringRes val title: Int, @JvmField @DrawableRes val iconRes: Int) {
    /**
     * Declaration order is the bar order: entries are found by ordinal, and the screen opens on
     * the first tool, CROP.
     */
    CROP(R.string.editor_tool_crop, R.drawable.ic_tool_crop),
    STICKER(R.string.editor_tool_sticker, R.drawable.ic_tool_sticker),
    TEXT(R.string.editor_tool_text, R.drawable.ic_tool_text)
}
