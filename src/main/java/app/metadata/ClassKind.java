/*
 * Lists header kinds by numeric id; a static block fills byId from values() when the enum loads.
 */
package app.metadata;

import java.util.HashMap;
import java.util.Map;

/** Header kinds with the ids of kotlin.Metadata's k. */
public enum ClassKind {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    /**
     * get returns null for an id that is not listed, such as 6.
     */
    public static final Map<Integer, ClassKind> byId = new HashMap<>();

    static {
        for (ClassKind kind : values()) {
            byId.put(kind.id, kind);
        }
    }

    public final int id;

    ClassKind(int id) {
        this.id = id;
    }
}
