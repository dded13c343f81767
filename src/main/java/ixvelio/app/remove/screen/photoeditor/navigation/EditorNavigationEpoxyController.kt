/*
 * Keeps the tool list and the selected tool. Each setter stores its value and requests a rebuild,
 * and buildModels emits one model per tool, marked when it equals selectedItem.
 */
package ixvelio.app.remove.screen.photoeditor.navigation

import android.view.View
import com.airbnb.epoxy.EpoxyController

/** Builds one entry per tool; a tapped entry hands its tool to the view's listener. */
class EditorNavigationEpoxyController(
    private val view: EditorMainBottomNavigationView
) : EpoxyController() {

    private var items: List<EditorTool> = emptyList()
    /**
     * When this is null, no entry is marked.
     */
    private var selectedItem: EditorTool? = null

    fun setItems(items: List<EditorTool>) {
        this.items = items
        requestModelBuild()
    }

    fun setSelectedItem(item: EditorTool?) {
        selectedItem = item
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEach { tool ->
            val model = EditorNavigationItemModel().id(tool.ordinal.toLong())
            model.item = tool
            model.assignedAttributes.set(0)
            model.itemSelected = tool == selectedItem
            // view.listener is read at tap time, so a listener set later still gets taps, and a
            // null listener ignores them.
            model.clickListener = View.OnClickListener { view.listener?.onToolSelected(tool) }
            model.addTo(this)
        }
    }
}
