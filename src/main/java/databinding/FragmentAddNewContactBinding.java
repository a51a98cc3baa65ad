/*
 * Binds the add-contact layout. inflate builds the tree, and bind checks five required children
 * and casts the root to FrameLayout. A missing child stops the checks at the first absent id and
 * throws a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.LayoutIds;
import app.drawables.ResourceIds;
import com.hbb20.CountryCodePicker;

/**
 * View binding for lf_fragment_add_new_contact: country and number, the send button, the progress
 * and the banner slot.
 */
public final class FragmentAddNewContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout largeNative;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatButton saveButton;

  private FragmentAddNewContactBinding(@NonNull FrameLayout rootView, @NonNull CountryCodePicker countryCodePicker, @NonNull LinearLayout largeNative, @NonNull ProgressBar mProgress, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.largeNative = largeNative;
    this.mProgress = mProgress;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added afterwards if asked, so root stays the layout's
    // top view and still gets layout params from parent when one is given.
    View root = inflater.inflate(LayoutIds.lf_fragment_add_new_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // countryPicker and edtNumber are the same ids AuthFormBinding looks up, exposed here as
      // countryCodePicker and phoneInput.
      id = ResourceIds.countryPicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      // largeNative must be a LinearLayout; any other class with this id fails the assignment with
      // ClassCastException.
      id = ResourceIds.largeNative;
      LinearLayout largeNative = ViewBindings.findChildViewById(rootView, id);
      if (largeNative == null) {
        break missingId;
      }

      id = ResourceIds.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = ResourceIds.edtNumber;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The btnSendRequest id is exposed as saveButton, so listeners set on saveButton act on the
      // view whose id is btnSendRequest.
      id = ResourceIds.btnSendRequest;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a FrameLayout; otherwise
      // ClassCastException is thrown after all children were found.
      return new FragmentAddNewContactBinding((FrameLayout) rootView, countryCodePicker, largeNative, mProgress, phoneInput, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
