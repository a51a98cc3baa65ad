/*
 * Mutable box around a single Object reference, read and replaced through the getter and setter;
 * null is stored like any other value.
 */
package app.collection;

public final class ObjectHolder {
    private Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}
