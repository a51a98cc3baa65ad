/*
 * Holds four ThreadLocal slots, all created in the static block, and a flag that isEnabled
 * reports, which is fixed at false.
 */
package app.util.timing;

public abstract class ThreadLocalSlots {
    private static final boolean enabled = false;
    private static final ThreadLocal<?>[] slots = new ThreadLocal[4];

    static {
        int n = slots.length;
        for (int i = 0; i < n; i++) {
            // Fills every slot, so no entry of the array is left null.
            ThreadLocalSlots.slots[i] = new ThreadLocal<>();
        }
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
