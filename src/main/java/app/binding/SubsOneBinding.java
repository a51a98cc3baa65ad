/*
 * Inflates or wraps the first subscription screen layout and exposes eleven typed child views:
 * three images, a guideline, an inner ConstraintLayout, two RecyclerViews and four text views.
 * inflate builds the tree and delegates to bind, which may also be called on a root that is
 * already inflated. bind looks up the eleven ids in a fixed order and constructs the binding only
 * when all of them are found. The first missing id stops the search and is reported by name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class SubsOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it is a view, so it is looked up
   * like the others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final ConstraintLayout layoutRv;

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

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private SubsOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView topImage,
      @NonNull Guideline guideline, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView mainImage, @NonNull ConstraintLayout layoutRv,
      @NonNull RecyclerView subsItems, @NonNull RecyclerView subsText,
      @NonNull TextView autoRenewalText, @NonNull TextView bottomText,
      @NonNull TextView continueText, @NonNull TextView restoreText) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.guideline = guideline;
    this.closeImage = closeImage;
    this.mainImage = mainImage;
    this.layoutRv = layoutRv;
    this.subsItems = subsItems;
    this.subsText = subsText;
    this.autoRenewalText = autoRenewalText;
    this.bottomText = bottomText;
    this.continueText = continueText;
    this.restoreText = restoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout parameters. The view is added below only
    // for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_subs_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup so the break path can report it. For example, if
    // image_close is absent, appCompatImageView2 and guideline10 resolve first, the block exits at
    // the third check, and the eight remaining ids are never searched.
    missingId: {
      id = IdResources.appCompatImageView2;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = IdResources.guideline10;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = IdResources.layout_rv;
      // This child must be a ConstraintLayout of its own, separate from the root passed in.
      ConstraintLayout layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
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

      // Reached only when all eleven lookups succeed. The root cast assumes the layout's root is a
      // ConstraintLayout.
      return new SubsOneBinding((ConstraintLayout) rootView, topImage, guideline, closeImage,
          mainImage, layoutRv, subsItems, subsText, autoRenewalText, bottomText, continueText,
          restoreText);
    }
    // getResourceName turns the stored numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
