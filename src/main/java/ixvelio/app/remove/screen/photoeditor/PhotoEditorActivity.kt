/*
 * Builds the editor screen in onCreate, which wires the tool bar, crop menu, sticker lists, text
 * styles and colour row before showing the first tool. Tool taps call showTool, which stores the
 * tool on the bar and shows only the panel mapped to it. The sticker tab row and the sticker grid
 * both read selectedTab, so selectTab must rebuild both lists after changing it. Text colours come
 * from a string array, and selectColor keeps selectedColor and every colour view's selected mark
 * in step.
 */
package ixvelio.app.remove.screen.photoeditor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.screen.photoeditor.crop.CropListener
import ixvelio.app.remove.screen.photoeditor.crop.CropMenuView
import ixvelio.app.remove.screen.photoeditor.crop.CropRatios
import ixvelio.app.remove.screen.photoeditor.navigation.EditorMainBottomNavigationView
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.photoeditor.navigation.EditorToolListener
import ixvelio.app.remove.screen.photoeditor.stickers.StickerTab
import ixvelio.app.remove.screen.photoeditor.stickers.StickerTabItemModel
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemModel
import ixvelio.app.remove.screen.photoeditor.text.input.TextAddColorItemView
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorItemView
import ixvelio.app.remove.screen.photoeditor.text.pager.TextItemModel

/**
 * The editor: a tool bar and one panel per tool. A tapped sticker or text style is kept in picks,
 * since this code has no photo layer to draw it on.
 */
class PhotoEditorActivity : AppCompatActivity() {

    lateinit var navigation: EditorMainBottomNavigationView
    /**
     * A tool missing from this map leaves every panel hidden in showTool.
     */
    private lateinit var panels: Map<EditorTool, View>
    private lateinit var stickerTabs: EpoxyRecyclerView
    private lateinit var stickerGrid: EpoxyRecyclerView
    /**
     * One view per colour string, in array order; selectColor walks this list to move the selected
     * mark.
     */
    private val colorViews = mutableListOf<TextColorItemView>()

