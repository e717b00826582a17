/*
 * Holds an EventStore so that a callback can reach its database.
 */
package unnamed;

public final class StoreOwner {
    public final EventStore store;

    public StoreOwner(EventStore store) {
        this.store = store;
    }
}
