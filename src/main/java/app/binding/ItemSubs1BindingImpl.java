/*
 * Concrete binding for item_subs_1. It restyles the row from its selected state and sets the
 * price's visibility from the package type. The two setters and invalidateAll set bits (0x1
 * selected, 0x2 package type, 0x4 full refresh) and request a rebind. executeBindings takes the
 * bits and updates only the views whose masks they hit, passing the styling work to
 * SubscriptionViewBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources3.IdResources;
import app.ui.subscription.SubscriptionViewBindings;

import com.revenuecat.purchases.PackageType;

public class ItemSubs1BindingImpl extends ItemSubs1Binding  {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The guideline has an id but no binding tag, so it is found by id and put in slot 5. Slots 1
    // to 4 hold the tagged badge and texts.
    sViewsWithIds.put(IdResources.guideline9, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSubs1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 through 5; the guideline uses the highest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemSubs1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The guideline is not cleared, because only tagged views carry a lookup tag.
    this.imageBadge.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    this.textPrice.setTag(null);
    this.textDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // The bit 0x1 change reaches the badge and the title and description colours, not textPrice.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setPackageType(@Nullable PackageType PackageType) {
    this.mPackageType = PackageType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh updates every bound view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is selected and 14 is packageType. Any other id returns false.
    if (11 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (14 == variableId) {
      setPackageType((PackageType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    com.revenuecat.purchases.PackageType packageType = mPackageType;
    boolean selectedBoolean = false;

    // safeUnbox turns a null Boolean into false, so an unset selection draws the unselected style.
    if ((dirtyFlags & 0x5L) != 0) {
        // read ViewDataBinding.safeUnbox(selected)
        selectedBoolean = safeUnbox(selected);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The icon, title colour and description colour all follow the same boolean. textPrice gets
      // no colour here.
      SubscriptionViewBindings.setSubsSelectionIcon(this.imageBadge, selectedBoolean);
      SubscriptionViewBindings.setSecondaryTextColor(this.textTitle, selectedBoolean);
      SubscriptionViewBindings.setSecondaryTextColor(this.textDescription, selectedBoolean);
    }
    // Example: setSelected alone sets 0x1, and 0x1 & 0x6 is 0, so textPrice is left alone.
    // setPackageType alone sets 0x2, which misses 0x5, so the selection styling is not redone.
    if ((dirtyFlags & 0x6L) != 0) {
      SubscriptionViewBindings.setVisibleIfAnnual(this.textPrice, packageType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): packageType
      flag 2 (0x4L): null
    flag mapping end*/
}
