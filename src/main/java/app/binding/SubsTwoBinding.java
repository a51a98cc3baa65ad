/*
 * Inflates or wraps the second subscription screen layout and exposes nine child views under a
 * ConstraintLayout root: two images, two RecyclerViews and five text views. inflate creates the
 * tree and passes it to bind. bind resolves the nine ids one by one and returns a binding only
 * when every one is present. On the first miss it throws a NullPointerException carrying that id's
 * resource name. It shares most ids with the first subscription binding but has no guideline, top
 * image or inner layout, and it adds text_select.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class SubsTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final RecyclerView subsItems;

  @NonNull
  public final RecyclerView subsText;

  @NonNull
  public final TextView autoRenewalText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final TextView selectText;

  /**
   * The constructor is private so that bind is the only path that creates a binding, and only
   * after every view is found.
   */
  private SubsTwoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView mainImage, @NonNull RecyclerView subsItems,
      @NonNull RecyclerView subsText, @NonNull TextView autoRenewalText,
      @NonNull TextView bottomText, @NonNull TextView continueText, @NonNull TextView restoreText,
      @NonNull TextView selectText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.mainImage = mainImage;
    this.subsItems = subsItems;
    this.subsText = subsText;
    this.autoRenewalText = autoRenewalText;
    this.bottomText = bottomText;
    this.continueText = continueText;
    this.restoreText = restoreText;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The explicit addView below
    // runs just when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_subs_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if text_select is the only missing view, all eight earlier lookups succeed and
    // the exception names text_select. If image_close is missing, none of the other eight ids are
    // checked.
    missingId: {
      id = IdResources.image_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = IdResources.image_main;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = IdResources.rv_subs_items;
      RecyclerView subsItems = ViewBindings.findChildViewById(rootView, id);
      if (subsItems == null) {
        break missingId;
      }

      id = IdResources.rv_subs_text;
      RecyclerView subsText = ViewBindings.findChildViewById(rootView, id);
      if (subsText == null) {
        break missingId;
      }

      id = IdResources.text_auto_renewal;
      TextView autoRenewalText = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalText == null) {
        break missingId;
      }

      id = IdResources.text_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = IdResources.text_continue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = IdResources.text_restore;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = IdResources.text_select;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SubsTwoBinding((ConstraintLayout) rootView, closeImage, mainImage, subsItems,
          subsText, autoRenewalText, bottomText, continueText, restoreText, selectText);
    }
    // The numeric id left in id is turned into its resource name so the message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
