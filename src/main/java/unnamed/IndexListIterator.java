/*
 * Adds backward movement to IndexIterator on the same cursor. previous decrements before it reads
 * and next reads before it increments, so alternating the two returns the same element. Every
 * mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexListIterator extends IndexIterator implements ListIterator {
    public IndexListIterator(ReadOnlyList list, int index) {
        super(list, index);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: starting at index 4 of a four-element list, previous returns element 3 and
        // leaves index at 3.
        return this.list.get(--this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
