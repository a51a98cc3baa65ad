/*
 * Interface with one method that returns an elapsed amount of time as a long.
 */
package app.util.timing;

public interface ElapsedClock {
    long elapsed();
}
