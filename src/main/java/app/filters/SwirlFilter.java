/*
 * Holds the swirl angle and its uniform location; the class has no setter.
 */
package app.filters;

/** Swirl distortion. */
public class SwirlFilter extends ShaderFilter {
    public float angle;
    public int angleLocation;
}
