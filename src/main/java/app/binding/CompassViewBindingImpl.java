/*
 * Concrete compass binding built from an array of root views. It maps two views into a bindings
 * array and clears their tags. It then keeps a dirty flag that executeBindings only resets, since
 * that pass updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompassViewBindingImpl extends CompassViewBinding {

@Nullable
private static final SparseIntArray sViewsWithIds = null;

    public CompassViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 2 is the size of the bindings array: index 0 is the compass image and index 1 is the
        // arrow.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, sViewsWithIds));
    }
    private CompassViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // views[0] is passed as the binding's root view.
        super(bindingComponent, views[0], 0
            , (AppCompatImageView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.compassImage.setTag(null);
        this.compassArrow.setTag(null);
        setRootTag(views);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object object, int data) {
        // Nothing observable is bound, so field changes are always ignored.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass. After it, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
	    /* Pending rebind flags; 0x1 marks all bindings */
	    private long dirtyFlags = -1L;
}
