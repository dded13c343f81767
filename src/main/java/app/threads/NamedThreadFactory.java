/*
 * Creates threads that all share one fixed name and the daemon flag given at construction.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String threadName = name;
        // A null name makes this check throw at thread creation rather than at construction.
        Intrinsics.checkNotNullParameter(threadName, "$name");
        Thread result = new Thread(r, threadName);
        result.setDaemon(daemon);
        return result;
    }
}
