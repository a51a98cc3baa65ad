/*
 * Fills a history row from a history entry. Average speed, distance and maximum speed are
 * formatted according to the selected flag, and the start time goes to the date text through
 * HistoryBindings.setDateText. Neither value is observed, so the row changes only when
 * setSelected, setHistoryModel or invalidateAll marks dirty bits and executeBindings runs. The
 * bits are 0x1 for selected, 0x2 for the entry and 0x4 for a full rebind.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.history2.HistoryBindings;
import app.res.BindingIds;
import app.res.IdRes;

public class RadarHistoryItemBindingImpl extends RadarHistoryItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the delete icon is found by id, in slot 5. Slots 1 to 4 are the tagged text views
        // and slot 0 is the root, six slots in all.
        sViewsWithIds.put(IdRes.img_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RadarHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RadarHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAverageSpeed.setTag(null);
        this.textDate.setTag(null);
        this.textDistance.setTag(null);
        this.textMaxSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit, which both masks used in
                // executeBindings contain.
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
        if (BindingIds.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BindingIds.historyModel == variableId) {
            setHistoryModel((com.bridatro.room.model.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
    }
    @Override
    public void setHistoryModel(@Nullable com.bridatro.room.model.HistoryModel HistoryModel) {
        this.mHistoryModel = HistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.historyModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during the
            // update mark a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        boolean selectedBooleanValue = false;
        com.bridatro.room.model.HistoryModel historyModel = mHistoryModel;
        java.lang.String historyModelAverageSpeed = null;
        java.lang.String historyModelTotalDistance = null;
        java.lang.String historyModelMaxSpeed = null;
        long historyModelStartTimeInMillis = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read safeUnbox(selected)
            selectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // With no entry the three strings stay null, so the texts are set to null rather than
            // left showing an earlier row.
            if (historyModel != null) {
                // read historyModel values in the unit chosen by selected
                historyModelAverageSpeed = historyModel.getAverageSpeedInDesiredFormat(selectedBooleanValue);
                historyModelTotalDistance = historyModel.getTotalDistanceInDesiredFormat(selectedBooleanValue);
                historyModelMaxSpeed = historyModel.getMaxSpeedInDesiredFormat(selectedBooleanValue);
            }
            // The start time does not depend on selected, so it is re-read only when the entry
            // changed or a full rebind is pending (0x6).
            if ((dirtyFlags & 0x6L) != 0) {
                if (historyModel != null) {
                    // read historyModel.startTimeInMillis
                    historyModelStartTimeInMillis = historyModel.getStartTimeInMillis();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textAverageSpeed, historyModelAverageSpeed);
            TextViewBindingAdapter.setText(this.textDistance, historyModelTotalDistance);
            TextViewBindingAdapter.setText(this.textMaxSpeed, historyModelMaxSpeed);
        }
        // Example: setSelected(true) alone leaves flags at 0x1. 0x1 & 0x7 is non-zero, so the
        // three figures are reformatted, while 0x1 & 0x6 is zero, so the date keeps its text. With
        // no entry but a pending date update, setDateText receives 0.
        if ((dirtyFlags & 0x6L) != 0) {

            HistoryBindings.setDateText(this.textDate, historyModelStartTimeInMillis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
