/*
 * Binds the banner-slot layout by finding four required children and throwing with the name of the
 * first missing id. It has only bind and keeps a plain View root. ActivityLocationFinderBinding
 * therefore binds it from the view it finds under the content id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawables.ResourceIds;

/**
 * View binding for content_location_finder, the finder's banner slots, included with id content.
 */
public final class ContentLocationFinderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final View bottomContainer;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final View topContainer;

  private ContentLocationFinderBinding(@NonNull View rootView, @NonNull LinearLayout bottom,
      @NonNull View bottomContainer, @NonNull LinearLayout top, @NonNull View topContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.top = top;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLocationFinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.bottom;
      // bottom and top must be LinearLayouts; a view with the right id but another class throws
      // ClassCastException here.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ResourceIds.bottomContainer;
      // The containers are kept as plain Views, so any view class carrying these ids is accepted.
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ResourceIds.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; any miss jumps past this to the throw.
      return new ContentLocationFinderBinding(rootView, bottom, bottomContainer, top, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
