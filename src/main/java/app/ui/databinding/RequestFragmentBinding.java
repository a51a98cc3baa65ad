/*
 * Holds typed references to the lf_fragment_request layout: a LinearLayout named largeNative, a
 * RecyclerView of requests and a no-request text. bind looks up the three views under the root and
 * returns the binding. If a view is not found, bind throws a NullPointerException carrying the
 * resource name of the first missing one. inflate inflates the layout detached and calls bind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

public final class RequestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout largeNative;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final AppCompatTextView txtNoRequest;

  private RequestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout largeNative, @NonNull RecyclerView rvRequests,
      @NonNull AppCompatTextView txtNoRequest) {
    this.rootView = rootView;
    this.largeNative = largeNative;
    this.rvRequests = rvRequests;
    this.txtNoRequest = txtNoRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order; the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = ResourceIds.largeNative;
      LinearLayout largeNative = ViewBindings.findChildViewById(rootView, id);
      if (largeNative == null) {
        break missingId;
      }

      id = ResourceIds.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = ResourceIds.txtNoRequest;
      AppCompatTextView txtNoRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRequest == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RequestFragmentBinding((ConstraintLayout) rootView, largeNative, rvRequests,
          txtNoRequest);
    }
    // Example: if rvRequests is missing, id holds ResourceIds.rvRequests and the message names it;
    // txtNoRequest is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; the view is attached below
    // when requested.
    View root = inflater.inflate(LayoutIds.lf_fragment_request, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
