/*
 * Binds the auth screen. inflate builds it, and bind finds the sign-up button, the included form
 * and the progress bar, then nests an AuthFormBinding for the form. The form's own inputs are
 * reached only through authForm.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.LayoutIds;
import app.drawables.ResourceIds;

/**
 * View binding for lf_fragment_auth: the included form (authForm), the submit button and the progress.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuthFormBinding authForm;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatButton submitButton;

  private FragmentAuthBinding(@NonNull FrameLayout rootView, @NonNull AuthFormBinding authForm, @NonNull ProgressBar mProgress, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.authForm = authForm;
    this.mProgress = mProgress;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lf_fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The btn_sign_up id is exposed as submitButton.
      id = ResourceIds.btn_sign_up;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.included;
      View authFormView = ViewBindings.findChildViewById(rootView, id);
      if (authFormView == null) {
        break missingId;
      }
      // The nested bind runs before mProgress is looked up. A broken form therefore throws its own
      // missing-id error, naming a form field, even if mProgress is also missing.
      AuthFormBinding authForm = AuthFormBinding.bind(authFormView);

      id = ResourceIds.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after every child was found.
      return new FragmentAuthBinding((FrameLayout) rootView, authForm, mProgress, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
