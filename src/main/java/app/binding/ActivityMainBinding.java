/*
 * Binds the main activity layout. inflate creates the view tree from LayoutResources.activity_main
 * and hands its root to bind, which looks up the required children by id and builds a holder with
 * final fields. The app bar section is bound in turn by AppBarMainBinding.bind, so a view missing
 * inside it is reported by that class's exception instead. The root itself must be a DrawerLayout,
 * and it is exposed both through getRoot and through the drawerLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class ActivityMainBinding implements ViewBinding {
@NonNull
private final androidx.drawerlayout.widget.DrawerLayout root;

@NonNull
public final AppBarMainBinding contentMain;

@NonNull
public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

@NonNull
public final com.google.android.material.navigation.NavigationView navView;
private ActivityMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
        @NonNull AppBarMainBinding contentMain,
        @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
        @NonNull com.google.android.material.navigation.NavigationView navView) {
    this.root = rootView;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
}

@Override
@NonNull
public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return root;
}

@NonNull
public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attach false, so the inflated tree comes back unattached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, because inflate with attach true would
    // return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(LayoutResources.activity_main, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a failed lookup breaks out of this block
    // with id still naming the missing view. For example, a missing nav_view leaves id at
    // IdResources.nav_view for the message below.
    missingId: {
        id = IdResources.app_bar_main;
        View contentMain = ViewBindings.findChildViewById(rootView, id);
        if (contentMain == null) {
            break missingId;
        }
        AppBarMainBinding binding_contentMain = AppBarMainBinding.bind(contentMain);

        // The same root object is cast again here, so drawerLayout and getRoot always return one
        // instance.
        androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

        id = IdResources.nav_view;
        com.google.android.material.navigation.NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            break missingId;
        }

        return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, binding_contentMain,
            drawerLayout, navView);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
