/*
 * Shows or hides a history list depending on whether the view model's speed history LiveData holds
 * any entries. The binding observes that one LiveData in local field 0: a change arrives in
 * onFieldChange, sets bit 0x1 and leads to a rebind, where the list size is read again. Setting
 * the view model sets 0x2 and invalidateAll sets 0x4. Each of these bits leads to the same
 * recomputation of the visibility of container and recyclerView, fields inherited from
 * ItemRadarBinding.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingIds;
import app.res.IdRes;

public class RadarListItemBindingImpl extends ItemRadarBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image_start and textView3 are found by id in slots 3 and 4. Slots 1 and 2 are the tagged
        // container and list.
        sViewsWithIds.put(IdRes.image_start, 3);
        sViewsWithIds.put(IdRes.textView3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RadarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RadarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It has to cover local field id 0, which is used
        // with updateLiveDataRegistration below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.roomModel == variableId) {
            setRoomModel((com.bridatro.room.RadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomModelSpeedHistory((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomModelSpeedHistory(androidx.lifecycle.LiveData<?> roomModelSpeedHistory, int fieldId) {
        // Other field ids are ignored and return false, so they trigger no rebind.
        if (fieldId == BindingIds.liveDataId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRoomModel(@Nullable com.bridatro.room.RadarViewModel RoomModel) {
        this.mRoomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.roomModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a LiveData change arriving mid-update
            // marks another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomModelSpeedHistorySize = 0;
        java.util.List<?> roomModelSpeedHistoryGetValue = null;
        androidx.lifecycle.LiveData<? extends java.util.List<?>> roomModelSpeedHistory = null;
        com.bridatro.room.RadarViewModel roomModel = mRoomModel;
        int historyVisibility = 0;
        boolean roomModelHasHistory = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (roomModel != null) {
                // read roomModel.speedHistory
                roomModelSpeedHistory = roomModel.getSpeedHistory();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Re-registering on every pass moves the observer to whatever LiveData the current
            // model returns, and a null model removes it. Updates reach onFieldChange only once a
            // lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, roomModelSpeedHistory);


            if (roomModelSpeedHistory != null) {
                // read roomModel.speedHistory.getValue()
                roomModelSpeedHistoryGetValue = roomModelSpeedHistory.getValue();
            }


            // A missing model, a missing LiveData or a null list all leave the size at 0.
            if (roomModelSpeedHistoryGetValue != null) {
                // read roomModel.speedHistory.getValue().size()
                roomModelSpeedHistorySize = roomModelSpeedHistoryGetValue.size();
            }


            // read roomModel.speedHistory.getValue().size() > 0
            roomModelHasHistory = (roomModelSpeedHistorySize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(roomModelHasHistory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // the list and its container are only shown when there are entries
            historyVisibility = ((roomModelHasHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list of 3 entries gives 3 > 0, so both views become VISIBLE. An empty
            // list gives GONE, which also removes them from the layout.
            this.container.setVisibility(historyVisibility);
            this.recyclerView.setVisibility(historyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
