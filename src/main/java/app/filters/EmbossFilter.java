package app.filters;

/** Emboss: a convolution whose kernel follows the intensity. */
public class EmbossFilter extends ConvolutionFilter {
    public void setIntensity(float i) {
        // Intensity 1 gives -2,-1,0,-1,1,1,0,1,2; the centre stays 1 always.
        kernel = new float[]{-2 * i, -i, 0, -i, 1, i, 0, i, 2 * i};
        runOnDraw(new UniformMatrixTask(this, kernelLocation, kernel, 2));
    }
}
