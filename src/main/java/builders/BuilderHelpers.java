package builders;

public final class BuilderHelpers {
    private BuilderHelpers() { }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finishWith(StringBuilder sb, String value, String closing) {
        // StringBuilder appends "null" for a null value; the builder itself is changed.
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
