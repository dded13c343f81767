package app.scale;

public final class ProgressMath {
    private ProgressMath() { }

    /** progress * span / divisor + start, in int arithmetic. */
    public static int scale(int progress, int span, int divisor, int start) {
        // scale(50, 30, 100, 10) is 25; the division truncates toward zero.
        return progress * span / divisor + start;
    }
}
