package app.naming;

/** The name of an annotation argument. */
public final class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    /**
     * Returns the stored name unchanged, null included.
     */
    public String asString() {
        return name;
    }
}
