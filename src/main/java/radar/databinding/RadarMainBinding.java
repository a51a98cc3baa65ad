/*
 * Declares the three view references of the main radar activity layout and inflates that layout as
 * a binding. The one-argument inflate() delegates to the two-argument form with a null component,
 * which inflates LayoutRes.activity_radar_main with no parent and without attaching it.
 */
package radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class RadarMainBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final LinearLayout nativeBottomLayout;

  public final Toolbar toolbar;

  protected RadarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout nativeBottomLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nativeBottomLayout = nativeBottomLayout;
    this.toolbar = toolbar;
  }

  public static RadarMainBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static RadarMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach set to false, the inflated root is returned unattached, and
    // the caller decides where it goes.
    return (RadarMainBinding) inflateInternal(inflater, LayoutRes.activity_radar_main, null, false, component);
  }
}
