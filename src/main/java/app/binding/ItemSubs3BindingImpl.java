/*
 * Concrete binding for item_subs_3, driven by one selected flag. It follows the same dirty-bit
 * cycle as the other option rows (0x1 selected, 0x2 full refresh), with three differences.
 * textTitle is found by id and never restyled. The price uses the tertiary text colour. The period
 * uses the selected colour.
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

public class ItemSubs3BindingImpl extends ItemSubs3Binding  {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // text_title has no binding tag, so it is found by id and put in slot 4, the last of five.
    sViewsWithIds.put(IdResources.text_title, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSubs3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemSubs3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the field order: textTitle comes from slot 4, textPrice from 2
    // and textPeriod from 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageBadge.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // textTitle is not cleared here because it was mapped by id and has no lookup tag.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask, so unless setSelected ran first, the first pass styles the
      // row as unselected.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable 11, selected, is accepted.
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

    // safeUnbox maps null to false.
    if ((dirtyFlags & 0x3L) != 0) {
        // read ViewDataBinding.safeUnbox(selected)
        selectedBoolean = safeUnbox(selected);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the badge, price and period follow the selection. textTitle keeps its layout styling.
      SubscriptionViewBindings.setSubs3SelectionIcon(this.imageBadge, selectedBoolean);
      SubscriptionViewBindings.setTertiaryTextColor(this.textPrice, selectedBoolean);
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
