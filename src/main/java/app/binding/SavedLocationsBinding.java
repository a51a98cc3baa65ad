/*
 * Inflates or wraps the saved locations layout, exposing its ConstraintLayout root, a LinearLayout
 * under the no_address_found id and the RecyclerView under rv_saved_items. inflate delegates to
 * bind. bind requires both children and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class SavedLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noAddressLayout;

  @NonNull
  public final RecyclerView savedItemsList;

  private SavedLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noAddressLayout, @NonNull RecyclerView savedItemsList) {
    this.rootView = rootView;
    this.noAddressLayout = noAddressLayout;
    this.savedItemsList = savedItemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters. The manual addView below
    // runs only for attachToParent true, and a null parent would fail there.
    View root = inflater.inflate(LayoutResources.fragment_saved_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If no_address_found is absent, the block exits at once and the exception names it.
    // rv_saved_items is checked only after the first lookup succeeds.
    missingId: {
      id = IdResources.no_address_found;
      LinearLayout noAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAddressLayout == null) {
        break missingId;
      }

      id = IdResources.rv_saved_items;
      RecyclerView savedItemsList = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new SavedLocationsBinding((ConstraintLayout) rootView, noAddressLayout, savedItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
