/*
 * Binds the map apps fragment layout, a ConstraintLayout with four ImageViews. inflate creates the
 * tree, attaches it only on request and passes the root to bind. bind looks up
 * image_navigation_apps, image_offline_maps, imageView7 and imageView8 in that order. The first
 * missing id stops the lookups, and its resource name goes into the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class FragmentMapAppsBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout root;

@NonNull
public final ImageView imageApps;

@NonNull
public final ImageView imageMaps;

@NonNull
public final ImageView navigationAppsIcon;

@NonNull
public final ImageView offlineMapsIcon;
/**
 * All four parameters are ImageViews, so their positional order is the only thing tying each id to
 * its field. The call in bind must keep navigationAppsIcon, offlineMapsIcon, imageApps, imageMaps
 * in this order.
 */
private FragmentMapAppsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull ImageView navigationAppsIcon, @NonNull ImageView offlineMapsIcon,
        @NonNull ImageView imageApps, @NonNull ImageView imageMaps) {
    this.root = rootView;
    this.navigationAppsIcon = navigationAppsIcon;
    this.offlineMapsIcon = offlineMapsIcon;
    this.imageApps = imageApps;
    this.imageMaps = imageMaps;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
}

@NonNull
public static FragmentMapAppsBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // The view is added to the parent by hand after inflating unattached, so bind always receives
    // the layout root.
    View root = inflater.inflate(LayoutResources.fragment_map_apps, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentMapAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = IdResources.image_navigation_apps;
        ImageView navigationAppsIcon = ViewBindings.findChildViewById(rootView, id);
        if (navigationAppsIcon == null) {
            break missingId;
        }

        // Reached only after image_navigation_apps was found, so a failure from here on names a
        // later id.
        id = IdResources.image_offline_maps;
        ImageView offlineMapsIcon = ViewBindings.findChildViewById(rootView, id);
        if (offlineMapsIcon == null) {
            break missingId;
        }

        // imageView7 is exposed as imageApps, and imageView8 below as imageMaps.
        id = IdResources.imageView7;
        ImageView imageApps = ViewBindings.findChildViewById(rootView, id);
        if (imageApps == null) {
            break missingId;
        }

        id = IdResources.imageView8;
        ImageView imageMaps = ViewBindings.findChildViewById(rootView, id);
        if (imageMaps == null) {
            break missingId;
        }

        // The root is cast unchecked, so a top element of another class throws ClassCastException
        // once all four lookups pass.
        return new FragmentMapAppsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, navigationAppsIcon,
            offlineMapsIcon, imageApps, imageMaps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
