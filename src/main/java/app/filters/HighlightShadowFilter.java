/*
 * Holds shadow and highlight amounts, each beside the uniform location that feeds it.
 */
package app.filters;

/** Shadow and highlight recovery. */
public class HighlightShadowFilter extends ShaderFilter {
    public float shadows;
    public int shadowsLocation;

    public float highlights;
    public int highlightsLocation;
}
