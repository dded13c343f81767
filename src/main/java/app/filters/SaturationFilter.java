/*
 * Holds the saturation value and its uniform location; the class has no setter.
 */
package app.filters;

/** Saturation. */
public class SaturationFilter extends ShaderFilter {
    public float saturation;
    public int saturationLocation;
}
