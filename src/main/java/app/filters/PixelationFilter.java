/*
 * Holds the pixel size value and its uniform location; the class has no setter.
 */
package app.filters;

/** Pixelation. */
public class PixelationFilter extends ShaderFilter {
    public float pixel;
    public int pixelLocation;
}
