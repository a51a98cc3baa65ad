/*
 * Binds the map screen whose views are declared by MapsFragmentBinding; the screen has no
 * variables of its own. The constructor maps ten views into the parent's fields. The only bind
 * work runs after invalidateAll and passes true to TextViewUtils.setViewSelected for the two
 * contact texts. 0x1 is the single dirty bit, so a rebind with nothing pending does nothing.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.drawables.ResourceIds;

public class ExactLocationBindingImpl extends MapsFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.map, 3);
        sViewIds.put(ResourceIds.btnBack, 4);
        sViewIds.put(ResourceIds.layInfo, 5);
        sViewIds.put(ResourceIds.contactName, 6);
        sViewIds.put(ResourceIds.contactNumber, 7);
        sViewIds.put(ResourceIds.layExactInfo, 8);
        sViewIds.put(ResourceIds.btnRequestExact, 9);
    }

    public ExactLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root, slots 1 and 2 are the two contact texts, and slots 3 to 9
        // come from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private ExactLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so contactLabelText
        // takes slot 2 and contactValueText takes slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.Button) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (com.google.android.gms.maps.MapView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and these two texts have their tags cleared; the code leaves the tags of
        // the id-mapped views untouched.
        this.contactLabelText.setTag(null);
        this.contactValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag ever set, so executeBindings does work only after an
            // invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidate during this pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            app.location5.TextViewUtils.setViewSelected(this.contactLabelText, true);
            app.location5.TextViewUtils.setViewSelected(this.contactValueText, true);
        }
    }
}
