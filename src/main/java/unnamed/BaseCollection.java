/*
 * Empty abstract base that leaves every collection method to AbstractCollection.
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
}
