package ixvelio.app.remove.screen.photoeditor.navigation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import extensions.orFalse
import tooling.ToolUtils

class EditorMainBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    var listener: EditorToolListener? = null

    var tool: EditorTool? = null
        set(value) {
            // Returns early when the tool is unavailable, so only available tools or null reach
            // the field and the selection; a null value passes because orFalse turns the null
            // check into false.
            if (value?.let { !ToolUtils.isAvailable(it) }.orFalse()) return

            field = value

            menuEpoxyController.setSelectedItem(value)
        }

    /**
     * The controller is handed this view, so it must be created after construction, which lazy
     * ensures.
     */
    private val menuEpoxyController: EditorNavigationEpoxyController by lazy {
        EditorNavigationEpoxyController(this)
    }

    init {
        setController(menuEpoxyController)
    }

    fun setTools(items: List<EditorTool>) {
        menuEpoxyController.setItems(items)
    }
}
