/*
 * Binds the activity_location_finder layout. inflate builds the view tree, and bind looks up six
 * required children by id, binding the content include through ContentLocationFinderBinding. bind
 * fails with the resource name of the first missing id. Fields are final and set once, so a
 * binding always points at the views found when bind ran.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

/**
 * View binding for activity_location_finder: the top bar, the nav host and the included banner
 * slots (content).
 */
public final class ActivityLocationFinderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnAddFriends;

  @NonNull
  public final View btnSettings;

  @NonNull
  public final ContentLocationFinderBinding content;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView txtRequests;

  @NonNull
  public final TextView txtTitle;

  private ActivityLocationFinderBinding(@NonNull View rootView, @NonNull View btnAddFriends,
      @NonNull View btnSettings, @NonNull ContentLocationFinderBinding content,
      @NonNull View topBar, @NonNull TextView txtRequests, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddFriends = btnAddFriends;
    this.btnSettings = btnSettings;
    this.content = content;
    this.topBar = topBar;
    this.txtRequests = txtRequests;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so root is always the
    // layout's own top view and never the parent. Passing attachToParent as true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_location_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationFinderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found; the lines after the block turn it into a name.
    missingId: {
      id = ResourceIds.btnAddFriends;
      View btnAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = ResourceIds.btnSettings;
      View btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = ResourceIds.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include gets its own binding, so a missing slot inside it throws from
      // ContentLocationFinderBinding.bind before the remaining ids here are checked.
      ContentLocationFinderBinding contentBinding = ContentLocationFinderBinding.bind(content);

      id = ResourceIds.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ResourceIds.txtRequests;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException at this assignment.
      TextView txtRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtRequests == null) {
        break missingId;
      }

      id = ResourceIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityLocationFinderBinding(rootView, btnAddFriends, btnSettings,
          contentBinding, topBar, txtRequests, txtTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
