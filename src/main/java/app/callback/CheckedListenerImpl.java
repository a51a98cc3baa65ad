/*
 * Adapts Android's OnCheckedChangeListener to a single callback interface. One listener can then
 * serve many switches and tell them apart by the sourceId each adapter was built with.
 */
package app.callback;

import android.widget.CompoundButton;

/**
 * Hands a switch's checked change to the binding with the source id fixed at construction.
 */
public final class CheckedListenerImpl implements CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public CheckedListenerImpl(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener._internalCallbackOnCheckedChanged(sourceId, buttonView, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