    val tabs = listOf(
        StickerTab(listOf(sticker("red"), sticker("green")), null, R.drawable.ic_sticker_tab_shapes),
        StickerTab(listOf(sticker("blue"), sticker("yellow")), sticker("blue").url, 0)
    )
    /**
     * Starts on the first tab and is read by both list builders, so changes go through selectTab,
     * which rebuilds them.
     */
    var selectedTab = tabs.first()
        private set
    /**
     * Null only until onCreate selects the first colour.
     */
    var selectedColor: String? = null
        private set
    /**
     * Holds at most one entry per tool, keyed by the tool whose panel was tapped.
     */
    val picks = mutableMapOf<EditorTool, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_editor)
        navigation = findViewById(R.id.navigation)!!
        panels = mapOf(
            EditorTool.CROP to findViewById<View>(R.id.crop_menu)!!,
            EditorTool.STICKER to findViewById<View>(R.id.sticker_panel)!!,
            EditorTool.TEXT to findViewById<View>(R.id.text_panel)!!
        )
        navigation.setTools(EditorTool.values().toList())
        // Tool taps go through showTool, which also writes the tapped tool back to the bar.
        navigation.listener = EditorToolListener { showTool(it) }

        val cropMenu = findViewById<CropMenuView>(R.id.crop_menu)!!
        cropMenu.setCropOptions(CropRatios.ALL)
        // The listener only marks the tapped ratio as selected in the menu; no image is cropped
        // here.
        cropMenu.setCropListener(CropListener { cropMenu.setSelectedCrop(it) })
        cropMenu.resetCropRatio()

        stickerTabs = findViewById(R.id.sticker_tabs)!!
        // withModels runs this lambda again on each requestModelBuild, so the selected mark
        // follows selectedTab.
        stickerTabs.withModels {
            tabs.forEachIndexed { index, tab ->
                val model = StickerTabItemModel().id(index.toLong())
                model.item = tab
                model.assignedAttributes.set(0)
                model.itemSelected = tab == selectedTab
                // The listener captures this tab, so a tap selects the tab the model was built
                // for.
                model.clickListener = View.OnClickListener { selectTab(tab) }
                model.addTo(this)
            }
        }
        stickerGrid = findViewById(R.id.sticker_grid)!!
        stickerGrid.withModels {
            // Only the selected tab's stickers are built, so a tab switch replaces the grid's
            // contents on the next rebuild.
            selectedTab.stickers.forEach { sticker ->
                // Keyed by url: a model whose item changes keeps the listener it was bound with.
                val model = StickerItemModel()
                // The cast throws ClassCastException for any sticker that is not a StickerItem.
                model.id((sticker as StickerItem).url)
                model.item = sticker
                model.assignedAttributes.set(0)
                // Only records the sticker, so a later tap on any sticker replaces the earlier
                // pick.
                model.clickListener = View.OnClickListener { picks[EditorTool.STICKER] = sticker }
                model.addTo(this)
            }
        }

        findViewById<EpoxyRecyclerView>(R.id.text_styles)!!.withModels {
            // Nothing in this code requests a rebuild of this list, and TEXT_STYLES is a read-only
            // list, so the models are built once.
            TEXT_STYLES.forEachIndexed { index, style ->
                val model = TextItemModel().id(index.toLong())
                model.item = style
                model.assignedAttributes.set(0)
                model.clickListener = View.OnClickListener { picks[EditorTool.TEXT] = style }
                model.addTo(this)
            }
        }
        val colorRow = findViewById<LinearLayout>(R.id.text_colors)!!
        val colors = resources.getStringArray(R.array.text_colors)
        colors.forEach { color ->
            val view = TextColorItemView(this)
            view.color = color
            view.clickListener = View.OnClickListener { selectColor(color) }
            colorViews += view
            colorRow.addView(view)
        }
        // The add-colour card gets no listener here: this code has no handler for it.
        colorRow.addView(TextAddColorItemView(this).apply { updateUi() })
        // Marks the first colour as selected; first() throws NoSuchElementException if the array
        // is empty.
        selectColor(colors.first())

        // Opens on the first declared tool, which shows its panel and hides the others.
        showTool(EditorTool.values().first())
    }

    /**
     * Shows the panel whose key equals navigation.tool and hides every other one; for example,
     * TEXT leaves the crop and sticker panels gone.
     */
    private fun showTool(tool: EditorTool) {
        navigation.tool = tool
        panels.forEach { (panelTool, panel) -> panel.isVisible = panelTool == navigation.tool }
    }

    /**
     * Both rebuilds are needed: the tab row moves its selected mark and the grid swaps to the new
     * tab's stickers.
     */
    private fun selectTab(tab: StickerTab) {
        selectedTab = tab
        stickerTabs.requestModelBuild()
        stickerGrid.requestModelBuild()
    }

    /**
     * Compares colour strings, so duplicate entries in the array are all marked together; updateUi
     * then redraws each view.
     */
    private fun selectColor(color: String) {
        selectedColor = color
        colorViews.forEach {
            it.isItemSelected = it.color == color
            it.updateUi()
        }
    }

    companion object {
        /**
         * Where a style leaves out the third argument, as the black entry does, it falls back to
         * Typeface.NORMAL.
         */
        val TEXT_STYLES = listOf(
            TextStyleBuilder(Color.BLACK, 18f),
            TextStyleBuilder(Color.RED, 22f, Typeface.BOLD),
            TextStyleBuilder(Color.BLUE, 20f, Typeface.ITALIC)
        )

        /** Sticker art shipped with the app, loaded by url as a remote sticker would be. */
        private fun sticker(name: String) = StickerItem("file:///android_asset/stickers/$name.png")
    }
}
