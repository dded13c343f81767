package ixvelio.app.remove.screen.photoeditor.crop

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController

/** Builds one item per ratio, the selected one marked; a tap goes to the listener. */
class CropMenuEpoxyController(private val context: Context) : EpoxyController() {

    private var ratios: List<CropRatio> = emptyList()
    /**
     * Starts at the free ratio; if ratios lacks it, no item is marked.
     */
    private var selectedRatio: CropRatio = CropRatios.DEFAULT
    private var listener: ((CropRatio) -> Unit)? = null

    fun setRatios(ratios: List<CropRatio>) {
        this.ratios = ratios
        requestModelBuild()
    }

    fun setSelectedRatio(ratio: CropRatio) {
        selectedRatio = ratio
        requestModelBuild()
    }

    fun setListener(listener: (CropRatio) -> Unit) {
        // No rebuild is needed: taps read this field when they happen.
        this.listener = listener
    }

    override fun buildModels() {
        ratios.forEach { ratio ->
            // Keyed by ratio, and the tap reads the current listener: a bound view keeps the
            // listener it was first given, since models compare listeners by null-ness only.
            val model = CropItemModel(context.getString(ratio.label), ratio == selectedRatio,
                View.OnClickListener { listener?.invoke(ratio) })
            // The id is the data class string, which carries label, width and height.
            model.id(ratio.toString())
            model.addTo(this)
        }
    }
}
