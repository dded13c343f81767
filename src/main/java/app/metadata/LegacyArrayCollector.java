package app.metadata;

/** Array collector for the long argument names (data, filePartClassNames, strings). */
public final class LegacyArrayCollector extends ArrayCollector {
    /**
     * Same slot rule as ArrayCollector: 0 fills data, anything else fills strings.
     */
    public LegacyArrayCollector(MetadataVisitor visitor, int slot) {
        super(visitor, slot);
    }
}
