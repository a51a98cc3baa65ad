/*
 * Concrete binding for a saved-location row. setAddress and setListener store their values, set a
 * dirty bit and request a rebind. executeBindings writes the location name, the address and a
 * "latitude, longitude" string into three texts. On a full refresh it also attaches one click
 * listener to each of the four action icons. Each icon listener carries a source id, and
 * onItemClick maps that id to the matching listener method, passing whatever address is stored at
 * tap time. The bits are 0x1 address, 0x2 listener and 0x4 full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ItemClickListener;
import uk.co.peldaria.map.gps.radar.room.AddressModel;
import uk.co.peldaria.map.gps.radar.ui.savedlocations.AddressAdapter;

public class ItemSavedLocationBindingImpl extends ItemSavedLocationBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Null because every bound view in this layout has a binding tag, so mapBindings needs no id
   * table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // click listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ItemSavedLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: root 0, location-name text 1, the four icons 2 to 5, coordinates 6 and address
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemSavedLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // imageCopyLocation is slot 3, imageDelete slot 5, imageEdit slot 2, and imageOpenOnMap slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the lookup tags now that each view sits in its slot.
    this.imageCopyLocation.setTag(null);
    this.imageDelete.setTag(null);
    this.imageEdit.setTag(null);
    this.imageOpenOnMap.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.textAddress.setTag(null);
    this.textCoordinates.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ItemClickListener(this, 3);
    mCallback4 = new ItemClickListener(this, 4);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    // Runs after the listeners exist, because the first pass it schedules is the one that attaches
    // them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void setListener(@Nullable AddressAdapter.AdapterListener Listener) {
    // executeBindings never tests bit 0x2. Clicks read mListener when they happen, so a new
    // listener takes effect without any view work.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setAddress(@Nullable AddressModel Address) {
    // Bit 0x1 falls inside the 0x5 mask, so the next pass recomputes all three texts.
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    // 0x4 alone triggers both the text block (mask 0x5) and the listener block.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 12 and 13 are listener and address. An unknown id leaves the state unchanged and returns
    // false.
    if (12 == variableId) {
      setListener((AddressAdapter.AdapterListener) variable);
    }
    else if (13 == variableId) {
      setAddress((AddressModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads the address and listener at tap time, so the latest values are used. A null address is
   * passed on to the listener unchanged. An unknown source id does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 4: {
        AddressModel address = mAddress;
        AddressAdapter.AdapterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // With no listener set, the tap is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onDelete(address);
        }
        break;
      }
      case 3: {
        AddressModel address = mAddress;
        AddressAdapter.AdapterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onShowOnMap(address);
        }
        break;
      }
      case 1: {
        AddressModel address = mAddress;
        AddressAdapter.AdapterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onRename(address);
        }
        break;
      }
      case 2: {
        AddressModel address = mAddress;
        AddressAdapter.AdapterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onCopy(address);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and zeroes the bits in one locked step, so a setter that races with this pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addressCoordinates = null;
    java.lang.String addressAddress = null;
    java.lang.String addressLocationName = null;
    double addressLatitude = 0;
    double addressLongitude = 0;
    AddressModel address = mAddress;

    // With a null address the strings stay null and both doubles stay 0, so the coordinates text
    // reads "0.0, 0.0".
    if ((dirtyFlags & 0x5L) != 0) {
        if (address != null) {
          // read address.address
          addressAddress = address.getAddress();
          // read address.latitude
          addressLatitude = address.getLatitude();
          addressLongitude = address.getLongitude();
          // read address.locationName
          addressLocationName = address.getLocationName();
        }

        // read String.valueOf(address.latitude)
        java.lang.String addressLatitudeString = null;
        // Example: latitude 51.5 and longitude -0.12 give "51.5, -0.12". String.valueOf uses
        // Java's default double format, so 10 prints as "10.0".
        addressLatitudeString = java.lang.String.valueOf(addressLatitude);

        // read String.valueOf(address.latitude) + ", "
        java.lang.String addressLatitudeStringAddressDot = null;
        addressLatitudeStringAddressDot = addressLatitudeString + ", ";

        // read (String.valueOf(address.latitude) + ", ") + String.valueOf(address.longitude)
        addressCoordinates = addressLatitudeStringAddressDot + java.lang.String.valueOf(addressLongitude);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are set only on the 0x4 pass, because the callbacks are final and never change.
      this.imageCopyLocation.setOnClickListener(mCallback2);
      this.imageDelete.setOnClickListener(mCallback4);
      this.imageEdit.setOnClickListener(mCallback1);
      this.imageOpenOnMap.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // mboundView1 holds the location name. It is the only bound text that is not a public field.
      TextViewBindingAdapter.setText(this.mboundView1, addressLocationName);
      TextViewBindingAdapter.setText(this.textAddress, addressAddress);
      TextViewBindingAdapter.setText(this.textCoordinates, addressCoordinates);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): address
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
