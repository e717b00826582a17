/*
 * Runnable base that carries a delay in milliseconds and an enabled flag for subclasses.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long mDelayMillis;
    public boolean mEnabled;

    public TimedRunnable(long delayMillis, boolean enabled) {
        mDelayMillis = delayMillis;
        mEnabled = enabled;
    }

}
