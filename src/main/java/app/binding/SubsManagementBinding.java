/*
 * Gives typed access to the views of the subscription management layout, whose root must be a
 * LinearLayout. inflate builds the layout without attaching it and passes the root to bind; bind
 * may also be called on a root inflated elsewhere. bind finds seven required child views by ID in
 * declaration order and constructs the binding only if all of them exist. Otherwise it throws,
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubsManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout adGdprLayout;

  @NonNull
  public final LinearLayout cancelSubsLayout;

  @NonNull
  public final TextView textApkVersion;

  @NonNull
  public final TextView textSubsRenewalDate;

  @NonNull
  public final TextView textSubsStartDate;

  private SubsManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout adGdprLayout,
      @NonNull LinearLayout cancelSubsLayout, @NonNull TextView textApkVersion,
      @NonNull TextView textSubsRenewalDate, @NonNull TextView textSubsStartDate) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.adGdprLayout = adGdprLayout;
    this.cancelSubsLayout = cancelSubsLayout;
    this.textApkVersion = textApkVersion;
    this.textSubsRenewalDate = textSubsRenewalDate;
    this.textSubsStartDate = textSubsStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined at inflation, so the returned view is the layout root. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(app.resources3.LayoutResources.fragment_subs_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of the block leaves id
    // naming the absent view, and the later lookups are skipped.
    missingId: {
      id = app.resources3.IdResources.image1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = app.resources3.IdResources.image2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = app.resources3.IdResources.layout_ad_gdpr;
      LinearLayout adGdprLayout = ViewBindings.findChildViewById(rootView, id);
      if (adGdprLayout == null) {
        break missingId;
      }

      id = app.resources3.IdResources.layout_cancel_subs;
      LinearLayout cancelSubsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubsLayout == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_apk_version;
      TextView textApkVersion = ViewBindings.findChildViewById(rootView, id);
      if (textApkVersion == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_subs_renewal_date;
      TextView textSubsRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (textSubsRenewalDate == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_subs_start_date;
      TextView textSubsStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textSubsStartDate == null) {
        break missingId;
      }

      // All seven views were found. Casting the root to LinearLayout requires the layout's top
      // element to be one; otherwise a ClassCastException results.
      return new SubsManagementBinding((LinearLayout) rootView, firstImage, secondImage,
          adGdprLayout, cancelSubsLayout, textApkVersion, textSubsRenewalDate, textSubsStartDate);
    }
    // This resolves the ID to its resource name for the message. For example, a layout without
    // layout_cancel_subs passes the three lookups before it, then breaks, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
