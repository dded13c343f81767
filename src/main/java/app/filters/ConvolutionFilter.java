package app.filters;

/** 3x3 convolution over the neighbouring texels. */
public class ConvolutionFilter extends TextureSamplingFilter {
    /**
     * Nine values; UniformMatrixTask uploads them as a column-major 3x3, untransposed.
     */
    public float[] kernel;
    public int kernelLocation;
}
