package app.delivery;

/**
 * A true result from deliver means that value ended the stream.
 */
public interface ValueHandler {
    /** Returns true when the value ended the stream. */
    boolean deliver(Object value);
}
