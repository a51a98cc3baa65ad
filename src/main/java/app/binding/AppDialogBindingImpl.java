/*
 * Implements the app dialog binding. Each setter stores the dialog object or the confirmed flag,
 * sets a bit in dirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits to decide which views to update. The confirmed value chooses between two sets of title,
 * description and button strings, and a full invalidation also installs the two click listeners.
 * Clicks come back through onItemClick, which either dismisses the dialog or asks it to open the
 * app. The setters, invalidateAll, hasPendingBindings and executeBindings touch dirtyFlags only
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;

import app.click.ItemClickListener;
import app.resources3.IdResources;
import app.resources3.StringResources;
import dialogs.AppClickedDialog;

public class AppDialogBindingImpl extends AppDialogBinding implements ItemClickListener.ItemClickCallback {

@Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
    // mapBindings places the view with this id at index 5 of the bindings array.
    sViewsWithIds.put(IdResources.imageView10, 5);
}

@NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	private final View.OnClickListener cancelClickListener;
	private final View.OnClickListener okClickListener;

    public AppDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is the size of the bindings array. As the private constructor casts them, index 0 is
        // the root, 1 the title, 2 the description, 3 cancel, 4 ok and 5 the icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private AppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the mapped views are reset to null; the icon is not touched here.
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // 1 and 2 are the source ids that onItemClick uses to tell the cancel and ok buttons
        // apart.
        cancelClickListener = new ItemClickListener(this, 1);
        okClickListener = new ItemClickListener(this, 2);
        // Leaves only the 0x4 bit, which matches both the 0x6 text mask and the 0x4 listener mask.
        // The first pass therefore sets the texts and installs both listeners; confirmed is still
        // null at that point, so the unconfirmed strings are shown.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object object, int data) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setViewData(@Nullable AppClickedDialog viewData) {
            // No view text depends on the dialog object, which onItemClick reads only when a click
            // arrives. Setting it just marks bit 0x1 and requests a rebind.
            this.viewData = viewData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setConfirmed(@Nullable Boolean confirmed) {
            // Bit 0x2 falls within the 0x6 text mask, so the next pass chooses all four strings
            // again.
            this.confirmed = confirmed;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Source 1 is the cancel button, source 2 the ok button
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Any id other than 1 or 2 is ignored, and a null dialog object makes either click do
        // nothing. Cancel uses dismissAllowingStateLoss, which does not throw if the fragment's
        // state has already been saved.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AppClickedDialog viewData = this.viewData;
                if (viewData != null) {
                    viewData.openAppAndDismiss();
                }
            }
        } else {
            DialogFragment dialog = this.viewData;
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean confirmed = this.confirmed;
        java.lang.String cancelString = null;
        java.lang.String descriptionString = null;
        java.lang.String titleString = null;
        java.lang.String okString = null;
        boolean confirmedBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {

                    // safeUnbox turns a null confirmed into false, so an unset flag shows the
                    // unconfirmed texts.
                    confirmedBoolean = ViewDataBinding.safeUnbox(confirmed);
            if((dirtyFlags & 0x6L) != 0) {
                if(confirmedBoolean) {
                        dirtyFlags |= 0x550L;
                } else {
                        dirtyFlags |= 0x2a8L;
                }
            }

                    // Example: confirmed true gives cancel_big, app_dialog_desc_2,
                    // app_dialog_title_2 and ok_big. False or null gives no_big,
                    // app_dialog_desc_1, app_dialog_title_1 and yes_big.
                    cancelString = ((confirmedBoolean) ? (cancelButton.getResources().getString(StringResources.cancel_big)) : (cancelButton.getResources().getString(StringResources.no_big)));

                    descriptionString = ((confirmedBoolean) ? (description.getResources().getString(StringResources.app_dialog_desc_2)) : (description.getResources().getString(StringResources.app_dialog_desc_1)));

                    titleString = ((confirmedBoolean) ? (titleText.getResources().getString(StringResources.app_dialog_title_2)) : (titleText.getResources().getString(StringResources.app_dialog_title_1)));

                    okString = ((confirmedBoolean) ? (okButton.getResources().getString(StringResources.ok_big)) : (okButton.getResources().getString(StringResources.yes_big)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, descriptionString);
            TextViewBindingAdapter.setText(this.cancelButton, cancelString);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            TextViewBindingAdapter.setText(this.okButton, okString);
        }
        // Only a full invalidation carries 0x4, so the listeners are set once after construction
        // or invalidateAll, not on every change to confirmed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.okButton.setOnClickListener(okClickListener);
        }
    }
	    /* flag mapping: 0x1 viewData, 0x2 confirmed, 0x4 all bindings */
	    private long dirtyFlags = -1L;
}
