/*
 * Runs under Robolectric with native graphics so the decor view really renders into a bitmap. The
 * main looper is idled in rounds with sleeps so work posted from other threads can finish before
 * taps and drawing.
 */
package ixvelio.app.remove.screen.photoeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (not a test: the test patterns don't match its name). Creates the activity as
 * Android would, taps the tool named by -Dtool=NAME on the bar, draws the screen to
 * target/photo-editor.png and prints which tool and panel show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(PhotoEditorActivity::class.java).setup().get()
        idle()
        // With no tool property the name is empty and the bar stays on its starting tool.
        val name = System.getProperty("tool").orEmpty()
        if (name.isNotEmpty()) {
            val bar = activity.navigation
            // valueOf throws for a name that is not a tool, and !! fails if the entry at that
            // position has no view holder yet.
            bar.findViewHolderForAdapterPosition(EditorTool.valueOf(name.uppercase()).ordinal)!!.itemView.performClick()
            idle()
        }
        val root = activity.window.decorView
        // Both sides use EXACTLY so the layout fills the bitmap below, which has the same
        // 1080x1920 size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; use closes the stream even if compress
        // throws.
        File("target/photo-editor.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val panel = mapOf(R.id.crop_menu to "crop", R.id.sticker_panel to "sticker", R.id.text_panel to "text")
            .filterKeys { activity.findViewById<View>(it)!!.visibility == View.VISIBLE }.values
        println("tool: ${activity.navigation.tool}, panel shown: ${panel.joinToString()}, screen: target/photo-editor.png")
    }

    private fun idle() {
        // About a second in all: 20 idle rounds, each followed by 50 ms of sleep.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
