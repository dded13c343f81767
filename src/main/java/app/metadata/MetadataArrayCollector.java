package app.metadata;

/** Array collector for the short argument names (d1, d2). */
public final class MetadataArrayCollector extends ArrayCollector {
    /**
     * Slot 0 fills the owner's data; any other slot fills strings.
     */
    public MetadataArrayCollector(MetadataVisitor visitor, int slot) {
        super(visitor, slot);
    }
}
