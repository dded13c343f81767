/*
 * Holds the sphere radius and its uniform location; the class has no setter.
 */
package app.filters;

/** Sphere refraction. */
public class SphereRefractionFilter extends ShaderFilter {
    public float radius;
    public int radiusLocation;
}
