package hashing;

public final class HashCodes {
    private HashCodes() { }

    /** ((((seed * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5. */
    public static int combine(int seed, int m1, int a1, int m2, int a2, int m3, int a3, int m4, int a4, int m5) {
        // combine(1, 31, 2, 1, 0, 1, 0, 1, 0, 1) is 33; overflow wraps.
        return ((((seed * m1 + a1) * m2 + a2) * m3 + a3) * m4 + a4) * m5;
    }
}
