package app.metadata;

import java.util.ArrayList;
import java.util.List;

import app.visitor.ArrayArgumentVisitor;

/**
 * Collects the string elements of one array argument and stores them into the owner's data (slot
 * 0) or strings (slot 1) at visitEnd.
 */
public abstract class ArrayCollector implements ArrayArgumentVisitor {
    public final MetadataVisitor visitor;
    public final int slot;
    public final List<String> values = new ArrayList<>();

    protected ArrayCollector(MetadataVisitor visitor, int slot) {
        this.visitor = visitor;
        this.slot = slot;
    }

    @Override
    public void visit(Object value) {
        // Non-string elements are dropped, so the stored array may be shorter than the argument.
        if (value instanceof String) {
            values.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        String[] array = values.toArray(new String[0]);
        // Any slot other than 0, not just 1, writes strings; an empty argument stores an empty
        // array.
        if (slot == 0) {
            visitor.owner.data = array;
        } else {
            visitor.owner.strings = array;
        }
    }
}
