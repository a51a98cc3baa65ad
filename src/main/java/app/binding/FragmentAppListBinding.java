/*
 * Binds the app list fragment layout, a LinearLayout that holds one RecyclerView. inflate builds
 * the layout, attaches it only when asked and passes its root to bind. bind resolves rv_apps or
 * throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResources;
import app.resources3.IdResources;

public final class FragmentAppListBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final RecyclerView appList;
private FragmentAppListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList) {
    this.root = rootView;
    this.appList = appList;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return root;
}

@NonNull
public static FragmentAppListBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // Attach is false here and addView follows, so bind receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutResources.fragment_app_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = IdResources.rv_apps;
        RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
        if (appList == null) {
            break missingId;
        }

        // The root is cast unchecked; a top element of another class throws ClassCastException.
        return new FragmentAppListBinding((LinearLayout) rootView, appList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
