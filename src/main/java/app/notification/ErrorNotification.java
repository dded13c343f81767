package app.notification;

/** An error travelling through a stream as a value. */
public final class ErrorNotification {
    /**
     * The wrapped error; the constructor accepts null.
     */
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
