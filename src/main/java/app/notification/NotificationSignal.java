package app.notification;

/** The completion of a stream, travelling as a value. */
public enum NotificationSignal {
    /**
     * A single constant, so completion can be tested by identity.
     */
    COMPLETE
}
