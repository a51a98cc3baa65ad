/*
 * Binds a scrolling layout to an EvteNiaViewModel and feeds the model's items list to rvTripDetail
 * through EvteNiaBinder.bindList(). setViewModel() and change notices from the items LiveData each
 * set a dirty bit and request a rebind. executeBindings() takes and clears the bits under the
 * lock. Every pass with any bit set re-reads items, re-registers the LiveData at local id 0, and
 * rebinds the whole list.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.evtenia.EvteNiaBinder;
import app.evtenia.EvteNiaViewModel;
import app.res.BindingIds;
import app.res.IdRes;

public class MapRadarBinding extends ListBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2–4. Slot 0 (the scroll root) and slot 1 (the trip-detail list) are not
        // listed. The count 5 below covers slots 0–4.
        sViewsWithIds.put(IdRes.text_map, 2);
        sViewsWithIds.put(IdRes.image_map, 3);
        sViewsWithIds.put(IdRes.rv_total_brief, 4);
    }
    /**
     * The scroll root is held here because the base class has no field for it; its tag is cleared
     * along with rvTripDetail's.
     */
    private final NestedScrollView scrollView;

    public MapRadarBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indexes 0–4, one more than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MapRadarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base-class order as follows: slot 3 to imageMap, slot 4 to rvTotalBrief,
        // slot 1 to rvTripDetail and slot 2 to bottomLayout.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rvTripDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and that alone passes the 0x7 test in executeBindings().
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
    public void setViewModel(EvteNiaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings() re-read items from the new model, even when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the items LiveData, is observed; every other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((LiveData) object, fieldId);
    }
    private boolean onChangeLiveData(LiveData data, int fieldId) {
        // Only fieldId BindingIds.all sets bit 0x1; any other field id returns false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps any change that arrives during the pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the registration and the list read both come from the same
        // model.
        EvteNiaViewModel viewModel = this.viewModel;
        List viewModelItems = null;

        // Every bit has the same effect, so any dirty state causes one read of items; for example,
        // a new model (0x2) plus a list change (0x1) still produces a single read.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelItemsData;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItemsData = viewModel.getItems();
                } else {
                    viewModelItemsData = null;
                }
                // Called even with null, so the registration follows the current model, or is
                // dropped when there is none.
                updateLiveDataRegistration(0, viewModelItemsData);

                if (viewModelItemsData != null) {
                    // read viewModel.items.getValue()
                    viewModelItems = (List) viewModelItemsData.getValue();
                }
        }
        // With a null model, LiveData or value, bindList() receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            EvteNiaBinder.bindList(this.rvTripDetail, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
