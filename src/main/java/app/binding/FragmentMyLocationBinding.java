/*
 * Binds the my location fragment layout. Its root is a LinearLayout with eight required
 * descendants: three ConstraintLayouts, two ImageViews, a RecyclerView and two TextViews. inflate
 * creates the tree and passes its root to bind. bind resolves the ids in a fixed order, stops at
 * the first missing one and throws a NullPointerException carrying that id's resource name. Every
 * field is final, so the holder does not change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class FragmentMyLocationBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout saveButton;

@NonNull
public final RecyclerView itemsList;

@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

@NonNull
public final TextView saveText;

@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout mapButton;

@NonNull
public final ImageView saveIcon;

@NonNull
public final ImageView mapIcon;

@NonNull
public final TextView mapText;
/**
 * Parameters of the same type sit side by side (three ConstraintLayouts, two ImageViews, two
 * TextViews). A reordered argument in bind would still compile and wire the wrong view to a field.
 */
private FragmentMyLocationBinding(@NonNull LinearLayout rootView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout mapButton,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout saveButton,
        @NonNull ImageView mapIcon, @NonNull ImageView saveIcon,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootContent,
        @NonNull RecyclerView itemsList, @NonNull TextView mapText,
        @NonNull TextView saveText) {
    this.root = rootView;
    this.mapButton = mapButton;
    this.saveButton = saveButton;
    this.mapIcon = mapIcon;
    this.saveIcon = saveIcon;
    this.rootContent = rootContent;
    this.itemsList = itemsList;
    this.mapText = mapText;
    this.saveText = saveText;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return root;
}

@NonNull
public static FragmentMyLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // Attaching is left to addView so that the view passed to bind is the layout root rather than
    // the parent.
    View root = inflater.inflate(LayoutResources.fragment_my_location, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = IdResources.btn_map;
        // ConstraintLayout here is the imported androidx class, the same type as the fully
        // qualified fields.
        ConstraintLayout mapButton = ViewBindings.findChildViewById(rootView, id);
        if (mapButton == null) {
            break missingId;
        }

        id = IdResources.btn_save;
        androidx.constraintlayout.widget.ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
            break missingId;
        }

        // imageView11 is exposed as mapIcon, and imageView12 below as saveIcon.
        id = IdResources.imageView11;
        ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
        if (mapIcon == null) {
            break missingId;
        }

        id = IdResources.imageView12;
        ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
        if (saveIcon == null) {
            break missingId;
        }

        // layout_root names an inner ConstraintLayout, which is a different view from the
        // LinearLayout root returned by getRoot.
        id = IdResources.layout_root;
        ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
        if (rootContent == null) {
            break missingId;
        }

        // The list is the sixth lookup, so its id is reported only when the five views before it
        // were all found.
        id = IdResources.rv_items;
        RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
        if (itemsList == null) {
            break missingId;
        }

        id = IdResources.text_map;
        TextView mapText = ViewBindings.findChildViewById(rootView, id);
        if (mapText == null) {
            break missingId;
        }

        // text_save is the last lookup, so it is reported only when the seven earlier views were
        // all found.
        id = IdResources.text_save;
        TextView saveText = ViewBindings.findChildViewById(rootView, id);
        if (saveText == null) {
            break missingId;
        }

        // The root is cast, not checked. A layout whose top element is not a LinearLayout throws
        // ClassCastException here, after all lookups pass.
        return new FragmentMyLocationBinding((LinearLayout) rootView, mapButton, saveButton, mapIcon, saveIcon,
            rootContent, itemsList, mapText, saveText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
