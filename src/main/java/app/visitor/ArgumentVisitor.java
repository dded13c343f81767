package app.visitor;

import app.constant.ClassLiteral;
import app.naming.ClassRef;
import app.naming.Identifier;

/** Receives the arguments of one annotation, as a class-file reader meets them. */
public interface ArgumentVisitor {
    /**
     * The returned visitor receives that array's elements, then its own visitEnd.
     */
    ArrayArgumentVisitor visitArray(Identifier name);

    /**
     * A nested annotation's arguments go to the returned visitor.
     */
    ArgumentVisitor visitAnnotation(ClassRef classId, Identifier name);

    void visitClassLiteral(Identifier name, ClassLiteral value);

    void visitEnum(Identifier name, ClassRef enumClass, Identifier entryName);

    void visitValue(Object value, Identifier name);

    void visitEnd();
}
