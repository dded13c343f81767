/*
 * Holds haze distance and slope, each beside its own uniform location.
 */
package app.filters;

/** Haze removal. */
public class HazeFilter extends ShaderFilter {
    public float distance;
    public int distanceLocation;

    public float slope;
    public int slopeLocation;
}
