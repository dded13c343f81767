/*
 * Holds the opacity value and its uniform location; the class has no setter.
 */
package app.filters;

/** Opacity. */
public class OpacityFilter extends ShaderFilter {
    public float opacity;
    public int opacityLocation;
}
