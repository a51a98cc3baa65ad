/*
 * Declares the binding for one follow row. It holds four views plus two inputs, a FollowTab and a
 * PerQuery record, and inflate builds it from the lf_item_follow layout. Callers set both inputs.
 * FollowItemBindingImpl uses the tab to choose which user name from the record to show and whether
 * the following indicator is visible.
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
import app.enums.FollowTab;

public abstract class FollowItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDeleteFollower;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView followingIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLetter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtUsernameFollow1;
    /**
     * Holds the tab the row is shown under. Null behaves like any tab that is neither FOLLOWERS
     * nor FOLLOWING: the to_user name is shown and the indicator stays visible.
     */
    @Nullable
    protected FollowTab mFollowType;
    /**
     * Holds the record whose from_user or to_user is shown, depending on the tab.
     */
    @Nullable
    protected PerQuery mPerQuery;

    protected FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView btnDeleteFollower
            , androidx.appcompat.widget.AppCompatImageView followingIndicator
            , androidx.appcompat.widget.AppCompatTextView txtLetter
            , androidx.appcompat.widget.AppCompatTextView txtUsernameFollow1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteFollower = btnDeleteFollower;
        this.followingIndicator = followingIndicator;
        this.txtLetter = txtLetter;
        this.txtUsernameFollow1 = txtUsernameFollow1;
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal; a layout bound to another class would throw
        // ClassCastException.
        return (FollowItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.lf_item_follow, root, attachToRoot, component);
    }

    public abstract void setFollowType(@Nullable FollowTab FollowType);

    public abstract void setPerQuery(@Nullable PerQuery PerQuery);
}
