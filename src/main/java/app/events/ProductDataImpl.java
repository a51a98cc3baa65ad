/*
 * Wraps one nullable Integer code as a ProductData value. It is equal to any ProductData with an
 * equal code, or with a null code when its own is null, and toString labels the code productId.
 */
package app.events;

final class ProductDataImpl extends ProductData {
    private final Integer code;

    ProductDataImpl(Integer code) {
        this.code = code;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductData)) return false;
        ProductData that = (ProductData) o;
        return (code == null ? that.getCode() == null : code.equals(that.getCode()));
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null code hashes the same as an Integer with hash 0, though the two are not equal.
        h$ ^= (code == null) ? 0 : code.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ProductData{" + "productId=" + code + "}";
    }
}
