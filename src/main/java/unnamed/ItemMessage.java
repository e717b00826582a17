/*
 * Empty message class that appears in the message info object list.
 */
package unnamed;

public final class ItemMessage {
}
