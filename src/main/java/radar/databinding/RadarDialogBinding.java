/*
 * Declares the view binding for the radar dialog layout. It holds seven non-null view references
 * handed in by a subclass constructor, plus a presenter that the subclass stores through
 * setPresenter. Callers get an instance from an already inflated view through the static
 * factories. These look the binding up by the layout id LayoutRes.radar_dialog and cast it to this
 * type.
 */
package radar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.FinishDialog;
import app.res.LayoutRes;

public abstract class RadarDialogBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView textDismiss;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textTitle;

  protected FinishDialog mPresenter;

  protected RadarDialogBinding(@Nullable Object component, @NonNull View root, int localFieldCount,
      @NonNull Guideline guideline4, @NonNull ImageView imageClose, @NonNull ImageView imageMain,
      @NonNull TextView textDismiss, @NonNull TextView textDesc, @NonNull TextView textOk,
      @NonNull TextView textTitle) {
    super(component, root, localFieldCount);
    this.guideline4 = guideline4;
    this.imageClose = imageClose;
    this.imageMain = imageMain;
    this.textDismiss = textDismiss;
    this.textDesc = textDesc;
    this.textOk = textOk;
    this.textTitle = textTitle;
  }

  public abstract void setPresenter(@Nullable FinishDialog mPresenter);

  /**
   * Despite its name this inflates nothing: it binds the given view. The default component fetched
   * first is not passed on, so bind always receives a null component.
   */
  @NonNull
  public static RadarDialogBinding inflate(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static RadarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadarDialogBinding)ViewDataBinding.bind(component, view, LayoutRes.radar_dialog);
  }
}
