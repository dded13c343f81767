package app.visitor;

/** Receives the elements of one array argument. */
public interface ArrayArgumentVisitor {
    void visit(Object value);

    /**
     * ArrayCollector stores everything collected here, not as each element arrives.
     */
    void visitEnd();
}
