/*
 * Binds the contacts screen's layout, a FrameLayout holding a progress bar and the contact list.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and passes the
 * layout root to bind. bind looks up mProgress and then rvContacts; the first one missing ends in
 * a NullPointerException carrying that view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

/**
 * View binding for lf_fragment_contacts: the contact list and the lookup's progress.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RecyclerView rvContacts;

  private FragmentContactsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar mProgress, @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.mProgress = mProgress;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lf_fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Left at the id that failed, which the error then reports. Only views below the root are
    // searched, not the root itself.
    int id;
    missingId: {
      id = ResourceIds.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = ResourceIds.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentContactsBinding((FrameLayout) rootView, mProgress, rvContacts);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
