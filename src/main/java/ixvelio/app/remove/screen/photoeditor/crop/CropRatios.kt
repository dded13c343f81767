package ixvelio.app.remove.screen.photoeditor.crop

import ixvelio.app.remove.R

object CropRatios {
    /**
     * The same instance is ALL's first entry.
     */
    @JvmField
    val DEFAULT = CropRatio(R.string.crop_free, 0, 0)

    /** The ratios the editor offers, the free one first. */
    @JvmField
    val ALL = listOf(
        DEFAULT,
        CropRatio(R.string.crop_1_1, 1, 1),
        CropRatio(R.string.crop_4_3, 4, 3),
        CropRatio(R.string.crop_16_9, 16, 9)
    )
}
