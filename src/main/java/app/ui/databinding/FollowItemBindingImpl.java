/*
 * Fills a follow row from a FollowTab and a PerQuery. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind, and invalidateAll sets 0x4. executeBindings works in two
 * phases. First it picks extra bits, 0x10 or 0x8, for which user field to read, and works out a
 * visibility for the indicator. Then it applies only the view updates whose bits are set. The
 * username text is rewritten whenever any of the three input bits is set, while the indicator
 * changes only when the tab changes or an invalidate is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilarel.model.PerQuery;

import app.drawables.BindingIds;
import app.drawables.ResourceIds;
import app.enums.FollowTab;

public class FollowItemBindingImpl extends FollowItemBinding {

    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: followType set, 0x2: perQuery set, 0x4: invalidateAll
    private long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ResourceIds.txtLetter, 3);
        sViewIds.put(ResourceIds.btnDeleteFollower, 4);
    }

    public FollowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private FollowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments differ from slot order: btnDeleteFollower is slot 4 and
        // txtUsernameFollow1 is slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.followingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUsernameFollow1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. Known ids are cast, so a value of the wrong type throws
        // ClassCastException.
        if (BindingIds.followType == variableId) {
            setFollowType((FollowTab) variable);
        } else if (BindingIds.perQuery == variableId) {
            setPerQuery((PerQuery) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollowType(@Nullable FollowTab followType) {
        // The field is set before the flag, so the next executeBindings sees the new tab.
        this.mFollowType = followType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.followType);
        super.requestRebind();
    }

    @Override
    public void setPerQuery(@Nullable PerQuery perQuery) {
        this.mPerQuery = perQuery;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.perQuery);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowTab followType = this.mFollowType;
        com.brilarel.model.PerQuery perQuery = this.mPerQuery;
        boolean isFollowers = false;
        int followingIndicatorVisibility = 0;
        java.lang.String perQueryFromUser = null;
        java.lang.String perQueryToUser = null;
        java.lang.String txtUsernameFollow1Text = null;

        // Any of followType, perQuery or invalidate reaches this block. isFollowers is computed
        // even when only perQuery changed, because the choice of username depends on the tab.
        if ((dirtyFlags & 0x7L) != 0) {

            isFollowers = followType == FollowTab.FOLLOWERS;

            // 0x10 selects perQuery.from_user, 0x8 selects perQuery.to_user
            if (isFollowers) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // Visibility depends only on the tab. It is recomputed when followType (0x1) or an
            // invalidate (0x4) is pending, but not for a perQuery-only change (0x2).
            if ((dirtyFlags & 0x5L) != 0) {
                boolean isFollowing = followType == FollowTab.FOLLOWING;
                if (isFollowing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: FOLLOWING gives GONE, while FOLLOWERS, any other tab or null gives
                // VISIBLE.
                followingIndicatorVisibility = isFollowing ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Reached only when the FOLLOWERS branch set 0x10. A null perQuery leaves the name null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (perQuery != null) {
                    // read perQuery.from_user
                    perQueryFromUser = perQuery.getFrom_user();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (perQuery != null) {
                    // read perQuery.to_user
                    perQueryToUser = perQuery.getTo_user();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with tab FOLLOWERS, from_user "a" and to_user "b", the row shows "a".
                // Any other tab, including null, shows "b".
                txtUsernameFollow1Text = isFollowers ? perQueryFromUser : perQueryToUser;
        }
        // Skipped for a perQuery-only change, so the indicator keeps its previous visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.followingIndicator.setVisibility(followingIndicatorVisibility);
        }
        // Runs only on invalidate, which the constructor triggers once, so the name view is marked
        // selected on the first bind.
        if ((dirtyFlags & 0x4L) != 0) {

            app.location5.TextViewUtils.setViewSelected(this.txtUsernameFollow1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsernameFollow1, txtUsernameFollow1Text);
        }
    }
}
