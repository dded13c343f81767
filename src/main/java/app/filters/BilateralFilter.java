/*
 * Holds the distance normalization value beside the int uniform location it targets.
 */
package app.filters;

/** Edge-preserving blur. */
public class BilateralFilter extends ShaderFilter {
    public float distanceNormalization;
    public int distanceNormalizationLocation;
}
