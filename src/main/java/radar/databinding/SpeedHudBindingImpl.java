/*
 * Keeps two HUD texts in step with LiveData: the hud model's date from getDateLive, and the speed
 * model's target index converted with toString. Each LiveData is observed in its own local field,
 * 0 and 1, so a posted value sets bit 0x1 or 0x2 and schedules a rebind. A new hud model sets 0x4,
 * a new speed model 0x8 and invalidateAll 0x20. executeBindings copies and clears these bits, then
 * updates only the texts whose masks they hit.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ItemClickListener;
import app.res.BindingIds;
import app.res.IdRes;

/**
 * Shows the hud model's date and the speed model's target index. A click on the flip icon goes
 * to the hud model's toggleDirection.
 */
public class SpeedHudBindingImpl extends SpeedHudBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without expressions take slots 4 to 11. Slots 1 to 3 are tagged views, giving 12
        // slots in all.
        sViewsWithIds.put(IdRes.imageView3, 4);
        sViewsWithIds.put(IdRes.imageView4, 5);
        sViewsWithIds.put(IdRes.imageView2, 6);
        sViewsWithIds.put(IdRes.image_hud_speed_limit, 7);
        sViewsWithIds.put(IdRes.text_speed_limit, 8);
        sViewsWithIds.put(IdRes.text_cur_speed, 9);
        sViewsWithIds.put(IdRes.text_speed_type, 10);
        sViewsWithIds.put(IdRes.text_radar_distance, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;

    public SpeedHudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SpeedHudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so the slot indexes jump:
        // slot 1 is the target index text, slot 3 the flip icon and slot 11 the radar distance
        // text. The 2 is the count of observed fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags mapBindings used to find the three tagged views are removed once mapping is
        // done.
        this.mFlipImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mTargetIndexText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick. With only one click listener,
        // that method never looks at the id.
        mCallback19 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 wipes the all-ones start value. 0x20 is in every mask below, so
                // the first pass writes both texts and attaches the click listener.
                mDirtyFlags = 0x20L;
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
        if (BindingIds.hudViewModel == variableId) {
            setHudViewModel((app.viewmodel.FlipViewModel) variable);
        }
        else if (BindingIds.settingsModel == variableId) {
            setSettingsModel((radar.settings.RadarSettingsViewModel) variable);
        }
        else if (BindingIds.speedViewModel == variableId) {
            setSpeedViewModel((app.radar.RadarViewModel) variable);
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
                return onChangeHudViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSpeedViewModelTargetIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHudViewModelDate(androidx.lifecycle.LiveData<java.lang.String> HudViewModelDate, int fieldId) {
        // A LiveData change is reported with BindingIds.liveDataId. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == BindingIds.liveDataId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelTargetIndex(androidx.lifecycle.LiveData<java.lang.Integer> SpeedViewModelTargetIndex, int fieldId) {
        if (fieldId == BindingIds.liveDataId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHudViewModel(@Nullable app.viewmodel.FlipViewModel HudViewModel) {
        this.mHudViewModel = HudViewModel;
        synchronized(this) {
            // Only 0x4 is set, so the next pass re-reads the date but leaves the target index text
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.hudViewModel);
        super.requestRebind();
    }
    @Override
    public void setSettingsModel(@Nullable radar.settings.RadarSettingsViewModel SettingsModel) {
        // No dirty bit and no notification, because nothing in executeBindings depends on this
        // model.
        this.mSettingsModel = SettingsModel;
    }
    @Override
    public void setSpeedViewModel(@Nullable app.radar.RadarViewModel SpeedViewModel) {
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.speedViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hudViewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> HudViewModelDate = null;
        app.viewmodel.FlipViewModel HudViewModel = mHudViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> SpeedViewModelTargetIndex = null;
        java.lang.String SpeedViewModelTargetIndexGetValueToString = null;
        java.lang.Integer speedViewModelTargetIndexGetValue = null;
        app.radar.RadarViewModel viewModel = mSpeedViewModel;

        // Example: a date change alone leaves 0x1. 0x1 & 0x25 is non-zero and 0x1 & 0x2a is zero,
        // so only the date is read again and written.
        if ((dirtyFlags & 0x25L) != 0) {
            if (HudViewModel != null) {
                // read hudViewModel.date
                HudViewModelDate = HudViewModel.getDateLive();
            }
            // Registering on each pass follows the current model's LiveData and drops the old
            // observer when the model or its LiveData changes; with null it stops observing.
            // LiveData values only arrive once a lifecycle owner is set.
            this.updateLiveDataRegistration(0, HudViewModelDate);

            if (HudViewModelDate != null) {
                // read hudViewModel.date.getValue()
                hudViewModelDateGetValue = HudViewModelDate.getValue();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // With no speed model the index stays null and the text is set to null.
            if (viewModel != null) {
                // read speedViewModel.targetIndex
                SpeedViewModelTargetIndex = viewModel.getTargetIndex();
            }
            this.updateLiveDataRegistration(1, SpeedViewModelTargetIndex);

            if (SpeedViewModelTargetIndex != null) {
                // read speedViewModel.targetIndex.getValue()
                speedViewModelTargetIndexGetValue = SpeedViewModelTargetIndex.getValue();
            }

            // An Integer of 12 becomes "12". A null value skips toString, so no exception is
            // thrown.
            if (speedViewModelTargetIndexGetValue != null) {
                // read speedViewModel.targetIndex.getValue().toString()
                SpeedViewModelTargetIndexGetValueToString = speedViewModelTargetIndexGetValue.toString();
            }
        }
        // The listener is attached only on the full rebind because it fetches mHudViewModel on
        // each tap instead of holding a model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mFlipImage.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.mboundView2, hudViewModelDateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.mTargetIndexText, SpeedViewModelTargetIndexGetValueToString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.viewmodel.FlipViewModel hudViewModel = mHudViewModel;
        // Copying the field first keeps a concurrent setHudViewModel(null) from causing a null
        // dereference. With no model the tap is ignored.
        boolean hudViewModelJavaLangObjectNull = false;

        hudViewModelJavaLangObjectNull = (hudViewModel) != (null);
        if (hudViewModelJavaLangObjectNull) {

                hudViewModel.toggleDirection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
