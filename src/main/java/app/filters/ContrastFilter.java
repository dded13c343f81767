/*
 * Holds the contrast value beside the int uniform location it targets.
 */
package app.filters;

/** Contrast. */
public class ContrastFilter extends ShaderFilter {
    public float contrast;
    public int contrastLocation;
}
