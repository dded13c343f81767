package app.constant;

import app.naming.ClassRef;

/** A class literal argument value. */
public final class ClassLiteral {
    public final ClassRef classRef;

    /**
     * Keeps the reference as given; a null classRef is not rejected.
     */
    public ClassLiteral(ClassRef classRef) {
        this.classRef = classRef;
    }
}
