/*
 * Declares a single dispose call that implementing types must provide.
 */
package app.lifecycle;

public interface Releasable {
    void dispose();
}
