/*
 * Wraps the done dialog's root LinearLayout and its two required buttons. inflate always inflates
 * unattached and then adds the root itself when asked. bind looks each button up by id and fails
 * with the resource name of the first one missing. The fields are final, so a binding stays tied
 * to the views it was built from.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

/**
 * View binding for lf_dialog_dismiss, the done dialog.
 */
public final class DismissBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDismiss;

  private DismissBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDismiss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params to the
    // root.
    View root = inflater.inflate(LayoutIds.lf_dialog_dismiss, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DismissBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view break out while id still holds the id that was
    // looked up last.
    missingId: {
      id = ResourceIds.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new DismissBinding((LinearLayout) rootView, btnCancel, btnDismiss);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
