/*
 * Holds references to the three child views of the item_map_app layout: a title text and two
 * images under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id, then either builds the holder or throws, naming the first id it could
 * not find. No data is bound here; callers set the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class ItemMapAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView background;

  private ItemMapAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appTitle,
      @NonNull ImageView appIcon, @NonNull ImageView background) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appIcon = appIcon;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and parent only
    // supplies layout parameters. Attaching happens separately just below.
    View root = inflater.inflate(LayoutResources.item_map_app, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapAppBinding bind(@NonNull android.view.View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // On a failed lookup the labelled block jumps to the error path, and id still holds the id
    // that was missing.
    missingId: {
      id = IdResources.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = IdResources.image_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = IdResources.image_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout, or this
      // cast fails.
      return new ItemMapAppBinding((ConstraintLayout) rootView, appTitle, appIcon, background);
    }
    // Converts the numeric id into its full resource name, including package and type, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
