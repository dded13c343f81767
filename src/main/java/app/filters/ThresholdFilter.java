/*
 * Holds the luminance cut-off and its uniform location; the class has no setter.
 */
package app.filters;

/** Luminance threshold. */
public class ThresholdFilter extends ShaderFilter {
    public float threshold;
    public int thresholdLocation;
}
