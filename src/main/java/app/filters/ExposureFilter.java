package app.filters;

/** Exposure in stops. */
public class ExposureFilter extends ShaderFilter {
    /**
     * In stops; nothing reaches the shader until setFloat with exposureLocation runs.
     */
    public float exposure;
    public int exposureLocation;
}
