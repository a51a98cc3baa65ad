/*
 * Builds the onboarding binding by mapping the inflated tree into an array of nine slots and
 * handing each typed view to the base class. The layout declares no variables and observes no
 * fields, so binding work only clears a dirty flag. mDirtyFlags, guarded by synchronizing on this,
 * is the state the methods share: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdResources;

public class OnboardingBindingImpl extends OnboardingBindingBase {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Maps each child view id to its slot in the bindings array. Slot 0 is the root, which has no
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.preview, 1);
    sViewsWithIds.put(IdResources.lottieAnimationView, 2);
    sViewsWithIds.put(IdResources.dots, 3);
    sViewsWithIds.put(IdResources.layContent, 4);
    sViewsWithIds.put(IdResources.txtTitle, 5);
    sViewsWithIds.put(IdResources.txtDesc, 6);
    sViewsWithIds.put(IdResources.btnNext, 7);
    sViewsWithIds.put(IdResources.btnNextText, 8);
  }

  public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root plus the eight ids registered in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters here. Each index from the id table is cast to the view type the base
    // constructor expects at that position; for example, slot 7 becomes the CardView and slot 8
    // its TextView.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[7], (android.widget.TextView) bindings[8], (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first executeBindings pass is scheduled
    // right after construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
         mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int _field, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // This layout declares no variables.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
