/*
 * Base data binding for the home fragment's layout. The constructor receives each view, already
 * found by a subclass, and stores it in a final public field, so callers reach views directly
 * instead of looking them up by id. The static inflate overloads give the layout id to the
 * data-binding runtime, which builds the concrete subclass for that layout and returns it typed as
 * this base. The view model sits in one protected field that only the abstract setter writes, so
 * each subclass decides how a new model schedules a rebind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawables.LayoutIds;
import app.location4.LocationViewModel;

/**
 * Abstract binding for lf_fragment_home: the user bar, the follow tabs and list, and the map panel.
 * viewModel is set only through the abstract setViewModel.
 */
public abstract class MapsFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnViewOnMap;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout slidingLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtNoFollow;
    @NonNull
    public final android.widget.RelativeLayout userInfoBar;
    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected LocationViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can watch. The ten views arrive in the order the subclass passes them, so
     * reordering these parameters needs the same change in every subclass's super call.
     */
    protected MapsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView btnAdd
            , androidx.appcompat.widget.AppCompatTextView btnViewOnMap
            , android.widget.ProgressBar progressBar
            , com.google.android.gms.maps.MapView mapView
            , net.cachapa.expandablelayout.ExpandableLayout slidingLayout
            , androidx.core.widget.NestedScrollView nestedScrollView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.appcompat.widget.AppCompatTextView txtNoFollow
            , android.widget.RelativeLayout userInfoBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnViewOnMap = btnViewOnMap;
        this.progressBar = progressBar;
        this.mapView = mapView;
        this.slidingLayout = slidingLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.txtNoFollow = txtNoFollow;
        this.userInfoBar = userInfoBar;
    }

    /**
     * With attachToRoot false, the root only supplies layout params, and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static MapsFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so a component set through
        // DataBindingUtil.setDefaultComponent reaches the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapsFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if this layout resolves to a different binding class.
        return (MapsFragmentBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.lf_fragment_home, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable LocationViewModel ViewModel);
}
