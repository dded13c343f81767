package app.filters;

/** Sobel edges cut at a threshold. */
public class SobelThresholdFilter extends TextureSamplingFilter {
    /**
     * Inherits setLineSize, which needs outputWidth and outputHeight set first.
     */
    public float threshold;
    public int thresholdLocation;
}
