/*
 * Binds the sign-up form's view tree. bind checks six required children in a fixed order and
 * returns a binding whose root is cast to LinearLayout. There is no inflate method, so the form is
 * always bound from a view already in a tree, as FragmentAuthBinding does with its included child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.drawables.ResourceIds;
import com.hbb20.CountryCodePicker;

/**
 * View binding for lf_auth_form, the sign-up fields included in the auth screen.
 */
public final class AuthFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout layCountry;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView titlePhone;

  @NonNull
  public final AppCompatEditText usernameInput;

  private AuthFormBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryCodePicker, @NonNull LinearLayout layCountry, @NonNull LinearLayout layNumber, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatTextView titlePhone, @NonNull AppCompatEditText usernameInput) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.layCountry = layCountry;
    this.layNumber = layNumber;
    this.phoneInput = phoneInput;
    this.titlePhone = titlePhone;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so if several views are absent, only the first one in this
      // order is reported.
      id = ResourceIds.countryPicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = ResourceIds.edtNumber;
      // Field names differ from the resource ids: edtNumber becomes phoneInput and edtUserName
      // becomes usernameInput. Search the layout by the id, not by the field name.
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.edtUserName;
      AppCompatEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ResourceIds.layCountry;
      // layCountry and layNumber must be LinearLayouts; a view with the right id but another class
      // throws ClassCastException here.
      LinearLayout layCountry = ViewBindings.findChildViewById(rootView, id);
      if (layCountry == null) {
        break missingId;
      }

      id = ResourceIds.layNumber;
      LinearLayout layNumber = ViewBindings.findChildViewById(rootView, id);
      if (layNumber == null) {
        break missingId;
      }

      id = ResourceIds.titlePhone;
      AppCompatTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a form whose top view is not a
      // LinearLayout throws ClassCastException at this point, not a missing-id error.
      return new AuthFormBinding((LinearLayout) rootView, countryCodePicker, layCountry, layNumber, phoneInput, titlePhone, usernameInput);
    }
    // id holds the lookup that failed, because each break happens right after id is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
