/*
 * Declares the binding for one contact row. It holds the row's three views and the Contact to
 * show, and inflate builds it from the lf_item_contact layout. Callers inflate the row and then
 * call setContact; ContactItemBindingImpl turns that value into text on the views.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilarel.model.Contact;

import app.drawables.LayoutIds;

public abstract class ContactItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView iconLetterText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addContactButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * Holds the last value passed to setContact. When it is null, the implementation sets the name
     * and number texts to null.
     */
    @Nullable
    protected Contact mContact;

    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView iconLetterText
            , androidx.appcompat.widget.AppCompatImageView addContactButton
            , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLetterText = iconLetterText;
        this.addContactButton = addContactButton;
        this.nameText = nameText;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, so binding adapters registered
        // through DataBindingUtil.setDefaultComponent apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // throws ClassCastException if the layout yields another binding type.
        return (ContactItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.lf_item_contact, root, attachToRoot, component);
    }

    public abstract void setContact(@Nullable Contact Contact);
}
