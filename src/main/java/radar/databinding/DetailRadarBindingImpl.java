package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.H_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.radar.RadarBindings;
import app.radar.RadarViewModel;
import app.res.BindingIds;
import app.res.IdRes;
import com.bridatro.room.RoomViewModel;
import radar.settings.RadarSettingsViewModel;

public class DetailRadarBindingImpl extends DetailRadarBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 6–13. Slots 0–5 are views not listed here. The count 14 below covers
        // slots 0–13.
        sViewsWithIds.put(IdRes.layout_speed, 6);
        sViewsWithIds.put(IdRes.image_speed_limit, 7);
        sViewsWithIds.put(IdRes.text_speed_limit, 8);
        sViewsWithIds.put(IdRes.text_speed_limit_type, 9);
        sViewsWithIds.put(IdRes.guideline2, 10);
        sViewsWithIds.put(IdRes.layout_map, 11);
        sViewsWithIds.put(IdRes.image_refresh, 12);
        sViewsWithIds.put(IdRes.text_finish, 13);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout bottomLayout;

    public DetailRadarBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.p_2.C(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DetailRadarBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields are combinedState at local id 0, currentIndex at 1 and finished at
        // 2. This matches E() and the indexes used in r().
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
        // Tags are cleared only on slots 0–5, the views reached without an id.
        this.imageSpeed.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textSpeed.setTag(null);
        this.textDistance.setTag(null);
        L(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in r(), so a full invalidate re-reads and
                // re-applies all three values.
                mDirtyFlags = 0x40L;
        }
        I();
    }

    @Override
    public boolean y() {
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
            // Bit 0x10 is also in every mask in r(), so a new detailModel refreshes all three
            // values.
            mDirtyFlags |= 0x10L;
        }
        g(BindingIds.detailModel);
        super.I();
    }
    @Override
    public void setRoomModel(RoomViewModel RoomModel) {
        this.roomModel = RoomModel;
    }

    @Override
    protected boolean E(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeFinished((H_2) object, fieldId);
            }
            return onChangeCurrentIndex((H_2) object, fieldId);
        }
        return onChangeCombinedState((H_2) object, fieldId);
    }
    private boolean onChangeCombinedState(H_2 data, int fieldId) {
        // Only a whole-object change notice marks combinedState dirty.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentIndex(H_2 data, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeFinished(H_2 data, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void r() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during this pass sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadarViewModel detailModel = this.detailModel;
        String detailModelCurrentIndexString;
        int detailModelFinishedViewVISIBLEViewGONE;
        boolean detailModelCombinedStateValue;

        // 0x57 = 0x40 | 0x10 | 0x4 | 0x2 | 0x1. All reading is skipped when nothing this layout
        // uses changed.
        if ((dirtyFlags & 0x57L) != 0) {
                // 0x51 = 0x40 (invalidate) | 0x10 (model) | 0x1 (combinedState).
                if ((dirtyFlags & 0x51L) != 0) {
                        H_2 detailModelCombinedState;
                        if (detailModel != null) {
                            // read detailModel.combinedState
                            detailModelCombinedState = detailModel.getCombinedState();
                        } else {
                            detailModelCombinedState = null;
                        }
                        O(0, detailModelCombinedState);
                        // read detailModel.combinedState.getValue()
                        detailModelCombinedStateValue = androidx.databinding.p_2.J(detailModelCombinedState != null ? (Boolean) detailModelCombinedState.f() : null);
                } else {
                        detailModelCombinedStateValue = false;
                }
                // 0x52 = 0x40 | 0x10 | 0x2. A null model, holder or value leaves the speed text
                // null.
                if ((dirtyFlags & 0x52L) != 0) {
                        H_2 detailModelCurrentIndex;
                        if (detailModel != null) {
                            // read detailModel.currentIndex
                            detailModelCurrentIndex = detailModel.getCurrentIndex();
                        } else {
                            detailModelCurrentIndex = null;
                        }
                        O(1, detailModelCurrentIndex);
                        Integer detailModelCurrentIndexGetValue;
                        if (detailModelCurrentIndex != null) {
                            // read detailModel.currentIndex.getValue()
                            detailModelCurrentIndexGetValue = (Integer) detailModelCurrentIndex.f();
                        } else {
                            detailModelCurrentIndexGetValue = null;
                        }
                        if (detailModelCurrentIndexGetValue != null) {
                            // read detailModel.currentIndex.getValue().toString()
                            detailModelCurrentIndexString = detailModelCurrentIndexGetValue.toString();
                        } else {
                            detailModelCurrentIndexString = null;
                        }
                } else {
                        detailModelCurrentIndexString = null;
                }
                // 0x54 = 0x40 | 0x10 | 0x4.
                long finishedFlags = dirtyFlags & 0x54L;
                if (finishedFlags != 0) {
                        H_2 detailModelFinished;
                        if (detailModel != null) {
                            // read detailModel.finished
                            detailModelFinished = detailModel.getFinished();
                        } else {
                            detailModelFinished = null;
                        }
                        O(2, detailModelFinished);
                        // read detailModel.finished.getValue()
                        boolean detailModelFinishedValue = androidx.databinding.p_2.J(detailModelFinished != null ? (Boolean) detailModelFinished.f() : null);
                        if (finishedFlags != 0) {
                            // These bits go only into the local copy. No mask tested afterwards
                            // includes 0x80 or 0x100.
                            dirtyFlags |= detailModelFinishedValue ? 0x100L : 0x80L;
                        }
                        // read detailModel.finished.getValue() ? View.VISIBLE : View.GONE
                        detailModelFinishedViewVISIBLEViewGONE = detailModelFinishedValue ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                        // This 0 is never applied, because the visibility is written only under
                        // the same 0x54 mask.
                        detailModelFinishedViewVISIBLEViewGONE = 0;
                }
        } else {
            // Placeholders. Each value is applied only under a mask contained in 0x57, so none is
            // written on this path.
            detailModelFinishedViewVISIBLEViewGONE = 0;
            detailModelCombinedStateValue = false;
            detailModelCurrentIndexString = null;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // textSpeed gets its color here and its text under 0x52, so either change updates it
            // without the other.
            RadarBindings.setMarkerIcon(this.imageSpeed, detailModelCombinedStateValue);
            RadarBindings.setDistanceColor(this.textSpeed, detailModelCombinedStateValue);
            RadarBindings.setDistanceColor(this.textDistance, detailModelCombinedStateValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // bottomLayout and recyclerView always get the same visibility: VISIBLE when finished
            // is true, otherwise GONE.
            this.bottomLayout.setVisibility(detailModelFinishedViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(detailModelFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextBindingAdapter.setText(this.textSpeed, detailModelCurrentIndexString);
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
