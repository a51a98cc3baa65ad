/*
 * Shows the current user's username in one text view and keeps it updated through LiveData.
 * setViewModel stores a LocationViewModel and sets dirty bit 0x2. executeBindings then reads the
 * view model's user LiveData, registers it in observed slot 0 and copies the username into the
 * text. When that LiveData later changes, onFieldChange routes the event to onChangeUser, which
 * sets 0x1 and so causes another pass. The constructor maps twelve views into the superclass
 * fields and invalidates once.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.drawables.BindingIds;
import app.drawables.ResourceIds;
import app.location4.LocationViewModel;

public class UserMapBindingImpl extends MapsFragmentBindingBase {

    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    // 0x1: user changed, 0x2: view model set, 0x4: invalidateAll
    private long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.nestedScrollView, 2);
        sViewIds.put(ResourceIds.userInfoBar, 3);
        sViewIds.put(ResourceIds.btnViewOnMap, 4);
        sViewIds.put(ResourceIds.tabs, 5);
        sViewIds.put(ResourceIds.rvFollows, 6);
        sViewIds.put(ResourceIds.txtNoFollow, 7);
        sViewIds.put(ResourceIds.mapContainer, 8);
        sViewIds.put(ResourceIds.map, 9);
        sViewIds.put(ResourceIds.btnAdd, 10);
        sViewIds.put(ResourceIds.mProgress, 11);
    }

    public UserMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private UserMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 holds the user LiveData. Views are
        // passed in the superclass's parameter order, not slot order; for example, slot 10 comes
        // first.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ProgressBar) bindings[11]
                , (com.google.android.gms.maps.MapView) bindings[9]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BindingIds.viewModel == variableId) {
            // The value is cast, so an object that is not a LocationViewModel throws
            // ClassCastException.
            setViewModel((LocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationViewModel ViewModel) {
        // The field, declared by the superclass, is written before the flag, so the next pass
        // reads the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeUser(((androidx.lifecycle.LiveData<com.brilarel.model.User>) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUser(androidx.lifecycle.LiveData<com.brilarel.model.User> User, int fieldId) {
        // A LiveData change is reported for the whole value and marks the binding dirty. Anything
        // else returns false and triggers no rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a LiveData change that arrives
            // during this pass sets 0x1 again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brilarel.model.User> user = null;
        java.lang.String androidStringUserUsername = null;
        com.brilarel.model.User userGetValue = null;
        app.location4.LocationViewModel viewModel = this.viewModel;

        // Mask 0x7: a user change, a new view model or an invalidate all re-read the chain from
        // view model to username.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read the view model's user LiveData
                user = viewModel.getUserLiveData();
            }
            // Called even with a null user, which drops any earlier observation, so a replaced
            // view model stops driving this view. LiveData updates arrive only while a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(0, user);


            if (user != null) {
                // getValue is null until the LiveData holds a value, and the username then stays
                // null.
                userGetValue = user.getValue();
            }


            if (userGetValue != null) {
                androidStringUserUsername = userGetValue.getUsername();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if the view model is set but its user LiveData is still empty, the text is
            // set to null and the view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringUserUsername);
        }
    }
}
