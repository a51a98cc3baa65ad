/*
 * Connects the radar dialog's three tappable views to a presenter. The constructor maps the layout
 * into an eight-slot array, passes the views to the base class and creates one click listener per
 * tappable view, and the first rebind attaches them. Clicks come back through onItemClick, which
 * reads the presenter current at that moment, so swapping the presenter never needs the listeners
 * reattached. Bit 0x1 of mDirtyFlags marks a new presenter and 0x2 a full rebind; only 0x2 changes
 * any view.
 */
package radar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.ItemClickListener;
import app.res.BindingIds;
import app.res.IdRes;

public class RadarDialogBindingImpl extends RadarDialogBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions get slots 4 to 7 of the mapped array. Slots 0 to 3
        // hold the root and the three views that carry click bindings.
        sViewsWithIds.put(IdRes.image_main, 4);
        sViewsWithIds.put(IdRes.text_title, 5);
        sViewsWithIds.put(IdRes.text_desc, 6);
        sViewsWithIds.put(IdRes.guideline4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;

    public RadarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RadarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that let mapBindings find these views are cleared once they have been mapped.
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDismiss.setTag(null);
        this.textOk.setTag(null);
        setRootTag(root);
        // Source ids: 1 is imageClose, 2 is textDismiss, 3 is textOk.
        mCallback14 = new ItemClickListener(this, 2);
        mCallback12 = new ItemClickListener(this, 3);
        mCallback13 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced. That also
                // overwrites the all-ones start value of mDirtyFlags when the constructor calls
                // this method.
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
        if (BindingIds.presenter == variableId) {
            setPresenter((app.dialog.FinishDialog) variable);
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
    public void setPresenter(@Nullable app.dialog.FinishDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1 only. executeBindings ignores this bit because the click handlers read
            // mPresenter at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while views are
            // being updated mark a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction and a setPresenter call the flags are 0x3, so 0x3 &
        // 0x2 is non-zero and the listeners are attached. A later setPresenter leaves only 0x1,
        // and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageClose.setOnClickListener(mCallback13);
            this.textDismiss.setOnClickListener(mCallback14);
            this.textOk.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean presenterJavaLangObjectNull = false;
                // The field is copied first, so a setPresenter(null) from another thread between
                // the check and the call cannot lead to a null dereference. With no presenter the
                // click does nothing.
                app.dialog.FinishDialog presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.dismissAllowingStateLoss();
                }
                break;
            }
            // imageClose behaves the same as textDismiss.
            case 1: {
                // localize variables for thread safety
                boolean presenterJavaLangObjectNull = false;
                app.dialog.FinishDialog presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.dismissAllowingStateLoss();
                }
                break;
            }
            // Only textOk reaches onConfirm, and the dialog is not dismissed here.
            case 3: {
                // localize variables for thread safety
                app.dialog.FinishDialog presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
