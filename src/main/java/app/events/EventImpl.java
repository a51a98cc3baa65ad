package app.events;

/**
 * Immutable value holding an event's fields. Payload and priority must be non-null; code and
 * productData may be null.
 */
final class EventImpl extends Event {
    private final Integer code;
    private final Object payload;
    private final Priority priority;
    private final ProductData productData;

    EventImpl(
            Integer code,
            Object payload,
            Priority priority,
            ProductData productData,
            EventContext eventContext) {
        this.code = code;
        // The null checks fail at construction, so equals and hashCode can use payload and
        // priority without guards.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }

    /**
     * Always null here, because the constructor's eventContext argument is not stored.
     */
    @Override
    public EventContext getEventContext() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Compares against any Event through its getters, so another Event subclass with equal
        // fields counts as equal.
        if (!(o instanceof Event)) return false;
        Event that = (Event) o;
        if ((code == null ? that.getCode() == null : code.equals(that.getCode()))
                && payload.equals(that.getPayload())
                && priority.equals(that.getPriority())
                && (productData == null
                ? that.getProductData() == null
                : productData.equals(that.getProductData()))) {
            // the event context is read but not compared
            that.getEventContext();
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        h$ *= 1000003;
        h$ ^= (productData == null) ? 0 : productData.hashCode();
        // The constant 0 fills the event-context slot, matching getEventContext always returning
        // null.
        h$ *= 1000003;
        h$ ^= 0;
        return h$;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code="
                + code
                + ", "
                + "payload="
                + payload
                + ", "
                + "priority="
                + priority
                + ", "
                + "productData="
                + productData
                + ", "
                + "eventContext="
                + null
                + "}";
    }
}
