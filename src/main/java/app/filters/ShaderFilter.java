package app.filters;

import android.opengl.GLES20;

import java.util.LinkedList;

/**
 * Base of every filter: holds the parameters and the uniform locations that the renderer fills in
 * when it links the program, and the tasks queued for the next draw. Drawing, shader source and
 * program linking belong to the renderer.
 */
public class ShaderFilter {
    public final LinkedList<Runnable> drawTasks = new LinkedList<>();
    public boolean initialized;
    public int outputWidth;
    public int outputHeight;

    /** Queues a task for the draw thread, where the GL context is current. */
    public void runOnDraw(Runnable task) {
        // Locked on the list itself; whatever drains drawTasks must hold the same lock.
        synchronized (drawTasks) {
            drawTasks.addLast(task);
        }
    }

    public void setFloat(float value, int location) {
        // Value and location are captured now and uploaded when the draw runs the task.
        runOnDraw(() -> GLES20.glUniform1f(location, value));
    }

    public void setFloatVec3(float[] value, int location) {
        runOnDraw(() -> GLES20.glUniform3fv(location, 1, value, 0));
    }
}
