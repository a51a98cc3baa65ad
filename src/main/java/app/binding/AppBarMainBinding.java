/*
 * Wraps the app bar layout, whose root must be a LinearLayout holding a fragment container and a
 * toolbar. bind looks up both children by id in a fixed order. ActivityMainBinding.bind also calls
 * it on its app_bar_main child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

public final class AppBarMainBinding implements ViewBinding {
@NonNull
private final LinearLayout root;

@NonNull
public final androidx.fragment.app.FragmentContainerView navHostFragment;

@NonNull
public final androidx.appcompat.widget.Toolbar toolbar;
private AppBarMainBinding(@NonNull LinearLayout rootView,
        @NonNull androidx.fragment.app.FragmentContainerView navHostFragment,
        @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.root = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return root;
}

@NonNull
public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // The fragment container is looked up first, so when both views are absent the exception names
    // nav_host_fragment_content_main.
    missingId: {
        id = IdResources.nav_host_fragment_content_main;
        androidx.fragment.app.FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            break missingId;
        }

        id = IdResources.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        // The root is cast rather than checked, so a root of another class throws
        // ClassCastException after both lookups succeed.
        return new AppBarMainBinding((LinearLayout) rootView, navHostFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
