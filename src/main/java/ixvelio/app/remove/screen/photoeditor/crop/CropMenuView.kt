/*
 * Shows crop ratios in an Epoxy recycler view with 8dp item spacing. It passes ratio lists, the
 * selected ratio and a listener straight to one lazily built controller.
 */
package ixvelio.app.remove.screen.photoeditor.crop

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class CropMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    private val cropEpoxyController: CropMenuEpoxyController by lazy { CropMenuEpoxyController(context) }

    init {
        setItemSpacingDp(8)
        setController(cropEpoxyController)
    }

    fun resetCropRatio() {
        cropEpoxyController.setSelectedRatio(CropRatios.DEFAULT)
    }

    fun setCropListener(listener: CropListener) {
        // Adapts the controller's lambda to the CropListener interface, forwarding each selected
        // ratio to onCropSelected.
        cropEpoxyController.setListener { listener.onCropSelected(it) }
    }

    fun setCropOptions(items: List<CropRatio>) {
        cropEpoxyController.setRatios(items)
    }

    fun setSelectedCrop(item: CropRatio) {
        cropEpoxyController.setSelectedRatio(item)
    }
}
