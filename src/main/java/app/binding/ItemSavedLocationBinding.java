package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;
import uk.co.peldaria.map.gps.radar.room.AddressModel;
import uk.co.peldaria.map.gps.radar.ui.savedlocations.AddressAdapter;

/**
 * Declares the data-bound holder for item_saved_location. It has six child views fixed at
 * construction and two bindable variables: an AddressModel whose fields fill the texts, and an
 * adapter listener that receives row actions. The static inflate methods let the data binding
 * library build the concrete subclass. The two setters are abstract; the subclass stores each
 * value and schedules a rebind.
 */
public abstract class ItemSavedLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCopyLocation;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageOpenOnMap;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCoordinates;

  /**
   * Current row data. It may be null, in which case the subclass writes null texts and coordinates
   * of 0.0.
   */
  @Bindable
  protected AddressModel mAddress;

  /**
   * Receives edit, copy, open-on-map and delete taps. It is read when a tap happens, so if it is
   * null at that moment the tap is ignored.
   */
  @Bindable
  protected AddressAdapter.AdapterListener mListener;

  protected ItemSavedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCopyLocation, ImageView imageDelete, ImageView imageEdit, ImageView imageOpenOnMap,
      TextView textAddress, TextView textCoordinates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCopyLocation = imageCopyLocation;
    this.imageDelete = imageDelete;
    this.imageEdit = imageEdit;
    this.imageOpenOnMap = imageOpenOnMap;
    this.textAddress = textAddress;
    this.textCoordinates = textCoordinates;
  }

  /**
   * The subclass stores the listener without any view update, because taps look it up when they
   * occur.
   */
  public abstract void setListener(@Nullable AddressAdapter.AdapterListener listener);

  public abstract void setAddress(@Nullable AddressModel address);

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_saved_location and returns the subclass registered for that
    // layout.
    return ViewDataBinding.<ItemSavedLocationBinding>inflateInternal(inflater, LayoutResources.item_saved_location, root, attachToRoot, component);
  }
}
