/*
 * Concrete binding for the radar detail layout. It finds the views once, then keeps them in step
 * with three LiveData values of the detail model. Setting the detail model, or a change notice
 * from one of its LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings()
 * later takes and clears those bits under the lock and re-reads only the values whose masks match.
 * combinedState drives the speed icon and colours, currentIndex drives the speed text, and
 * finished controls whether the bottom panel and list are shown.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.radar.RadarBindings;
import app.radar.RadarViewModel;
import app.res.BindingIds;
import app.res.IdRes;
import radar.settings.RadarSettingsViewModel;

public class DetailRadarBindingImpl extends DetailRadarBinding  {

    /**
     * Slots 6–13 come from this id table. Slots 0–5 are the root, speed icon, speed text, unit
     * text, bottom layout and list, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.layout_speed, 6);
        sViewsWithIds.put(IdRes.image_speed_limit, 7);
        sViewsWithIds.put(IdRes.text_speed_limit, 8);
        sViewsWithIds.put(IdRes.text_speed_limit_type, 9);
        sViewsWithIds.put(IdRes.guideline2, 10);
        sViewsWithIds.put(IdRes.layout_map, 11);
        sViewsWithIds.put(IdRes.image_refresh, 12);
        sViewsWithIds.put(IdRes.text_finish, 13);
    }
    /**
     * Neither layout has a field in the base class, so they are held here; bottomLayout's
     * visibility follows finished.
     */
    private final LinearLayout rootLayout;
    private final LinearLayout bottomLayout;

    public DetailRadarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, one more than the highest index (13) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DetailRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields are combinedState at local id 0, currentIndex at 1 and finished at
        // 2. This matches onFieldChange() and the indexes used in executeBindings().
        super(bindingComponent, root, 3
            , (Guideline) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.imageSpeed.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textSpeed.setTag(null);
        this.textSpeedUnit.setTag(null);
        // setRootTag() ties the root view to this binding, and invalidateAll() then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in executeBindings(), so a full invalidate re-reads and
                // re-applies all three values.
                mDirtyFlags = 0x40L;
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
    public void setViewModel(RadarSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setDetailModel(RadarViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask in executeBindings(), so a new detailModel refreshes all three
            // values.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on the detailModel property are notified before the rebind is requested.
        notifyPropertyChanged(BindingIds.detailModel);
        super.requestRebind();
    }
    @Override
    public void setRoomModel(com.bridatro.room.RadarViewModel RoomModel) {
        this.roomModel = RoomModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeFinished((LiveData) object, fieldId);
            }
            return onChangeCurrentIndex((LiveData) object, fieldId);
        }
        return onChangeCombinedState((LiveData) object, fieldId);
    }
    private boolean onChangeCombinedState(LiveData data, int fieldId) {
        // Only a change with fieldId BindingIds.all sets bit 0x1; any other field id leaves the
        // flags alone and returns false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentIndex(LiveData data, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFinished(LiveData data, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setDetailModel() runs in the meantime.
        RadarViewModel detailModel = this.detailModel;
        String detailModelCurrentIndexString;
        int detailModelFinishedViewVISIBLEViewGONE;
        boolean detailModelCombinedStateValue;

        // 0x57 is the union of the three per-value masks below. Each mask is one value's own bit
        // plus 0x10 (new model) and 0x40 (full invalidate), so for example 0x51 = 0x40 | 0x10 |
        // 0x1.
        if ((dirtyFlags & 0x57L) != 0) {
                if ((dirtyFlags & 0x51L) != 0) {
                        LiveData detailModelCombinedState;
                        if (detailModel != null) {
                            // read detailModel.combinedState
                            detailModelCombinedState = detailModel.getCombinedState();
                        } else {
                            detailModelCombinedState = null;
                        }
                        // Re-registering local id 0 on every read keeps it on whichever LiveData
                        // the current model returns, or on none when the model is null.
                        updateLiveDataRegistration(0, detailModelCombinedState);
                        // read detailModel.combinedState.getValue()
                        detailModelCombinedStateValue = safeUnbox(detailModelCombinedState != null ? (Boolean) detailModelCombinedState.getValue() : null);
                } else {
                        // This false is only a placeholder, since without a 0x51 bit the icon and
                        // colour block below is skipped.
                        detailModelCombinedStateValue = false;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        LiveData detailModelCurrentIndex;
                        if (detailModel != null) {
                            // read detailModel.currentIndex
                            detailModelCurrentIndex = detailModel.getCurrentIndex();
                        } else {
                            detailModelCurrentIndex = null;
                        }
                        // Local id 1 is re-registered in the same way, so it follows a replaced
                        // model's currentIndex.
                        updateLiveDataRegistration(1, detailModelCurrentIndex);
                        Integer detailModelCurrentIndexGetValue;
                        if (detailModelCurrentIndex != null) {
                            // read detailModel.currentIndex.getValue()
                            detailModelCurrentIndexGetValue = (Integer) detailModelCurrentIndex.getValue();
                        } else {
                            detailModelCurrentIndexGetValue = null;
                        }
                        // If the model, the LiveData or its value is null, the result is a null
                        // string, and setText() below receives that null.
                        if (detailModelCurrentIndexGetValue != null) {
                            // read detailModel.currentIndex.getValue().toString()
                            detailModelCurrentIndexString = detailModelCurrentIndexGetValue.toString();
                        } else {
                            detailModelCurrentIndexString = null;
                        }
                } else {
                        detailModelCurrentIndexString = null;
                }
                // 0x54 = 0x40 | 0x10 | 0x4, covering a full invalidate, a new model, or a change
                // to finished.
                long finishedFlags = dirtyFlags & 0x54L;
                if (finishedFlags != 0) {
                        LiveData detailModelFinished;
                        if (detailModel != null) {
                            // read detailModel.finished
                            detailModelFinished = detailModel.getFinished();
                        } else {
                            detailModelFinished = null;
                        }
                        updateLiveDataRegistration(2, detailModelFinished);
                        // read detailModel.finished.getValue()
                        boolean detailModelFinishedValue = safeUnbox(detailModelFinished != null ? (Boolean) detailModelFinished.getValue() : null);
                        // The branch taken is recorded in the local flags, 0x100 for true and 0x80
                        // for false, matching flags 8 and 7 in the mapping.
                        if (finishedFlags != 0) {
                            dirtyFlags |= detailModelFinishedValue ? 0x100L : 0x80L;
                        }
                        // read detailModel.finished.getValue() ? View.VISIBLE : View.GONE
                        detailModelFinishedViewVISIBLEViewGONE = detailModelFinishedValue ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                        // 0 equals View.VISIBLE but is only a placeholder, because without a 0x54
                        // bit the visibility block is skipped.
                        detailModelFinishedViewVISIBLEViewGONE = 0;
                }
        } else {
            // When no 0x57 bit is set, all three placeholders go unused, because every apply block
            // below is skipped.
            detailModelFinishedViewVISIBLEViewGONE = 0;
            detailModelCombinedStateValue = false;
            detailModelCurrentIndexString = null;
        }
        // The icon and both text colours follow combinedState, and a null state reads as false
        // through safeUnbox().
        if ((dirtyFlags & 0x51L) != 0) {
            RadarBindings.setSpeedIcon(this.imageSpeed, detailModelCombinedStateValue);
            RadarBindings.setSpeedColor(this.textSpeed, detailModelCombinedStateValue);
            RadarBindings.setSpeedColor(this.textSpeedUnit, detailModelCombinedStateValue);
        }
        // The panel and list always share one visibility: VISIBLE when finished is true, and GONE
        // otherwise, including when finished is null.
        if ((dirtyFlags & 0x54L) != 0) {
            this.bottomLayout.setVisibility(detailModelFinishedViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(detailModelFinishedViewVISIBLEViewGONE);
        }
        // The speed text shows currentIndex as a decimal string; for example, Integer 42 becomes
        // "42".
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.textSpeed, detailModelCurrentIndexString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.combinedState
        flag 1 (0x2L): detailModel.currentIndex
        flag 2 (0x4L): detailModel.finished
        flag 4 (0x10L): detailModel
        flag 6 (0x40L): null
        flag 7 (0x80L): detailModel.finished.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): detailModel.finished.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
