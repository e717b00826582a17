/*
 * Read-only window over positions from up to but not including to, indexed from zero. get checks
 * bounds against the window, not the backing list: for from 1 and to 3, only indexes 0 and 1 are
 * valid.
 */
package unnamed;

public final class SubListView extends ReadOnlyList {
    public final ReadOnlyList list;
    public final int from;
    public final int to;

    public SubListView(ReadOnlyList list, int from, int to) {
        this.list = list;
        this.from = from;
        this.to = to;
    }

    @Override
    public int size() {
        return this.to - this.from;
    }

    @Override
    public Object get(int i) {
        if (i < 0 || i >= size()) {
            throw new IndexOutOfBoundsException();
        }
        return this.list.get(this.from + i);
    }
}
