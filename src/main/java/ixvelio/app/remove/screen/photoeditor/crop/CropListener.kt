/*
 * A single-method callback that receives a chosen CropRatio; a Kotlin lambda can implement it.
 */
package ixvelio.app.remove.screen.photoeditor.crop

fun interface CropListener {
    fun onCropSelected(ratio: CropRatio)
}
