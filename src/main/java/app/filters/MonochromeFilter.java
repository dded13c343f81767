/*
 * Stores the tint intensity and queues its upload as a float uniform, which runs on the next draw.
 */
package app.filters;

/** Monochrome tint. */
public class MonochromeFilter extends ShaderFilter {
    public float intensity;
    public int intensityLocation;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        setFloat(intensity, intensityLocation);
    }
}
