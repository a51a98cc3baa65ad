/*
 * Declares the binding for the lf_fragment_maps screen. It holds nine public views: a map, a back
 * button, contact name and number texts, an expandable exact-info area, an info layout, a request
 * button and two more texts. It holds no bound variables, so ExactLocationBindingImpl only maps
 * views and marks two texts selected. Callers get an instance through inflate and then read the
 * fields directly.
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

public abstract class MapsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.Button requestExactButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactNumberText;
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout exactInfoLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    /**
     * This is Google Play services' MapView used as a plain view, so the host must forward
     * lifecycle calls such as onCreate and onResume to it before the map draws.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    /**
     * Bound in ExactLocationBindingImpl from slot 2 and passed to TextViewUtils.setViewSelected on
     * invalidate.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactLabelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactValueText;

    /**
     * Subclasses must pass views in exactly this order. Several parameters share the type
     * AppCompatTextView, so a swap still compiles and silently binds the wrong view.
     */
    protected MapsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView backButton
            , android.widget.Button requestExactButton
            , androidx.appcompat.widget.AppCompatTextView contactNameText
            , androidx.appcompat.widget.AppCompatTextView contactNumberText
            , net.cachapa.expandablelayout.ExpandableLayout exactInfoLayout
            , androidx.appcompat.widget.LinearLayoutCompat infoLayout
            , com.google.android.gms.maps.MapView mapView
            , androidx.appcompat.widget.AppCompatTextView contactLabelText
            , androidx.appcompat.widget.AppCompatTextView contactValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.requestExactButton = requestExactButton;
        this.contactNameText = contactNameText;
        this.contactNumberText = contactNumberText;
        this.exactInfoLayout = exactInfoLayout;
        this.infoLayout = infoLayout;
        this.mapView = mapView;
        this.contactLabelText = contactLabelText;
        this.contactValueText = contactValueText;
    }

    @NonNull
    public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this base type; the concrete subclass that comes back depends on
        // the layout's binding mapping.
        return (MapsFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.lf_fragment_maps, root, attachToRoot, component);
    }
}
