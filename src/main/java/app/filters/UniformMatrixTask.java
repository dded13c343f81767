package app.filters;

import android.opengl.GLES20;

/** Uploads a 3x3 (kind 2) or 4x4 (kind 3) matrix uniform of a filter on the draw thread. */
public final class UniformMatrixTask implements Runnable {
    public final ShaderFilter filter;
    public final int location;
    public final float[] matrix;
    public final int kind;

    public UniformMatrixTask(ShaderFilter filter, int location, float[] matrix, int kind) {
        this.filter = filter;
        this.location = location;
        this.matrix = matrix;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 uploads as a 4x4, so the matrix then needs sixteen values.
        if (kind == 2) {
            // With transpose false, the array is read column-major.
            GLES20.glUniformMatrix3fv(location, 1, false, matrix, 0);
        } else {
            GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
        }
    }
}
