/*
 * Stores the gamma value next to the uniform location it is written to.
 */
package app.filters;

/** Gamma. */
public class GammaFilter extends ShaderFilter {
    public float gamma;
    public int gammaLocation;
}
