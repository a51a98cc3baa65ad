/*
 * Holds typed references to the views of the lf_fragment_privacy layout: a continue button, two
 * permission checkboxes, a progress bar and the policy text. inflate inflates the layout detached,
 * adds it to the parent if asked, and hands the root to bind. bind looks up each view and either
 * builds the binding or throws, naming the first missing view. Nothing is bound to data; callers
 * use the fields directly.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

public final class PrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatCheckBox cbApproximatePermission;

  @NonNull
  public final AppCompatCheckBox cbLocationPermission;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatTextView policyText;

  private PrivacyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton,
      @NonNull AppCompatCheckBox cbApproximatePermission,
      @NonNull AppCompatCheckBox cbLocationPermission, @NonNull ProgressBar mProgress,
      @NonNull AppCompatTextView policyText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.cbApproximatePermission = cbApproximatePermission;
    this.cbLocationPermission = cbLocationPermission;
    this.mProgress = mProgress;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found. Lookups search the children of rootView.
    missingId: {
      // policyText is looked up under ResourceIds.appCompatTextView2.
      id = ResourceIds.appCompatTextView2;
      AppCompatTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = ResourceIds.btnContinue;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.cbApproximatePermission;
      AppCompatCheckBox cbApproximatePermission = ViewBindings.findChildViewById(rootView, id);
      if (cbApproximatePermission == null) {
        break missingId;
      }

      id = ResourceIds.cbLocationPermission;
      AppCompatCheckBox cbLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (cbLocationPermission == null) {
        break missingId;
      }

      id = ResourceIds.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      return new PrivacyFragmentBinding((ConstraintLayout) rootView, continueButton,
          cbApproximatePermission, cbLocationPermission, mProgress, policyText);
    }
    // Example: if cbLocationPermission is absent, the first three lookups succeed, id holds
    // ResourceIds.cbLocationPermission, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while the
    // view is attached only on request.
    View root = inflater.inflate(LayoutIds.lf_fragment_privacy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
