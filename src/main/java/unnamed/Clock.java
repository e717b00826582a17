/*
 * Supplies the current time as a long, which EventStore uses to stamp its state row.
 */
package unnamed;

public interface Clock {
    long getTime();
}
