package app.effects;

import app.filters.ShaderFilter;

/** Turns one slider value (0 to 100) into a parameter of the wrapped filter. */
public abstract class ImageEffect {
    public final ShaderFilter filter;

    protected ImageEffect(ShaderFilter filter) {
        this.filter = filter;
    }

    /** Maps progress 0..100 linearly onto start..end. */
    public static float range(int progress, float start, float end) {
        // range(50, 0f, 2f) is 1.0; progress outside 0..100 extrapolates past start or end.
        return (end - start) * progress / 100.0f + start;
    }

    public abstract void applyValue(int progress);
}
