/*
 * Declares typed view references for the radar history layout, along with one bound room model. A
 * concrete subclass looks up the views and hands them to the constructor. Because they are final,
 * the views stay fixed for the life of the binding. HistoryRadarBindingImpl shows either
 * layoutHistory or layoutNoHistory, never both, and sends the history list to historyRecycler.
 */
package radar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.bridatro.room.RadarViewModel;
import com.bridatro.view.ScrollingTextView;

public abstract class HistoryRadarBinding extends ViewDataBinding {

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final ImageView imgDelete;

  public final LinearLayout layoutNoHistory;

  public final ConstraintLayout layoutHistory;

  public final RecyclerView historyRecycler;

  public final ScrollingTextView textAvs;

  public final ScrollingTextView textDate;

  public final ScrollingTextView textDistance;

  public final ScrollingTextView textMaxSpeed;

  /**
   * Set through setRoomModel(); the concrete binding reads LiveData from it when applying values.
   */
  protected RadarViewModel roomModel;

  /**
   * ViewDataBinding receives _localFieldCount, which sizes its observed-field slots;
   * HistoryRadarBindingImpl passes 2, one for each LiveData it watches.
   */
  protected HistoryRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      ImageView imgDelete, LinearLayout layoutNoHistory, ConstraintLayout layoutHistory,
      RecyclerView historyRecycler, ScrollingTextView textAvs, ScrollingTextView textDate,
      ScrollingTextView textDistance, ScrollingTextView textMaxSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgDelete = imgDelete;
    this.layoutNoHistory = layoutNoHistory;
    this.layoutHistory = layoutHistory;
    this.historyRecycler = historyRecycler;
    this.textAvs = textAvs;
    this.textDate = textDate;
    this.textDistance = textDistance;
    this.textMaxSpeed = textMaxSpeed;
  }

  public abstract void setRoomModel(RadarViewModel roomModel);
}
