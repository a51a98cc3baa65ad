/*
 * Feeds two LiveData values into two HUD texts: the FlipViewModel's date into mboundView2 and the
 * radar view model's target index into mTargetIndexText. Both are observed, in local fields 0 and
 * 1, so their changes arrive through onFieldChange as dirty bits 0x1 and 0x2. Setting the hud
 * model marks 0x4, the speed model 0x8, and invalidateAll 0x20. A tap comes back through
 * _internalCallbackOnClick, and the settings model is only stored.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.TextBindingAdapter;
import app.callback.ClickListenerImpl;
import app.res.BindingIds;
import app.res.IdRes;

/**
 * Same bindings as the other speed HUD layout: the date text, the target index text, and the
 * flip icon click wired to toggleDirection.
 */
public class SpeedHudAltBindingImpl extends SpeedHudBinding implements ClickListenerImpl.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven views without expressions take slots 4 to 10. Slots 1 to 3 are the target index
        // text, the date text and the flip icon, and slot 0 is the root, eleven slots in all.
        sViewsWithIds.put(IdRes.imageView3, 4);
        sViewsWithIds.put(IdRes.imageView4, 5);
        sViewsWithIds.put(IdRes.imageView2, 6);
        sViewsWithIds.put(IdRes.image_hud_speed_limit, 7);
        sViewsWithIds.put(IdRes.text_speed_limit, 8);
        sViewsWithIds.put(IdRes.text_cur_speed, 9);
        sViewsWithIds.put(IdRes.text_speed_type, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;

    public SpeedHudAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SpeedHudAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: id 0 for the date and id 1 for the target
        // index.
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
            );
        this.mFlipImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mTargetIndexText.setTag(null);
        setRootTag(root);
        mCallback19 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces every bit, including the all-ones start value, with
                // 0x20, which all three masks in executeBindings include.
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
        // Other field ids are ignored and return false, so no rebind is scheduled.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.hudViewModel);
        super.requestRebind();
    }
    /**
     * Stores the model only. No binding expression reads it, so no dirty bit is set and no rebind
     * or property notification follows.
     */
    @Override
    public void setSettingsModel(@Nullable radar.settings.RadarSettingsViewModel SettingsModel) {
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
            // Copying and clearing the flags under the lock lets a change that arrives while views
            // update mark a fresh pass instead of being lost.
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

        // 0x25 is the full rebind (0x20), a new hud model (0x4) and a date change (0x1). Example:
        // setHudViewModel alone leaves 0x4, which passes this mask but not 0x2a, so the target
        // index is neither re-read nor rewritten.
        if ((dirtyFlags & 0x25L) != 0) {
            if (HudViewModel != null) {
                // read hudViewModel.date
                HudViewModelDate = HudViewModel.getDate();
            }
            // Re-registration moves the observer to the LiveData of the current hud model. A null
            // model or null date unregisters field 0, and the text is then set to null.
            this.updateLiveDataRegistration(0, HudViewModelDate);

            if (HudViewModelDate != null) {
                // read hudViewModel.date.getValue()
                hudViewModelDateGetValue = HudViewModelDate.getValue();
            }
        }
        // 0x2a covers a full rebind (0x20), a new speed model (0x8) and a target-index change (0x2).
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read speedViewModel.targetIndex
                SpeedViewModelTargetIndex = viewModel.getTargetIndex();
            }
            // Field 1 works the same way. A LiveData change only arrives here once a lifecycle
            // owner has been set on the binding.
            this.updateLiveDataRegistration(1, SpeedViewModelTargetIndex);

            if (SpeedViewModelTargetIndex != null) {
                // read speedViewModel.targetIndex.getValue()
                speedViewModelTargetIndexGetValue = SpeedViewModelTargetIndex.getValue();
            }

            // A null Integer leaves the string null; otherwise, for example, 3 becomes "3".
            if (speedViewModelTargetIndexGetValue != null) {
                // read speedViewModel.targetIndex.getValue().toString()
                SpeedViewModelTargetIndexGetValueToString = speedViewModelTargetIndexGetValue.toString();
            }
        }
        // The click listener is attached only on a full rebind. It reads the hud model at tap
        // time, so later model changes need no reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mFlipImage.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, hudViewModelDateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextBindingAdapter.setText(this.mTargetIndexText, SpeedViewModelTargetIndexGetValueToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.viewmodel.FlipViewModel hudViewModel = mHudViewModel;
        // The id is not checked because mCallback19 is the only click listener. With no hud model
        // the tap does nothing.
        boolean hudViewModelJavaLangObjectNull = false;

        hudViewModelJavaLangObjectNull = (hudViewModel) != (null);
        if (hudViewModelJavaLangObjectNull) {

                hudViewModel.toggleDirection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
