/*
 * Base for read-only List implementations: every mutating method throws
 * UnsupportedOperationException. Equality, hashing, search and iteration are built from size(),
 * iterator() and index-based list iterators. Subclasses supply the element access, and subList
 * wraps this list with the given bounds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends BaseCollection implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Follows the List contract: any List with the same size and pairwise equal elements in order
     * is equal, using null-aware comparison. The size check comes first, so the loop can advance
     * both iterators without checking the other's hasNext.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        int size = size();
        if (size != collection.size()) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = collection.iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
        } while (Equality.areEqual(it.next(), otherIt.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as List.hashCode, so equal lists hash alike. For a single element
        // a, the result is 31 * 1 + a.hashCode(); nulls add 0, and an empty list gives 1.
        Iterator it = iterator();
        int hash = 1;
        while (it.hasNext()) {
            Object next = it.next();
            hash = (hash * 31) + (next != null ? next.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        // Returns the position of the first element equal to obj, or -1 if there is none; a null
        // obj matches null elements.
        int i = 0;
        for (Object element : this) {
            if (Equality.areEqual(element, obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Scans backward from the end. After previous() the cursor sits just before the match, so
        // nextIndex() is the match's own index.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Equality.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new IndexListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new IndexListIterator(this, i);
    }

    public ReadOnlyList(int i) {
    }
}
