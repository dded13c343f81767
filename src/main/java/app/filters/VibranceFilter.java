/*
 * Holds the vibrance value and its uniform location; the class has no setter.
 */
package app.filters;

/** Vibrance. */
public class VibranceFilter extends ShaderFilter {
    public float vibrance;
    public int vibranceLocation;
}
