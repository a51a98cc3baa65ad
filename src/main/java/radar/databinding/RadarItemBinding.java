/*
 * Data binding for one nearby-radar row. inflate or the public constructor maps the layout's views
 * into fields. setRadarModel stores the model and marks the binding dirty, and executeBindings
 * later writes the model's address into mTextAddress. No observable fields are tracked, so only
 * setRadarModel or invalidateAll leads to a rebind.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.IdRes;
import app.res.LayoutRes;
import com.bridatro.room.model.RadarModel;

/**
 * Binding of radar_item_nearby, a row of RadarListAdapter: the radar's address comes from the
 * radarModel variable; the adapter writes the distance itself.
 */
public class RadarItemBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots 1 and 2 of the array that mapBindings fills; slot 0 is not read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.text_address, 1);
        sViewsWithIds.put(IdRes.text_radar_distance, 2);
    }

    @NonNull
    public final TextView mTextAddress;

    @NonNull
    public final TextView mTextDistance;

    @Nullable
    private RadarModel mRadarModel;

    private boolean mDirty;

    public RadarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RadarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mTextAddress = (TextView) bindings[1];
        this.mTextDistance = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind writes the current model, which is
        // null at first.
        invalidateAll();
    }

    @NonNull
    public static RadarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, LayoutRes.radar_item_nearby, root, attachToRoot, null);
    }

    public void setRadarModel(@Nullable RadarModel radarModel) {
        this.mRadarModel = radarModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before binding, so a setRadarModel that arrives meanwhile marks it dirty
            // again and gets its own rebind.
            mDirty = false;
        }
        // Read once into a local, so the null check and the call see the same model. With no
        // model, the address text is set to null.
        RadarModel radarModel = mRadarModel;
        TextViewBindingAdapter.setText(mTextAddress,
                radarModel != null ? radarModel.getAddress(getRoot().getContext()) : null);
    }
}
