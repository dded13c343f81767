package ixvelio.app.remove.screen.photoeditor.crop

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController

/** Builds one item per ratio, the selected one marked; a tap goes to the listener. */
class CropMenuEpoxyController(private val context: Context) : EpoxyController() {

    private var ratios: List<CropRatio> = emptyList()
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
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        ratios.forEachIndexed { index, ratio ->
            val model = CropItemModel(context.getString(ratio.label), ratio == selectedRatio,
                listener?.let { View.OnClickListener { _ -> it(ratio) } })
            model.id(index.toLong())
            model.addTo(this)
        }
    }
}
