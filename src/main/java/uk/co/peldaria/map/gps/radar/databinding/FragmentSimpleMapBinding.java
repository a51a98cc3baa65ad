/*
 * Binds the two buttons of an inflated map layout to typed fields. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then hands the root to bind. bind
 * looks up each required child by id in turn and throws on the first one that is absent, so a
 * binding never holds a null button.
 */
package uk.co.peldaria.map.gps.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.co.peldaria.map.gps.radar.R;

/**
 * View binding for fragment_simple_map_live: the map with the my-location and map-type buttons
 * (fragment_simple_map is the other map screen's layout).
 */
public final class FragmentSimpleMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChangeMapType;

  @NonNull
  public final Button btnMyLocation;

  private FragmentSimpleMapBinding(@NonNull FrameLayout rootView, @NonNull Button btnChangeMapType, @NonNull Button btnMyLocation) {
    this.rootView = rootView;
    this.btnChangeMapType = btnChangeMapType;
    this.btnMyLocation = btnMyLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_map_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMapBinding bind(@NonNull View rootView) {
    int id;
    // The lookups sit inside the labelled block. A missing view breaks out of it with id still set
    // to that view, and the exception message then names it by its resource name.
    missingId: {
      id = R.id.btn_change_map_type;
      Button btnChangeMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMapType == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      Button btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new FragmentSimpleMapBinding((FrameLayout) rootView, btnChangeMapType, btnMyLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
