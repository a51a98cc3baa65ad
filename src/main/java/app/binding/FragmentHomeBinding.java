/*
 * Binds the home fragment layout: a LinearLayout root with a single RecyclerView found by the
 * rv_home id. inflate builds the layout and attaches it only on request before bind resolves the
 * list. bind throws a NullPointerException naming rv_home when the list is absent.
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

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class FragmentHomeBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final RecyclerView homeList;
private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeList) {
    this.root = rootView;
    this.homeList = homeList;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return root;
}

@NonNull
public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attaching is
    // requested, addView does it afterwards.
    View root = inflater.inflate(LayoutResources.fragment_home, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = IdResources.rv_home;
        RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
        if (homeList == null) {
            break missingId;
        }

        // The root cast requires the layout's top element to be a LinearLayout; any other class
        // throws ClassCastException.
        return new FragmentHomeBinding((LinearLayout) rootView, homeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
