/*
 * Inflates or wraps the qibla compass layout and exposes its RelativeLayout root, a custom compass
 * view and a heading text view. inflate builds the tree and delegates to bind. bind looks up both
 * children by id and throws if either is absent, so a returned binding always holds both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import uk.co.peldaria.map.gps.radar.ui.compass.helper.CompassView;

public final class QiblaCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView textHeading;

  private QiblaCompassBinding(@NonNull RelativeLayout rootView, @NonNull CompassView compassView,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.compassView = compassView;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiblaCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout parameters. The view joins the
    // parent below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(LayoutResources.fragment_qibla_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QiblaCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id currently being looked up, so breaking out reports that id. If
    // compass is missing, tvHeading is never checked.
    missingId: {
      id = IdResources.compass;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = IdResources.tvHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      return new QiblaCompassBinding((RelativeLayout) rootView, compassView, textHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
