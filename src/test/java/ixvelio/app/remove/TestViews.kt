package ixvelio.app.remove

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs views as the app does: in the app's theme, laid out on a 1080x1920 screen. */
object TestViews {
    val context: Context
        get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PhotoEditor)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : View> layOut(view: T, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT): T {
        // Match-parent width is given only when no params exist, so a caller's params win.
        if (view.layoutParams == null) view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Idle first, so posted work such as model builds settles before measuring.
        idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    /** Idles the main looper until [done] holds, for results that background threads post. */
    fun await(done: () -> Boolean): Boolean {
        // Waits at most 200 × 25 ms, about 5 s, then returns false.
        repeat(200) {
            idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }
}
