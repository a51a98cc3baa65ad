/*
 * Holds the views of the done item layout, whose root must be a ConstraintLayout with six required
 * children: two AppCompatTextViews, two ImageViews and two TextViews. Only bind is offered, so the
 * caller inflates the layout and passes its root. bind looks up the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

public final class ItemDoneBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout root;

@NonNull
public final androidx.appcompat.widget.AppCompatTextView titleView;

@NonNull
public final ImageView imageBg;

@NonNull
public final ImageView imageIcon;

@NonNull
public final TextView doneText;

@NonNull
public final TextView subtitleText;

@NonNull
public final androidx.appcompat.widget.AppCompatTextView descriptionText;
/**
 * Constructor arguments are positional. imageBg and imageIcon share a type, as do doneText and
 * subtitleText, so their order in bind must match.
 */
private ItemDoneBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull androidx.appcompat.widget.AppCompatTextView titleView, @NonNull ImageView imageBg,
        @NonNull ImageView imageIcon, @NonNull TextView doneText,
        @NonNull TextView subtitleText,
        @NonNull androidx.appcompat.widget.AppCompatTextView descriptionText) {
    this.root = rootView;
    this.titleView = titleView;
    this.imageBg = imageBg;
    this.imageIcon = imageIcon;
    this.doneText = doneText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static ItemDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // findChildViewById is generic, so the AppCompatTextView type is enforced at this
        // assignment. A view with this id but another class throws ClassCastException rather than
        // the missing-view error.
        id = IdResources.appCompatTextView5;
        androidx.appcompat.widget.AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            break missingId;
        }

        id = IdResources.image_bg;
        ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
        if (imageBg == null) {
            break missingId;
        }

        // imageView14 is exposed as imageIcon.
        id = IdResources.imageView14;
        ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            break missingId;
        }

        id = IdResources.text_done;
        TextView doneText = ViewBindings.findChildViewById(rootView, id);
        if (doneText == null) {
            break missingId;
        }

        // textView7 is bound as a plain TextView named subtitleText. textView8 is bound as an
        // AppCompatTextView named descriptionText.
        id = IdResources.textView7;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        id = IdResources.textView8;
        androidx.appcompat.widget.AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            break missingId;
        }

        // The root cast runs only after all six lookups succeed, so a root of the wrong class is
        // reported as a ClassCastException, not a missing view.
        return new ItemDoneBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleView, imageBg, imageIcon,
            doneText, subtitleText, descriptionText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
