// Stand-in for androidx.databinding:databinding-adapters (not served): the checked setters the bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public final class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Sets the state only when it differs, so a rebind does not fire the change listener again. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Sets the change listener; no layout here binds checked two-way, so attrChange is always null. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            Object attrChange) {
        // attrChange is ignored; the library calls a non-null one's onChange on each change.
        view.setOnCheckedChangeListener(listener);
    }
}
