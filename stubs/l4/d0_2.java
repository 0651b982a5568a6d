// Stand-in for Play Billing's shaded one-item ImmutableList.
package l4;

import java.util.AbstractList;

public final class d0_2 extends AbstractList<Object> {
    private final Object item;

    /**
     * Accepts a null item, unlike Guava's ImmutableList, which throws NullPointerException for a
     * null element.
     */
    public d0_2(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("Index: " + index);
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
