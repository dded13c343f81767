package app.reflect;

import app.checks.Checks;

public final class KotlinReflectionException extends Exception {
    public KotlinReflectionException(String msg, Exception e) {
        super(msg, e);
        Checks.requireParameter(msg, "msg");
    }

    public KotlinReflectionException(IllegalAccessException e, int ignored) {
        // Only an argument of 1 selects the fixed accessibility message; any other value uses the
        // exception's own text, or null when it is null.
        super(ignored != 1 ? (e == null ? null : e.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
    }

    public KotlinReflectionException(String str, int ignored) {
        super(str);
        // Both branches run the same check, so the int argument has no effect here.
        if (ignored != 4) Checks.requireParameter(str, "msg");
        else Checks.requireParameter(str, "msg");
    }
}
