/*
 * Copies named annotation arguments into the fields of a HeaderReader, using one of two key sets
 * chosen by kind: kind 0 reads the short keys and any other kind reads the longer names.
 * visitValue writes scalar values straight into the owner. visitArray hands array arguments to a
 * collector chosen by name and returns null for names it does not match, so those arrays are not
 * read. Nested annotations, class literals and enum arguments are ignored.
 */
package app.metadata;

import app.constant.ClassLiteral;
import app.naming.ClassRef;
import app.naming.Identifier;
import app.visitor.ArgumentVisitor;
import app.visitor.ArrayArgumentVisitor;

public final class MetadataVisitor implements ArgumentVisitor {
    public final HeaderReader owner;
    /**
     * 0 selects the short key set, and any other value selects the longer names.
     */
    public int kind;

    public MetadataVisitor(HeaderReader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public MetadataVisitor(HeaderReader owner, int kind, int ignored) {
        // Collapses the incoming kind to 0 or 1: 1 stays 1 and every other value, including 2,
        // becomes 0. The third argument is not used.
        this(owner, kind != 1 ? 0 : 1);
    }

    @Override
    public final ArrayArgumentVisitor visitArray(Identifier name) {
        ArrayCollector res = null;
        switch (kind) {
            case 0: {
                String desc = name.asString();
                // d1 and d2 get collectors tagged 0 and 1, and any other array name yields null.
                if ("d1".equals(desc)) {
                    res = new MetadataArrayCollector(this, 0);
                } else if ("d2".equals(desc)) {
                    res = new MetadataArrayCollector(this, 1);
                }
                return res;
            }
            default: {
                String desc = name.asString();
                // data and filePartClassNames share the collector tagged 0, strings gets tag 1,
                // and any other name yields null.
                if ("data".equals(desc) || "filePartClassNames".equals(desc)) {
                    res = new LegacyArrayCollector(this, 0);
                } else if ("strings".equals(desc)) {
                    res = new LegacyArrayCollector(this, 1);
                }
                return res;
            }
        }
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassRef classId, Identifier name) {
        return null;
    }

    @Override
    public final void visitClassLiteral(Identifier name, ClassLiteral value) {
    }

    @Override
    public final void visitEnum(Identifier name, ClassRef enumClass, Identifier entryName) {
    }

    @Override
    public final void visitValue(Object obj, Identifier name) {
        switch (kind) {
            case 0: {
                String desc = name.asString();
                if ("k".equals(desc)) {
                    if (obj instanceof Integer) {
                        // An integer with no entry in ClassKind.byId maps to ClassKind.UNKNOWN. A
                        // value that is not an Integer leaves the owner's kind untouched.
                        ClassKind classKind = ClassKind.byId.get(obj);
                        if (classKind == null) classKind = ClassKind.UNKNOWN;
                        owner.kind = classKind;
                    }
                } else if ("mv".equals(desc)) {
                    // For the short keys, a value of the wrong type is skipped and the owner keeps
                    // its previous field.
                    if (obj instanceof int[]) {
                        owner.version = (int[]) obj;
                    }
                } else if ("xs".equals(desc)) {
                    if (obj instanceof String) {
                        owner.extraString = (String) obj;
                    }
                } else if ("xi".equals(desc)) {
                    if (obj instanceof Integer) {
                        owner.extraInt = (Integer) obj;
                    }
                } else if ("pn".equals(desc)) {
                    if (obj instanceof String) {
                        owner.packageName = (String) obj;
                    }
                }
                break;
            }
            default: {
                String desc = name.asString();
                if ("version".equals(desc)) {
                    if (obj instanceof int[]) {
                        owner.version = (int[]) obj;
                    }
                } else if ("multifileClassName".equals(desc)) {
                    if (obj instanceof String) {
                        owner.extraString = (String) obj;
                    } else {
                        owner.extraString = null;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void visitEnd() { }

}
