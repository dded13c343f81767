/*
 * Holds the shift amount and its uniform location; the class has no setter.
 */
package app.filters;

/** Colour shift. */
public class ShiftFilter extends ShaderFilter {
    public float shift;
    public int shiftLocation;
}
