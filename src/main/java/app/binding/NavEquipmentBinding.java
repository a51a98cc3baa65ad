/*
 * Inflates or wraps the equipment navigation layout and exposes its ConstraintLayout root, six
 * image views and one text view as typed fields. inflate builds the view tree and always ends in
 * bind, and bind can also be called on a root that is already inflated. bind looks up all seven
 * children by id in a fixed order. It returns a binding only when each one is found, and otherwise
 * throws with the name of the first id that is absent. The fields are final and set once in the
 * private constructor, so a binding refers to one view tree for its whole life.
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

public final class NavEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCompass;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final ImageView imageQiblaCompass;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final TextView textQiblaCompass;

  private NavEquipmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCompass,
      @NonNull ImageView imageMap, @NonNull ImageView imageQiblaCompass,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull ImageView imageNine,
      @NonNull TextView textQiblaCompass) {
    this.rootView = rootView;
    this.imageCompass = imageCompass;
    this.imageMap = imageMap;
    this.imageQiblaCompass = imageQiblaCompass;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.textQiblaCompass = textQiblaCompass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The view is then added by hand below, only when asked. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.fragment_nav_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break carries the id of the view that
    // was not found. For example, if image_map is absent, image_compass passes, the block exits at
    // the second check, and the five remaining ids are never looked up.
    missingId: {
      id = IdResources.image_compass;
      ImageView imageCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageCompass == null) {
        break missingId;
      }

      id = IdResources.image_map;
      ImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = IdResources.image_qibla_compass;
      ImageView imageQiblaCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageQiblaCompass == null) {
        break missingId;
      }

      id = IdResources.imageView7;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = IdResources.imageView8;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = IdResources.imageView9;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = IdResources.text_qibla_compass;
      TextView textQiblaCompass = ViewBindings.findChildViewById(rootView, id);
      if (textQiblaCompass == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new NavEquipmentBinding((ConstraintLayout) rootView, imageCompass, imageMap,
          imageQiblaCompass, imageSeven, imageEight, imageNine, textQiblaCompass);
    }
    // Converts the numeric id into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
