/*
 * Three callbacks a stream consumer receives: values, an error and completion.
 */
package app.stream;

public interface ValueObserver {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
