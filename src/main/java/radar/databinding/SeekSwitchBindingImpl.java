/*
 * Mirrors two settings flags into two switches and sends user changes back to the settings model.
 * The switches' checked states are plain getter reads, not observed values, so they refresh only
 * when setSettingsModel (bit 0x1) or invalidateAll (bit 0x2) asks for a rebind. Listeners are
 * attached once on the full rebind. Toggling a switch reaches _internalCallbackOnCheckedChanged
 * and tapping the inner row reaches onItemClick, and both read the model current at that moment.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.callback.CheckedListenerImpl;
import app.click.ItemClickListener;
import app.res.BindingIds;
import app.res.IdRes;

public class SeekSwitchBindingImpl extends SeekSwitchBinding implements ItemClickListener.ItemClickCallback, CheckedListenerImpl.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the seek bar and the unit text are found by id, in slots 4 and 5. They carry no
        // bindings, and this class attaches nothing to them.
        sViewsWithIds.put(IdRes.level_seek_bar, 4);
        sViewsWithIds.put(IdRes.text_unit_lenght, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback21;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;

    public SeekSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SeekSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: slot 2 is
        // switchFadeIn and slot 1 is switchWarningSound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.switchFadeIn.setTag(null);
        this.switchWarningSound.setTag(null);
        setRootTag(root);
        // Source ids: 2 belongs to switchFadeIn (fade in/out), 1 to switchWarningSound (voice
        // warning), 3 to the click on mboundView3.
        mCallback22 = new CheckedListenerImpl(this, 2);
        mCallback23 = new ItemClickListener(this, 3);
        mCallback21 = new CheckedListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs, so the all-ones start value is replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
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
        if (BindingIds.settingsModel == variableId) {
            setSettingsModel((radar.settings.RadarSettingsViewModel) variable);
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
    public void setSettingsModel(@Nullable radar.settings.RadarSettingsViewModel SettingsModel) {
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            // Marks 0x1, which the checked-state block acts on but the listener block does not.
            // The listeners need no reattaching because they look up mSettingsModel on each event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.settingsModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsModelVoiceWarningEnabled = false;
        radar.settings.RadarSettingsViewModel settingsModel = mSettingsModel;
        boolean settingsModelFadeInFadeOut = false;

        // Example: after construction plus setSettingsModel the flags are 0x3, so both masks
        // match, the listeners are set and both switches are read. A later setSettingsModel gives
        // 0x1, which passes 0x3 but not 0x2, so only the checked states update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model both switches are set to unchecked.
            if (settingsModel != null) {
                // read settingsModel.fadeInFadeOut
                settingsModelFadeInFadeOut = settingsModel.isFadeInFadeOut();
                // read settingsModel.voiceWarningEnabled
                settingsModelVoiceWarningEnabled = settingsModel.isVoiceWarningEnabled();
            }
        }
        // Listeners go on before the checked states are written. setChecked changes only a switch
        // whose state differs, and such a change fires the listener just attached, which hands the
        // same value back to the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback23);
            CompoundButtonBindingAdapter.setListeners(this.switchFadeIn, mCallback22, null);
            CompoundButtonBindingAdapter.setListeners(this.switchWarningSound, mCallback21, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchFadeIn, settingsModelFadeInFadeOut);
            CompoundButtonBindingAdapter.setChecked(this.switchWarningSound, settingsModelVoiceWarningEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Case 1 is switchWarningSound and writes the voice-warning flag. Case 2 is switchFadeIn
            // and writes fade in/out.
            case 1: {
                // localize variables for thread safety
                radar.settings.RadarSettingsViewModel settingsModel = mSettingsModel;
                boolean settingsModelJavaLangObjectNull = false;

                // The model is copied first, so a concurrent setSettingsModel(null) cannot cause a
                // null dereference. callbackArg_1 is the switch's new checked state, and with no
                // model the change is not stored.
                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {

                    settingsModel.setVoiceWarning(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean settingsModelJavaLangObjectNull = false;
                radar.settings.RadarSettingsViewModel settingsModel = mSettingsModel;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {

                    settingsModel.setFadeInFadeOut(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * The source id is not checked because there is only one click listener. A tap on mboundView3
     * always passes true to toggleMileEnabled.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean settingsModelJavaLangObjectNull = false;
        radar.settings.RadarSettingsViewModel settingsModel = mSettingsModel;
        radar.settings.RadarSettingsViewModel settingsModel1 = mSettingsModel;

        settingsModelJavaLangObjectNull = (settingsModel) != (null);
        if (settingsModelJavaLangObjectNull) {

            settingsModel1.toggleMileEnabled(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
