/*
 * Passes each call straight to the wrapped java.util iterator, so only that iterator's checks
 * apply, not ListBuilder's own.
 */
package H;

import java.util.ListIterator;

/** Stand-in for Kotlin's ListBuilder iterator under the name the files use; hands on to a java.util list iterator. */
public final class F_2 implements ListIterator<Object> {
    private final ListIterator<Object> base;

    public F_2(ListIterator<Object> base) {
        this.base = base;
    }

    @Override
    public boolean hasNext() {
        return base.hasNext();
    }

    @Override
    public Object next() {
        return base.next();
    }

    @Override
    public boolean hasPrevious() {
        return base.hasPrevious();
    }

    @Override
    public Object previous() {
        return base.previous();
    }

    @Override
    public int nextIndex() {
        return base.nextIndex();
    }

    @Override
    public int previousIndex() {
        return base.previousIndex();
    }

    @Override
    public void remove() {
        base.remove();
    }

    @Override
    public void set(Object element) {
        base.set(element);
    }

    @Override
    public void add(Object element) {
        base.add(element);
    }
}
