package Q2;

import H.F_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/** Stand-in for Kotlin's kotlin.collections.builders.ListBuilder (buildList) under the name the files use. */
public final class b_2 extends AbstractList<Object> {
    /** The empty list build() answers when nothing was added. */
    public static final b_2 s = new b_2(0);

    static {
        s.r = true;
    }

    private final ArrayList<Object> items;
    /** length */
    public int q;
    /** isReadOnly */
    public boolean r;

    public b_2(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    /** checkIsMutable. */
    public void l() {
        if (r) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Only add(element) is overridden, so set, remove and indexed add throw even while mutable,
     * unlike Kotlin's ListBuilder.
     */
    @Override
    public boolean add(Object element) {
        l();
        modCount++;
        items.add(element);
        q = items.size();
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return q;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new F_2(super.listIterator(index));
    }
}
