package app.filters;

import java.util.Arrays;
import java.util.List;

/** Group: a greyscale pass, then Sobel edges cut at a threshold. */
public class ThresholdEdgeFilter extends ShaderFilter {
    /**
     * A fixed-size list in pass order: greyscale, then thresholded Sobel.
     */
    public final List<ShaderFilter> filters = Arrays.asList(new ShaderFilter(), new SobelThresholdFilter());
}
