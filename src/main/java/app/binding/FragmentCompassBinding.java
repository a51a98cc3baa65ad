/*
 * Binds the compass fragment layout, a RelativeLayout holding the compass image and the heading
 * text. inflate creates the tree and hands its root to bind. bind resolves image_compass first and
 * tvHeading second, and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class FragmentCompassBinding implements ViewBinding {
@NonNull
private final RelativeLayout root;

@NonNull
public final ImageView compassImage;

@NonNull
public final TextView headingText;
private FragmentCompassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView compassImage,
        @NonNull TextView headingText) {
    this.root = rootView;
    this.compassImage = compassImage;
    this.headingText = headingText;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return root;
}

@NonNull
public static FragmentCompassBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned view the layout root
    // instead of the parent, which bind requires.
    View root = inflater.inflate(LayoutResources.fragment_compass, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCompassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = IdResources.image_compass;
        ImageView compassImage = ViewBindings.findChildViewById(rootView, id);
        if (compassImage == null) {
            break missingId;
        }

        // Reached only when the image was found, so a failure here always reports tvHeading.
        id = IdResources.tvHeading;
        TextView headingText = ViewBindings.findChildViewById(rootView, id);
        if (headingText == null) {
            break missingId;
        }

        // A root that is not a RelativeLayout fails this cast with ClassCastException after both
        // lookups succeed.
        return new FragmentCompassBinding((RelativeLayout) rootView, compassImage, headingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
