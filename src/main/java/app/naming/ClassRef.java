package app.naming;

/** A class named by its internal name, as an annotation argument refers to it. */
public final class ClassRef {
    /**
     * In internal form, with slashes between package parts as in class files.
     */
    public final String internalName;

    public ClassRef(String internalName) {
        this.internalName = internalName;
    }
}
