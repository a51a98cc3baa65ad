/*
 * Declares the data-binding type for the compass view layout and exposes its image and arrow
 * views. The inflate overloads create the layout through the data-binding library and cast the
 * library's result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class CompassViewBinding extends ViewDataBinding {
@NonNull
public final ImageView compassArrow;

@NonNull
public final AppCompatImageView compassImage;

protected CompassViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView compassImage, ImageView compassArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassImage = compassImage;
    this.compassArrow = compassArrow;
}

@NonNull
public static CompassViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static CompassViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // layout.
    return (CompassViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.compass_view, root, attachToRoot, component);
}
}
