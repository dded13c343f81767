/*
 * Holds the colour level count as a float, plus its uniform location.
 */
package app.filters;

/** Posterize. */
public class PosterizeFilter extends ShaderFilter {
    public float colorLevels;
    public int colorLevelsLocation;
}
