/*
 * Gives typed access to the views of the subscription screen layout, whose root must be a
 * ConstraintLayout. A caller either calls inflate, which builds the layout and passes its root to
 * bind, or calls bind directly on a root inflated elsewhere. bind looks up each required child
 * view by ID in a fixed order. It calls the private constructor only when every lookup succeeds,
 * and otherwise throws an exception naming the first ID that was not found. All fields are final
 * and set once, so a binding reflects the view tree as it was when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubsBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageMain;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTextBottom;

  @NonNull
  public final RecyclerView rvSubsItems;

  @NonNull
  public final RecyclerView rvSubsText;

  @NonNull
  public final TextView textAutoRenewal;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textRestore;

  @NonNull
  public final TextView textSelect;

  /**
   * Only bind calls this, after confirming that every view is non-null, which is what backs the
   * non-null annotation on each field.
   */
  private SubsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageMain,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutTextBottom,
      @NonNull RecyclerView rvSubsItems, @NonNull RecyclerView rvSubsText,
      @NonNull TextView textAutoRenewal, @NonNull TextView textBottom,
      @NonNull TextView textContinue, @NonNull TextView textRestore, @NonNull TextView textSelect) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageClose = imageClose;
    this.imageMain = imageMain;
    this.layoutBottom = layoutBottom;
    this.layoutTextBottom = layoutTextBottom;
    this.rvSubsItems = rvSubsItems;
    this.rvSubsText = rvSubsText;
    this.textAutoRenewal = textAutoRenewal;
    this.textBottom = textBottom;
    this.textContinue = textContinue;
    this.textRestore = textRestore;
    this.textSelect = textSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself
    // rather than the parent; any attaching is done by hand below.
    View root = inflater.inflate(app.resources3.LayoutResources.fragment_subs_3, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after any
    // break it still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = app.resources3.IdResources.guideline11;
      // findChildViewById searches the views beneath rootView; a null result means the layout
      // lacks that ID, and the break skips the remaining lookups and the return, going straight to
      // the error path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = app.resources3.IdResources.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = app.resources3.IdResources.image_main;
      AppCompatImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = app.resources3.IdResources.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = app.resources3.IdResources.layout_text_bottom;
      LinearLayout layoutTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBottom == null) {
        break missingId;
      }

      id = app.resources3.IdResources.rv_subs_items;
      RecyclerView rvSubsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubsItems == null) {
        break missingId;
      }

      id = app.resources3.IdResources.rv_subs_text;
      RecyclerView rvSubsText = ViewBindings.findChildViewById(rootView, id);
      if (rvSubsText == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_auto_renewal;
      TextView textAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (textAutoRenewal == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_restore;
      TextView textRestore = ViewBindings.findChildViewById(rootView, id);
      if (textRestore == null) {
        break missingId;
      }

      id = app.resources3.IdResources.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SubsBinding((ConstraintLayout) rootView, guideline, imageClose, imageMain,
          layoutBottom, layoutTextBottom, rvSubsItems, rvSubsText, textAutoRenewal, textBottom,
          textContinue, textRestore, textSelect);
    }
    // This turns the numeric ID into its full resource name for the message. For example, if
    // text_restore is absent, the ten lookups before it succeed, and the message names
    // text_restore rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
