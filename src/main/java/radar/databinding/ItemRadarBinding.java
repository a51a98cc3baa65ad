/*
 * Declares the view references for a radar list item layout (a start icon, a container, a nested
 * list and a text view), plus a room model that a concrete subclass sets through setRoomModel().
 */
package radar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.bridatro.room.RadarViewModel;

public abstract class ItemRadarBinding extends ViewDataBinding {

  public final ImageView imageStart;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView textView;

  protected RadarViewModel mRoomModel;

  /**
   * All four views are stored as final fields, so they cannot change once the binding is
   * constructed.
   */
  protected ItemRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStart, LinearLayout container, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStart = imageStart;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setRoomModel(RadarViewModel roomModel);
}
