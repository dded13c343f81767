package app.filters;

/** Samples the neighbouring texels; the line size is measured in output pixels. */
public class TextureSamplingFilter extends ShaderFilter {
    public float texelWidth;
    public int texelWidthLocation;

    public float texelHeight;
    public int texelHeightLocation;

    public void setLineSize(float size) {
        // Size 1 on a 1080-wide output gives 1/1080; a zero output size gives Infinity or NaN.
        texelWidth = size / outputWidth;
        texelHeight = size / outputHeight;
        setFloat(texelWidth, texelWidthLocation);
        setFloat(texelHeight, texelHeightLocation);
    }
}
