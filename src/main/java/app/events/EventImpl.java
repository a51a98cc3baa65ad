/*
 * Holds one event's five fields with value semantics. The constructor rejects a missing payload or
 * priority, and equals and hashCode compare all five fields. A null code, product data or context
 * matches only null. toString prints every field by name.
 */
package app.events;

/**
 * Immutable value holding an event's fields. Payload and priority must be non-null; code,
 * productData and eventContext may be null.
 */
final class EventImpl extends Event {
    private final Integer code;
    private final Object payload;
    private final Priority priority;
    private final ProductData productData;
    private final EventContext eventContext;

    EventImpl(
            Integer code,
            Object payload,
            Priority priority,
            ProductData productData,
            EventContext eventContext) {
        this.code = code;
        // Failing fast here lets equals and hashCode call payload and priority directly, with no
        // null guards.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
        this.eventContext = eventContext;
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
     * The constructor's eventContext argument; may be null.
     */
    @Override
    public EventContext getEventContext() {
        return eventContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Compares against any Event through its getters, not only EventImpl, so another Event
        // subclass holding equal field values counts as equal.
        if (!(o instanceof Event)) return false;
        Event that = (Event) o;
        // Each nullable field matches when both sides are null or when equals holds; payload and
        // priority are compared directly because they can never be null.
        if ((code == null ? that.getCode() == null : code.equals(that.getCode()))
                && payload.equals(that.getPayload())
                && priority.equals(that.getPriority())
                && (productData == null
                ? that.getProductData() == null
                : productData.equals(that.getProductData()))
                && (eventContext == null
                ? that.getEventContext() == null
                : eventContext.equals(that.getEventContext()))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply by 1000003, then XOR in the
        // field's hash, using 0 for a null field. For example, a null code leaves h$ at 1000003
        // after the first field, so events that are equal always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        h$ *= 1000003;
        h$ ^= (productData == null) ? 0 : productData.hashCode();
        h$ *= 1000003;
        h$ ^= (eventContext == null) ? 0 : eventContext.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so an event with only payload and priority still shows all
        // five labels.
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
                + eventContext
                + "}";
    }
}
