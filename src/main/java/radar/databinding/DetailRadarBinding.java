/*
 * Declares the typed view references and bound models for the radar detail layout, on top of
 * ViewDataBinding. A concrete subclass finds each view and passes it up through the constructor,
 * and it implements the three model setters. The view fields are final, so the set of views is
 * fixed once the binding exists. Three models can be held: a RadarSettingsViewModel, the app.radar
 * RadarViewModel, and a second RadarViewModel from another package that has the same simple name.
 */
package radar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.radar.RadarViewModel;
import radar.settings.RadarSettingsViewModel;

public abstract class DetailRadarBinding extends ViewDataBinding {

  public final Guideline guideline2;

  public final ImageView imageSpeed;

  public final ImageView imageRefresh;

  public final ImageView imageSpeedLimit;

  public final ConstraintLayout layoutMap;

  public final ConstraintLayout layoutSpeed;

  public final RecyclerView recyclerView;

  public final TextView textSpeed;

  public final TextView textSpeedUnit;

  public final TextView textFinish;

  public final TextView textSpeedLimit;

  public final TextView textSpeedLimitType;

  protected RadarSettingsViewModel viewModel;

  protected RadarViewModel detailModel;

  /**
   * Written with its full name because the imported RadarViewModel already refers to the app.radar
   * class.
   */
  protected com.bridatro.room.RadarViewModel roomModel;

  /**
   * ViewDataBinding receives _localFieldCount, which sets how many observed fields the subclass
   * can register; DetailRadarBindingImpl passes 3.
   */
  protected DetailRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView imageSpeed, ImageView imageRefresh, ImageView imageSpeedLimit,
      ConstraintLayout layoutMap, ConstraintLayout layoutSpeed, RecyclerView recyclerView,
      TextView textSpeed, TextView textSpeedUnit, TextView textFinish, TextView textSpeedLimit,
      TextView textSpeedLimitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imageSpeed = imageSpeed;
    this.imageRefresh = imageRefresh;
    this.imageSpeedLimit = imageSpeedLimit;
    this.layoutMap = layoutMap;
    this.layoutSpeed = layoutSpeed;
    this.recyclerView = recyclerView;
    this.textSpeed = textSpeed;
    this.textSpeedUnit = textSpeedUnit;
    this.textFinish = textFinish;
    this.textSpeedLimit = textSpeedLimit;
    this.textSpeedLimitType = textSpeedLimitType;
  }

  public abstract void setViewModel(RadarSettingsViewModel viewModel);

  public abstract void setDetailModel(RadarViewModel detailModel);

  public abstract void setRoomModel(com.bridatro.room.RadarViewModel roomModel);
}
