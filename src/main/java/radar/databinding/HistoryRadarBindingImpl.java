/*
 * Concrete binding that keeps the history screen in step with two LiveData values of the room
 * model. speedHistory feeds the list, and hasHistory chooses between the history layout and the
 * empty-state layout. setRoomModel() and LiveData change notices set bits in mDirtyFlags and
 * request a rebind. executeBindings() takes and clears those bits under the lock and reads only
 * the values whose masks match. Each read re-registers its LiveData at a local id, so a new model
 * moves observation over to its own LiveData.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.room.RadarViewModel;
import com.bridatro.view.ScrollingTextView;

import java.util.List;

import app.history2.HistoryBindings;
import app.res.BindingIds;
import app.res.IdRes;

public class HistoryRadarBindingImpl extends HistoryRadarBinding  {

    /**
     * Slots 4–12 come from this id table. Slots 0–3 are the root, history layout, list and empty
     * layout, and the constructor clears their tags; mapBindings() is given 13 slots, 0–12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.text_date, 4);
        sViewsWithIds.put(IdRes.text_distance, 5);
        sViewsWithIds.put(IdRes.text_avs, 6);
        sViewsWithIds.put(IdRes.text_max_speed, 7);
        sViewsWithIds.put(IdRes.img_delete, 8);
        sViewsWithIds.put(IdRes.guideline5, 9);
        sViewsWithIds.put(IdRes.guideline6, 10);
        sViewsWithIds.put(IdRes.guideline7, 11);
        sViewsWithIds.put(IdRes.guideline8, 12);
    }
    private final RelativeLayout rootLayout;

    public HistoryRadarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HistoryRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed local ids used by onFieldChange(): 0 for speedHistory and 1
        // for hasHistory.
        super(bindingComponent, root, 2
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ScrollingTextView) bindings[6]
            , (ScrollingTextView) bindings[4]
            , (ScrollingTextView) bindings[5]
            , (ScrollingTextView) bindings[7]
            );
        this.layoutNoHistory.setTag(null);
        this.layoutHistory.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings(), so a full invalidate refreshes both the list
                // and the visibilities.
                mDirtyFlags = 0x8L;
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
    public void setRoomModel(RadarViewModel RoomModel) {
        this.roomModel = RoomModel;
        synchronized(this) {
            // Bit 0x4 appears in both masks below (0xd and 0xe), so a new model refreshes the list
            // and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.roomModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false and sets no bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHasHistory((LiveData) object, fieldId);
        }
        return onChangeSpeedHistory((LiveData) object, fieldId);
    }
    private boolean onChangeSpeedHistory(LiveData data, int fieldId) {
        // Only fieldId BindingIds.all marks speedHistory dirty (0x1); other ids return false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeHasHistory(LiveData data, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps any change that arrives during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so both values in this pass come from the same model.
        RadarViewModel roomModel = this.roomModel;
        List roomModelSpeedHistoryGetValue = null;
        // Starts visible, so the empty-history layout stays visible unless hasHistory is true.
        int layoutNoHistoryVisibility = android.view.View.VISIBLE;
        int layoutHistoryVisibility;

        // 0xf covers every input bit. 0xd = 0x8 | 0x4 | 0x1 selects the list, and 0xe = 0x8 | 0x4
        // | 0x2 selects the visibilities.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData roomModelSpeedHistory;
                        if (roomModel != null) {
                            // read roomModel.speedHistory
                            roomModelSpeedHistory = roomModel.getSpeedHistory();
                        } else {
                            roomModelSpeedHistory = null;
                        }
                        // Registering even a null LiveData keeps local id 0 tied to the current
                        // model's list, or to nothing when there is no model.
                        updateLiveDataRegistration(0, roomModelSpeedHistory);

                        if (roomModelSpeedHistory != null) {
                            // read roomModel.speedHistory.getValue()
                            roomModelSpeedHistoryGetValue = (List) roomModelSpeedHistory.getValue();
                        } else {
                            roomModelSpeedHistoryGetValue = null;
                        }
                } else {
                        // Stays null only as a placeholder, because without a 0xd bit the list is
                        // not submitted.
                        roomModelSpeedHistoryGetValue = null;
                }
                long hasHistoryFlags = dirtyFlags & 0xeL;
                if (hasHistoryFlags != 0) {
                        LiveData roomModelHasHistory;
                        if (roomModel != null) {
                            // read roomModel.hasHistory
                            roomModelHasHistory = roomModel.getHasHistory();
                        } else {
                            roomModelHasHistory = null;
                        }
                        updateLiveDataRegistration(1, roomModelHasHistory);

                        // read roomModel.hasHistory.getValue()
                        boolean roomModelHasHistoryValue = safeUnbox(roomModelHasHistory != null ? (Boolean) roomModelHasHistory.getValue() : null);
                        if (hasHistoryFlags != 0) {
                            // The branch taken is recorded in the local flags: 0xa0 (bits 5 and 7)
                            // when hasHistory is true, 0x50 (bits 4 and 6) when false, matching
                            // flags 4–7 of the mapping.
                            dirtyFlags |= roomModelHasHistoryValue ? 0xa0L : 0x50L;
                        }
                        // read roomModel.hasHistory.getValue() ? View.VISIBLE : View.GONE
                        layoutHistoryVisibility = roomModelHasHistoryValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read roomModel.hasHistory.getValue() ? View.GONE : View.VISIBLE
                        if (roomModelHasHistoryValue) {
                            // Only true hides the empty layout; false or a null value (safeUnbox
                            // gives false) leaves it VISIBLE while the history layout goes GONE.
                            layoutNoHistoryVisibility = android.view.View.GONE;
                        }
                } else {
                        // 0 equals View.VISIBLE but goes unused, because without a 0xe bit the
                        // visibility block is skipped.
                        layoutHistoryVisibility = 0;
                }
        } else {
            layoutHistoryVisibility = 0;
        }
        // The two layouts always get opposite visibilities; for example, hasHistory true gives the
        // history layout VISIBLE and the empty layout GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutNoHistory.setVisibility(layoutNoHistoryVisibility);
            this.layoutHistory.setVisibility(layoutHistoryVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is passed exactly as read, and it is null when the model, the LiveData or
            // its value is null.
            HistoryBindings.submitHistory(this.historyRecycler, roomModelSpeedHistoryGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomModel.speedHistory
        flag 1 (0x2L): roomModel.hasHistory
        flag 2 (0x4L): roomModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): roomModel.hasHistory.getValue() visibility branches
    flag mapping end*/
}
