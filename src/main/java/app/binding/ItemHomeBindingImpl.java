/*
 * Concrete binding for item_home that shows a HomeModel count in textCount. setCounter and
 * invalidateAll set bits in a dirty-flag word and request a rebind. executeBindings takes and
 * clears those bits under the object lock, then writes the count as text. Bit 0x1 stands for the
 * counter and 0x2 for a full refresh, so any bit inside 0x3 redraws the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.home.HomeModel;
import app.resources3.IdResources;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have an id but no binding tag, so mapBindings finds them by id and puts each in
    // the given slot. The root (slot 0) and textCount (slot 1) are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.imageView5, 2);
    sViewsWithIds.put(IdResources.image_home_item, 3);
    sViewsWithIds.put(IdResources.imageView6, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots in total: root 0, textCount 1, and the three images 2 to 4. The count must cover
    // the highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the superclass constructor. imageHomeItem is slot 3, imageBackground
    // slot 2, imageArrow slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The binding tags were needed only for lookup, so they are cleared once the views are mapped.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textCount.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the count text is written even
    // before setCounter is called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The field starts with every bit set, so a new binding reports pending work until its first
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void setCounter(@Nullable HomeModel Counter) {
    // Only the dirty bit is guarded by the lock. executeBindings reads mCounter after it has taken
    // the bits.
    this.mCounter = Counter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits instead of ORing them. 0x2 alone is enough, because executeBindings
      // treats 0x1 and 0x2 the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id for counter. Any other id returns false, so the caller can tell the variable
    // does not belong to this layout.
    if (7 == variableId) {
      setCounter((HomeModel) variable);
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
      // Copies and zeroes the bits under the lock. A setter that runs during this pass then sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int countCounter = 0;
    HomeModel counter = mCounter;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. With no counter
    // set, countCounter stays 0 and the text becomes "0". After setCounter with count 12, it
    // becomes "12".
    if ((dirtyFlags & 0x3L) != 0) {
        if (counter != null) {
          // read counter.count
          countCounter = counter.getCount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.textCount.setText(String.valueOf(countCounter));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): counter
      flag 1 (0x2L): null
    flag mapping end*/
}
