package app.filters;

/** Colour balance of the midtones, one value per channel. */
public class ColorBalanceFilter extends ShaderFilter {
    /**
     * Fits setFloatVec3, which uploads three floats read from index 0.
     */
    public float[] midtones;
    public int midtonesLocation;
}
