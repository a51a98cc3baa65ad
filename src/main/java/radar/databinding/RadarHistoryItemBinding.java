/*
 * Declares the binding for one row of the speed history list. It holds five non-null views set
 * once by a subclass constructor, the history entry shown in the row, and a Boolean selected flag.
 * Both values are assigned through abstract setters, and the static inflate methods build the row
 * from the layout LayoutRes.radar_item_history_new and cast the result to this type.
 */
package radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.bridatro.room.model.HistoryModel;

public abstract class RadarHistoryItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView textAverageSpeed;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textMaxSpeed;

  protected HistoryModel mHistoryModel;

  protected Boolean mSelected;

  protected RadarHistoryItemBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull ImageView imgDelete, @NonNull TextView textAverageSpeed,
      @NonNull TextView textDate, @NonNull TextView textDistance, @NonNull TextView textMaxSpeed) {
    super(component, root, localFieldCount);
    this.imgDelete = imgDelete;
    this.textAverageSpeed = textAverageSpeed;
    this.textDate = textDate;
    this.textDistance = textDistance;
    this.textMaxSpeed = textMaxSpeed;
  }

  public abstract void setSelected(@Nullable Boolean mSelected);

  public abstract void setHistoryModel(@Nullable HistoryModel mHistoryModel);

  /**
   * This overload fetches the default component but hands null to the four-argument inflate. That
   * method passes the parent and attachToRoot straight through to inflateInternal.
   */
  @NonNull
  public static RadarHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RadarHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RadarHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.radar_item_history_new, root, attachToRoot, component);
  }
}
