/*
 * Forward iterator over a ReadOnlyList by position. index is the next element to return: next
 * reads that element and then advances, and it throws NoSuchElementException once index reaches
 * size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexIterator implements Iterator {
    public final ReadOnlyList list;
    public int index;

    public IndexIterator(ReadOnlyList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
