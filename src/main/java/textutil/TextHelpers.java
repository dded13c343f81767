/*
 * Static helpers that pass their arguments straight through to DataSupport and return its result
 * unchanged.
 */
package textutil;

import app.support.DataSupport;

public final class TextHelpers {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private TextHelpers() { }

    public static int hashWith(Object value, int acc, int multiplier) {
        return DataSupport.hashStep(value, acc, multiplier);
    }

    public static String finishWith(StringBuilder sb, int value, String closing) {
        return DataSupport.appendClosing(sb, value, closing);
    }
}
