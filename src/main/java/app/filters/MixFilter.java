package app.filters;

/** Blend of two textures. */
public class MixFilter extends ShaderFilter {
    /**
     * IndexedTask with index 14 uploads mix as it reads when the task runs.
     */
    public float mix;
    public int mixLocation;
}
