/*
 * Checked exception carrying a message and an optional cause. It can be built from a message and a
 * cause, from an IllegalAccessException, or from a message alone.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinReflectionException extends Exception {
    public KotlinReflectionException(String msg, Exception e) {
        super(msg, e);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public KotlinReflectionException(IllegalAccessException e, int variant) {
        // Variant 1 uses a fixed message about property accessibility. Any other variant uses the
        // cause's toString, or null when there is no cause.
        super(variant != 1 ? (e == null ? null : e.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
    }

    public KotlinReflectionException(String msg, int variant) {
        super(msg);
        // Both branches run the same check, so the variant has no effect here.
        if (variant != 4) Intrinsics.checkNotNullParameter(msg, "msg");
        else Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
