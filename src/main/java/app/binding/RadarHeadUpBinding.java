/*
 * Inflates or wraps the radar head-up layout and exposes its ConstraintLayout root and four image
 * views. inflate builds the tree from the layout and hands the root to bind, which can also be
 * called directly on an inflated root. bind resolves the four ids in order. It either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class RadarHeadUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHud;

  @NonNull
  public final ImageView imageRadar;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  private RadarHeadUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageHud,
      @NonNull ImageView imageRadar, @NonNull ImageView imageSeven, @NonNull ImageView imageEight) {
    this.rootView = rootView;
    this.imageHud = imageHud;
    this.imageRadar = imageRadar;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarHeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Adding the view to it happens below and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_radar_head_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarHeadUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before the lookup so the exit path can name it. For instance, a missing
    // imageView7 ends the block after two successful lookups, and imageView8 is not checked.
    missingId: {
      id = IdResources.image_hud;
      ImageView imageHud = ViewBindings.findChildViewById(rootView, id);
      if (imageHud == null) {
        break missingId;
      }

      id = IdResources.image_radar;
      ImageView imageRadar = ViewBindings.findChildViewById(rootView, id);
      if (imageRadar == null) {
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

      return new RadarHeadUpBinding((ConstraintLayout) rootView, imageHud, imageRadar, imageSeven,
          imageEight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
