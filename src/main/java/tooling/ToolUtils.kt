package tooling

import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

object ToolUtils {
    /** A tool is available when this code has its panel: each of crop, sticker and text has one. */
    fun isAvailable(tool: EditorTool): Boolean = when (tool) {
        // The when has no else branch, so a new tool stops compiling here until it is listed.
        EditorTool.CROP, EditorTool.STICKER, EditorTool.TEXT -> true
    }
}
