/*
 * Holds the views of the confirm dialog layout for direct access. Only bind is provided, so the
 * caller must pass an already inflated view whose root is a ConstraintLayout. bind resolves four
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

public final class DialogConfirmBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout root;

@NonNull
public final ImageView imageClose;

@NonNull
public final ImageView imageIcon;

@NonNull
public final TextView descText;

@NonNull
public final TextView yesText;
private DialogConfirmBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull ImageView imageClose, @NonNull ImageView imageIcon,
        @NonNull TextView descText, @NonNull TextView yesText) {
    this.root = rootView;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.descText = descText;
    this.yesText = yesText;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static DialogConfirmBinding bind(@NonNull View rootView) {
    // id always holds the lookup most recently attempted, which is the id the failure message
    // reports.
    int id;
    missingId: {
        // The order of lookups decides which id is reported. If both image_close and text_yes are
        // absent, the message names image_close.
        id = IdResources.image_close;
        ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
        if (imageClose == null) {
            break missingId;
        }

        // imageView10 is exposed as imageIcon.
        id = IdResources.imageView10;
        ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            break missingId;
        }

        id = IdResources.text_desc;
        TextView descText = ViewBindings.findChildViewById(rootView, id);
        if (descText == null) {
            break missingId;
        }

        id = IdResources.text_yes;
        TextView yesText = ViewBindings.findChildViewById(rootView, id);
        if (yesText == null) {
            break missingId;
        }

        // The root is cast rather than checked, so a root of another class throws
        // ClassCastException instead of the missing-view error.
        return new DialogConfirmBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageClose, imageIcon, descText,
            yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
