/*
 * Click listener that stores one list position and, on every click, passes that position and the
 * clicked view to its callback.
 */
package app.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback listener;
    /**
     * Set once in the constructor, so a listener built for an item keeps reporting this value even
     * if the item later moves.
     */
    final int position;

    public ItemClickListener(ItemClickCallback listener,int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position,v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
