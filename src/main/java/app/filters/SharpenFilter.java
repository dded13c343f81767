/*
 * Holds the sharpness value and its uniform location; the class has no setter.
 */
package app.filters;

/** Sharpen. */
public class SharpenFilter extends ShaderFilter {
    public float sharpness;
    public int sharpnessLocation;
}
