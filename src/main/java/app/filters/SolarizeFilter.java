/*
 * Holds the solarize threshold and its uniform location; the class has no setter.
 */
package app.filters;

/** Solarize. */
public class SolarizeFilter extends ShaderFilter {
    public float threshold;
    public int thresholdLocation;
}
