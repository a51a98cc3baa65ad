/*
 * Declares the binding for one request row in the lf_item_requests layout. It holds two icons, a
 * container and a text view, plus a PerQuery record set through setPerQuery. inflate builds the
 * row with either the default or a given binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilarel.model.PerQuery;

import app.drawables.LayoutIds;

public abstract class RequestItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView primaryIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondaryIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequest1;
    /**
     * Holds the last record passed to setPerQuery; it is null until a caller sets one.
     */
    @Nullable
    protected PerQuery mPerQuery;

    protected RequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView primaryIcon
            , androidx.appcompat.widget.AppCompatImageView secondaryIcon
            , androidx.appcompat.widget.LinearLayoutCompat containerLayout
            , androidx.appcompat.widget.AppCompatTextView tvRequest1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.containerLayout = containerLayout;
        this.tvRequest1 = tvRequest1;
    }

    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the binding component registered as the default in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not a RequestItemBinding.
        return (RequestItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.lf_item_requests, root, attachToRoot, component);
    }

    public abstract void setPerQuery(@Nullable PerQuery PerQuery);
}
