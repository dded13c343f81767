package ixvelio.app.remove.screen.photoeditor.crop

import androidx.annotation.StringRes

/** One ratio of the crop menu; 0:0 is the free ratio. */
data class CropRatio(@StringRes val label: Int, val width: Int, val height: Int)
