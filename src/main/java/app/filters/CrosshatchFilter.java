/*
 * Holds spacing and line width, each paired with its own uniform location.
 */
package app.filters;

/** Crosshatch lines. */
public class CrosshatchFilter extends ShaderFilter {
    public float spacing;
    public int spacingLocation;

    public float lineWidth;
    public int lineWidthLocation;
}
