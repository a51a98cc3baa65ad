/*
 * Inflates or wraps the settings layout, giving typed access to three LinearLayout rows and one
 * SwitchCompat under a LinearLayout root. inflate creates the views and always passes them to
 * bind. bind checks the four ids in a fixed order and returns a binding only if each one is
 * present. Otherwise it throws with the resource name of the first absent id, so any later ids go
 * unchecked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adGdprLayout;

  @NonNull
  public final LinearLayout licencesLayout;

  @NonNull
  public final LinearLayout manageSubsLayout;

  @NonNull
  public final SwitchCompat notifSwitch;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adGdprLayout,
      @NonNull LinearLayout licencesLayout, @NonNull LinearLayout manageSubsLayout,
      @NonNull SwitchCompat notifSwitch) {
    this.rootView = rootView;
    this.adGdprLayout = adGdprLayout;
    this.licencesLayout = licencesLayout;
    this.manageSubsLayout = manageSubsLayout;
    this.notifSwitch = notifSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout parameters. It is added
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order, layout_ad_gdpr first and switch_notif last. A missing
    // switch_notif therefore fails only after the three layouts resolve.
    missingId: {
      id = IdResources.layout_ad_gdpr;
      LinearLayout adGdprLayout = ViewBindings.findChildViewById(rootView, id);
      if (adGdprLayout == null) {
        break missingId;
      }

      id = IdResources.layout_licences;
      LinearLayout licencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (licencesLayout == null) {
        break missingId;
      }

      id = IdResources.layout_manage_subs;
      LinearLayout manageSubsLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageSubsLayout == null) {
        break missingId;
      }

      id = IdResources.switch_notif;
      SwitchCompat notifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifSwitch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new SettingsBinding((LinearLayout) rootView, adGdprLayout, licencesLayout,
          manageSubsLayout, notifSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
