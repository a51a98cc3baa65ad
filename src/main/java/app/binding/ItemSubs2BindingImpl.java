/*
 * Concrete binding for item_subs_2 whose only input is the selected flag. setSelected sets bit 0x1
 * and invalidateAll sets bit 0x2. Either bit makes executeBindings unbox the flag and restyle the
 * badge and all three texts through SubscriptionViewBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.subscription.SubscriptionViewBindings;

public class ItemSubs2BindingImpl extends ItemSubs2Binding  {

  /**
   * Null because all four child views have binding tags and are found without an id table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSubs2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, badge 1, title 2, price 3, period 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemSubs2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Every mapped view, including the root, has its lookup tag cleared.
    this.imageBadge.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    this.textPrice.setTag(null);
    this.textPeriod.setTag(null);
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
      // The bit is set under the lock, then property observers are told about id 11 before the
      // rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the refresh bit, which executeBindings handles the same way as a selection
      // change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the only variable this layout accepts.
    if (11 == variableId) {
      setSelected((Boolean) variable);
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
    boolean selectedBoolean = false;

    // Example: after invalidateAll with nothing set, the flags are 0x2, and 0x2 & 0x3 is nonzero.
    // A null selection unboxes to false, so every view gets the unselected style.
    if ((dirtyFlags & 0x3L) != 0) {
        // read ViewDataBinding.safeUnbox(selected)
        selectedBoolean = safeUnbox(selected);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The title, price and period all use the selected text colour. ItemSubs1BindingImpl uses
      // the secondary colour instead.
      SubscriptionViewBindings.setSubs2SelectionIcon(this.imageBadge, selectedBoolean);
      SubscriptionViewBindings.setSelectedTextColor(this.textTitle, selectedBoolean);
      SubscriptionViewBindings.setSelectedTextColor(this.textPrice, selectedBoolean);
      SubscriptionViewBindings.setSelectedTextColor(this.textPeriod, selectedBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): null
    flag mapping end*/
}
