package app.filters;

/** Glass sphere refraction. */
public class GlassSphereFilter extends ShaderFilter {
    /**
     * Only a queued setFloat with radiusLocation puts this value in the shader.
     */
    public float radius;
    public int radiusLocation;
}
