package app.filters;

/** Hue rotation; hue keeps degrees, the shader takes radians. */
public class HueFilter extends ShaderFilter {
    /**
     * Kept in degrees; the value queued with setFloat must be in radians.
     */
    public float hue;
    public int hueLocation;
}
