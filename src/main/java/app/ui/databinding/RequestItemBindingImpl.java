/*
 * Concrete binding for one request row. It finds the row's views once, keeps a PerQuery, and
 * writes the sender's name into the text view when bindings execute. Setting the PerQuery,
 * directly or through setVariable, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and applies the text. Only the root and
 * the text view are bound; the icons and the container are found only so callers can reach them
 * directly.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilarel.model.PerQuery;

import app.drawables.BindingIds;
import app.drawables.R;

/**
 * Shows one pending request: the name of the user who asked to follow.
 */
public class RequestItemBindingImpl extends RequestItemBinding {

    /**
     * Maps the ids of views that have no binding expressions to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: perQuery set, 0x2: invalidateAll
    private long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.containerLayout, 2);
        sViewIds.put(R.id.primaryIcon, 3);
        sViewIds.put(R.id.secondaryIcon, 4);
    }

    public RequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the request text, and 2 to 4 come from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private RequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout placed on bound views keeps them from being read again as
        // binding markers. The root is then tagged with this binding by setRootTag, which is how
        // DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        this.tvRequest1.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit set, so the first executeBindings writes the text even
        // if setPerQuery is never called; in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because every check
            // in executeBindings masks with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, and the value is not stored.
        if (BindingIds.perQuery == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // perQuery id.
            setPerQuery((PerQuery) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPerQuery(@Nullable PerQuery perQuery) {
        // The field is written before the flag is set, and executeBindings reads mPerQuery only
        // after taking the flags, so it sees the new value.
        this.mPerQuery = perQuery;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.perQuery);
        // requestRebind schedules executeBindings, so several sets before the next frame lead to
        // one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a set that arrives while
            // binding runs marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String perQueryFromUser = null;
        com.brilarel.model.PerQuery perQuery = this.mPerQuery;

        // Example: after setPerQuery alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read and then set on the text view.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null perQuery clears the text.
            if (perQuery != null) {
                // read perQuery.from_user
                perQueryFromUser = perQuery.getFrom_user();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequest1, perQueryFromUser);
        }
    }
}
