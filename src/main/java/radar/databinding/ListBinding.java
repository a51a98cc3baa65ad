/*
 * Abstract base that holds four final view references, two of them lists, and leaves
 * setViewModel() to a subclass. MapRadarBinding is one such subclass, and it refreshes
 * rvTripDetail from the model's items.
 */
package radar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.evtenia.EvteNiaViewModel;

/**
 * Base for list layouts bound to a EvteNiaViewModel. viewModel is protected so the concrete
 * binding reads it when applying values.
 */
public abstract class ListBinding extends ViewDataBinding {

  public final ImageView imageMap;

  public final RecyclerView rvTotalBrief;

  public final RecyclerView rvTripDetail;

  public final LinearLayout bottomLayout;

  protected EvteNiaViewModel viewModel;

  /**
   * MapRadarBinding passes 1 as _localFieldCount, for the single items LiveData it observes.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMap, RecyclerView rvTotalBrief, RecyclerView rvTripDetail,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMap = imageMap;
    this.rvTotalBrief = rvTotalBrief;
    this.rvTripDetail = rvTripDetail;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setViewModel(EvteNiaViewModel viewModel);
}
