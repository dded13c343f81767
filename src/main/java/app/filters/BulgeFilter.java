package app.filters;

/** Bulge distortion around the centre. */
public class BulgeFilter extends ShaderFilter {
    /**
     * Plain fields: each value reaches the shader only through a queued setFloat.
     */
    public float radius;
    public int radiusLocation;

    public float scale;
    public int scaleLocation;
}
