/*
 * Forwards one hash-combining step, (acc plus the value's hash, or 0 for null) times multiplier,
 * to DataSupport.
 */
package app.hashing;

import app.support.DataSupport;

public final class HashSupport {
    private HashSupport() { }

    public static int hashStep(Object value, int acc, int multiplier) {
        return DataSupport.hashStep(value, acc, multiplier);
    }
}
