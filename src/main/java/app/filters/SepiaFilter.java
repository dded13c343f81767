/*
 * Holds the sepia intensity and its uniform location; the class has no setter.
 */
package app.filters;

/** Sepia tone. */
public class SepiaFilter extends ShaderFilter {
    public float intensity;
    public int intensityLocation;
}
