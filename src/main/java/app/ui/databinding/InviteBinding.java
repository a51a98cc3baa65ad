/*
 * Binds the invite dialog's root LinearLayout, its cancel and invite buttons and a description
 * text. inflate inflates lf_dialog_invite unattached and adds the root to parent itself when
 * attachToParent is set. bind finds the three children by id in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

/**
 * View binding for lf_dialog_invite, the invite dialog.
 */
public final class InviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnInvite;

  /**
   * Looked up under the id txtDesc, not one named after this field, so renaming that view in the
   * layout breaks bind.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  private InviteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnInvite, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvite = btnInvite;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get that parent's kind of LayoutParams, while attaching is left
    // to the step below.
    View root = inflater.inflate(LayoutIds.lf_dialog_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, with btnInvite missing, id holds btnInvite when the
    // block breaks, and the message names that resource.
    missingId: {
      id = ResourceIds.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btnInvite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = ResourceIds.txtDesc;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the root is a LinearLayout.
      return new InviteBinding((LinearLayout) rootView, btnCancel, btnInvite, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
