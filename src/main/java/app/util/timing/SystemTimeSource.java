/*
 * Singleton time source that measures nanoseconds with System.nanoTime, counted from the moment
 * the class is initialised. markNow turns the current reading into a mark. elapsedSince and diff
 * compare readings through Durations in nanosecond units.
 */
package app.util.timing;

public final class SystemTimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();
    /**
     * Captured once when the class loads, so elapsedNanos starts near zero at first use.
     */
    private static final long startNanos = System.nanoTime();

    private SystemTimeSource() {
    }

    // Nanoseconds passed since this class was initialised.
    private final long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    public final long diff(long first, long second) {
        return Durations.getDuration(first, second, DurationUnit.NANOSECONDS);
    }

    public final long elapsedSince(long mark) {
        return Durations.getExist(elapsedNanos(), mark, DurationUnit.NANOSECONDS);
    }

    public long markNow() {
        // Wraps the current offset from startNanos as a mark. elapsedSince later compares such a
        // mark with a fresh reading.
        return TimeSource.Mark.fromReading(elapsedNanos());
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
