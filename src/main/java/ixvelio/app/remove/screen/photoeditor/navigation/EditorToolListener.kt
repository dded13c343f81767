/*
 * Single-method callback that receives the EditorTool a user selects, so a lambda can stand in for
 * it.
 */
package ixvelio.app.remove.screen.photoeditor.navigation

fun interface EditorToolListener {
    fun onToolSelected(tool: EditorTool)
}
