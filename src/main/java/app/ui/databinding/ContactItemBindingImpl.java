/*
 * Fills a contact row from a Contact. setContact stores the value, sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes
 * and clears the dirty bits under the object's lock, then copies the name, number and icon letter
 * into three text views. On a full invalidate it also passes true to TextViewUtils.setViewSelected
 * for the number and name views. The constructor maps the views, clears their tags and invalidates
 * once, so the first pass always binds.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilarel.model.Contact;

import app.drawables.BindingIds;
import app.drawables.ResourceIds;

public class ContactItemBindingImpl extends ContactItemBinding {

    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // 0x1: contact set, 0x2: invalidateAll
    private long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.btnAddContact, 4);
    }

    public ContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views indexed 0 to 4, with slot 0 being the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the markers the layout used to locate these views, leaving the View tags free for
        // other use.
        this.iconLetterText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        // Links the binding to its root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the contact id is handled. Other ids return false, which tells the caller that this
        // layout has no such variable.
        if (BindingIds.contact == variableId) {
            setContact((Contact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact contact) {
        // The field is written before the dirty bit, so the pass that the flag triggers reads the
        // new contact.
        this.mContact = contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that contact changed, before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconLetterContactName = null;
        java.lang.String contactName = null;
        java.lang.String contactNumber = null;
        com.brilarel.model.Contact contact = this.mContact;

        // Mask 0x3 covers both a new contact and a full invalidate. With a null contact, name and
        // number stay null and findIconLetter receives null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (contact != null) {
                // read contact.number
                contactNumber = contact.getNumber();
                // read contact.name
                contactName = contact.getName();
            }


            // read Contact.findIconLetter(contact.name)
            iconLetterContactName = com.brilarel.model.Contact.findIconLetter(contactName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconLetterText, iconLetterContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactName);
        }
        // Only a full invalidate reaches this block; setting a new contact leaves the selected
        // state as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            app.location5.TextViewUtils.setViewSelected(this.mboundView3, true);
            app.location5.TextViewUtils.setViewSelected(this.nameText, true);
        }
    }
}
