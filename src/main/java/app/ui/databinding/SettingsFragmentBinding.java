/*
 * Holds typed references to the lf_fragment_settings layout, whose root is a LinearLayoutCompat.
 * The layout has two text views, btnAccountDetails and btnTerms, and a LinearLayout named
 * largeNative. bind resolves the three children and builds the binding, or throws naming the first
 * absent view. inflate inflates the layout without attaching it, attaches it on request and then
 * binds.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAccountDetails;

  @NonNull
  public final AppCompatTextView btnTerms;

  @NonNull
  public final LinearLayout largeNative;

  private SettingsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAccountDetails, @NonNull AppCompatTextView btnTerms,
      @NonNull LinearLayout largeNative) {
    this.rootView = rootView;
    this.btnAccountDetails = btnAccountDetails;
    this.btnTerms = btnTerms;
    this.largeNative = largeNative;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id whose view was missing.
    missingId: {
      id = ResourceIds.btnAccountDetails;
      AppCompatTextView btnAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDetails == null) {
        break missingId;
      }

      id = ResourceIds.btnTerms;
      AppCompatTextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = ResourceIds.largeNative;
      LinearLayout largeNative = ViewBindings.findChildViewById(rootView, id);
      if (largeNative == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new SettingsFragmentBinding((LinearLayoutCompat) rootView, btnAccountDetails, btnTerms,
          largeNative);
    }
    // getResourceName turns the int id into a package:type/name string for the message. It throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it.
    View root = inflater.inflate(LayoutIds.lf_fragment_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
