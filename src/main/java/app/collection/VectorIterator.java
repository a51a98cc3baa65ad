/*
 * List iterator over one repeated element: the base is built with the start index and 1 as its
 * second argument, and both next and previous return the same stored item while moving the index
 * by one.
 */
package app.collection;

public final class VectorIterator extends BaseListIterator {
    private final Object item;

    public VectorIterator(Object obj, int index) {
        super(index, 1);
        this.item = obj;
    }

    @Override
    public Object next() {
        checkHasNext();
        setIndex(getIndex() + 1);
        return this.item;
    }

    @Override
    public Object previous() {
        checkHasPrevious();
        setIndex(getIndex() - 1);
        return this.item;
    }

}
