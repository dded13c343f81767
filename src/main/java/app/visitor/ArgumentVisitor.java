package app.visitor;

import app.constant.ClassLiteral;
import app.naming.ClassRef;
import app.naming.Identifier;

/** Receives the arguments of one annotation, as a class-file reader meets them. */
public interface ArgumentVisitor {
    ArrayArgumentVisitor visitAnnotation(Identifier name);

    ArgumentVisitor visitTypeAnnotation(ClassRef classId, Identifier name);

    void visitFunction(Identifier name, ClassLiteral value);

    void visitProperty(Identifier name, ClassRef enumClass, Identifier entryName);

    void visitValue(Object value, Identifier name);

    void visitEnd();
}
