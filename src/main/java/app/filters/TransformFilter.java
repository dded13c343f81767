package app.filters;

/** 4x4 transform of the image. */
public class TransformFilter extends ShaderFilter {
    /**
     * Sixteen values, read column-major when UniformMatrixTask uploads a 4x4.
     */
    public float[] transform;
    public int transformLocation;
}
