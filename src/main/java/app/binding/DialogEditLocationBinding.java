/*
 * Holds the views of the location-edit dialog: an editable name field, an icon and three texts.
 * bind resolves them from an inflated view whose root must be a ConstraintLayout. The lookups run
 * in a fixed order and stop at the first missing id, whose resource name is put into the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

public final class DialogEditLocationBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout root;

@NonNull
public final EditText locationNameEdit;

@NonNull
public final ImageView imageIcon;

@NonNull
public final TextView saveText;

@NonNull
public final TextView titleText;

@NonNull
public final TextView cancelText;
/**
 * Arguments are positional and three of them are TextViews, so the order cancelText, saveText,
 * titleText must match the call in bind. A swap would still compile and bind the wrong views.
 */
private DialogEditLocationBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull EditText locationNameEdit, @NonNull ImageView imageIcon,
        @NonNull TextView cancelText,
        @NonNull TextView saveText, @NonNull TextView titleText) {
    this.root = rootView;
    this.locationNameEdit = locationNameEdit;
    this.imageIcon = imageIcon;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.titleText = titleText;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static DialogEditLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The EditText is looked up first, so its id is reported whenever it is missing, whatever
        // the state of the others.
        id = IdResources.edit_location_name;
        EditText locationNameEdit = ViewBindings.findChildViewById(rootView, id);
        if (locationNameEdit == null) {
            break missingId;
        }

        // imageView10 is exposed as imageIcon.
        id = IdResources.imageView10;
        ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            break missingId;
        }

        id = IdResources.text_cancel;
        TextView cancelText = ViewBindings.findChildViewById(rootView, id);
        if (cancelText == null) {
            break missingId;
        }

        id = IdResources.text_save;
        TextView saveText = ViewBindings.findChildViewById(rootView, id);
        if (saveText == null) {
            break missingId;
        }

        id = IdResources.text_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        // Arguments follow the constructor's order, not the order in which the fields are declared
        // above.
        return new DialogEditLocationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, locationNameEdit, imageIcon,
            cancelText, saveText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
