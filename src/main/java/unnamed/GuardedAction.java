/*
 * An action run on demand that returns one result object.
 */
package unnamed;

public interface GuardedAction {
    Object perform();
}
