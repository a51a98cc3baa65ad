/*
 * Holds references to an icon, a title text and a value text inside the item_my_location
 * ConstraintLayout root. inflate builds the tree without attaching it, optionally adds it to
 * parent, and then calls bind. bind resolves the children by id in a fixed order: icon, title,
 * value. It throws as soon as one is absent. Callers fill the views themselves, since no data
 * binding takes place.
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

public final class ItemMyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemMyLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the layout correct parameters, and it still returns
    // the inflated root itself rather than parent.
    View root = inflater.inflate(LayoutResources.item_my_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationBinding bind(@NonNull android.view.View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break out of this block skips the return, so the code after the block always reports a
    // failure.
    missingId: {
      id = IdResources.image_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources.text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdResources.text_variable;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All three children were found. A root that is not a ConstraintLayout fails the cast.
      return new ItemMyLocationBinding((ConstraintLayout) rootView, icon, title, value);
    }
    // If the icon is missing, id is still the image_icon id, so the message names that view and
    // not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
