package app.metadata;

/** What a Kotlin class header annotation says, filled in by MetadataVisitor. */
public final class HeaderReader {
    /**
     * Fields stay null or zero until MetadataVisitor sets them.
     */
    public ClassKind kind;
    public int[] version;
    public String extraString;
    public int extraInt;
    public String packageName;
    public String[] data;
    public String[] strings;
}
