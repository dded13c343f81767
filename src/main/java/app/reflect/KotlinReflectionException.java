package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinReflectionException extends Exception {
    public KotlinReflectionException(String msg, Exception e) {
        super(msg, e);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public KotlinReflectionException(IllegalAccessException e, int ignored) {
        // Only an argument of 1 selects the fixed accessibility message; any other value uses the
        // exception's own text, or null when it is null.
        super(ignored != 1 ? (e == null ? null : e.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
    }

    public KotlinReflectionException(String str, int ignored) {
        super(str);
        // Both branches run the same check, so the int argument has no effect here.
        if (ignored != 4) Intrinsics.checkNotNullParameter(str, "msg");
        else Intrinsics.checkNotNullParameter(str, "msg");
    }
}
