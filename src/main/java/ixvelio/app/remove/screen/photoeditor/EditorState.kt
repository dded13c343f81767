/*
 * Pairs an editor tool with an image Uri and an optional tool state; @Keep shields the class from
 * code shrinking.
 */
package ixvelio.app.remove.screen.photoeditor

import android.net.Uri
import androidx.annotation.Keep
import editing.ToolState
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

@Keep
data class EditorState(
    val tool: EditorTool,
    val uri: Uri,
    val state: ToolState? = null
)
