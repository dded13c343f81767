package app.filters;

import java.util.Arrays;
import java.util.List;

/** Group: a greyscale pass, then Sobel edges from the neighbouring texels. */
public class SobelEdgeFilter extends ShaderFilter {
    /**
     * A fixed-size list in pass order: greyscale first, then edge sampling.
     */
    public final List<ShaderFilter> filters = Arrays.asList(new ShaderFilter(), new TextureSamplingFilter());
}
