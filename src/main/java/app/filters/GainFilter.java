/*
 * Stores the gain value next to the uniform location it is written to.
 */
package app.filters;

/** Brightness gain. */
public class GainFilter extends ShaderFilter {
    public float gain;
    public int gainLocation;
}
