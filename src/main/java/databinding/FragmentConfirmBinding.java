/*
 * Binds the confirm screen's layout. inflate builds the view tree and hands its root to bind. bind
 * looks up the four views by id in a fixed order and wraps them, with the root, in one instance
 * whose fields never change. The first id that is not found stops the lookup and ends in an
 * exception naming that resource, so a layout missing any of these views never yields a partly
 * filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

/**
 * View binding for lf_fragment_confirm: the PIN field, its countdown, resend and confirm.
 */
public final class FragmentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView btnResend;

  @NonNull
  public final AppCompatEditText etPin;

  @NonNull
  public final AppCompatTextView tvTimer;

  private FragmentConfirmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView btnResend, @NonNull AppCompatEditText etPin, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.etPin = etPin;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is always the layout's own root and not the
    // parent. Attaching is then done by hand, and bind gets the layout root either way.
    View root = inflater.inflate(LayoutIds.lf_fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names that view. The error
    // therefore reports the first missing one of btnConfirm, btnResend, edtCode and txtCountdown,
    // in that order.
    int id;
    missingId: {
      id = ResourceIds.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.btnResend;
      AppCompatTextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = ResourceIds.edtCode;
      AppCompatEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = ResourceIds.txtCountdown;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentConfirmBinding((LinearLayout) rootView, btnConfirm, btnResend, etPin, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
