/*
 * Defers a uniform upload to draw time, so the mix value is read when run executes, not when the
 * task is built.
 */
package app.tasks;

import android.opengl.GLES20;

import app.filters.MixFilter;

/** A draw-thread task chosen by index; 14 uploads a MixFilter's mix. */
public final class IndexedTask implements Runnable {
    public final Object target;
    public final int index;

    public IndexedTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // Any other index makes run do nothing.
        if (index == 14) {
            // Throws ClassCastException unless target is a MixFilter.
            MixFilter filter = (MixFilter) target;
            GLES20.glUniform1f(filter.mixLocation, filter.mix);
        }
    }
}
