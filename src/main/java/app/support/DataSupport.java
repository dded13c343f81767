package app.support;

public final class DataSupport {
    private DataSupport() { }

    /** (acc + hash of value, 0 for null) * multiplier: one step of a data class's hashCode. */
    public static int hashStep(Object value, int acc, int multiplier) {
        // hashStep(null, 1, 31) is 31; overflow wraps, as int arithmetic does.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendClosing(StringBuilder sb, int value, String closing) {
        // The caller's builder is changed in place.
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
