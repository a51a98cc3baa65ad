/*
 * Declares the binding for the speed HUD layout. It holds ten non-null image and text views fixed
 * by the subclass constructor, and three view models: hud, speed and settings. Subclasses decide
 * which views receive expressions and implement the three abstract setters, which is where the
 * model fields are assigned and any rebind is requested.
 */
package radar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.radar.RadarViewModel;
import app.viewmodel.FlipViewModel;
import radar.settings.RadarSettingsViewModel;

public abstract class SpeedHudBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mFlipImage;

  @NonNull
  public final ImageView mHudSpeedLimitImage;

  @NonNull
  public final ImageView mImageView2;

  @NonNull
  public final ImageView mImageView3;

  @NonNull
  public final ImageView mImageView4;

  @NonNull
  public final TextView mCurSpeedText;

  @NonNull
  public final TextView mTargetIndexText;

  @NonNull
  public final TextView mLimitText;

  @NonNull
  public final TextView mSpeedTypeText;

  @NonNull
  public final TextView mRadarDistanceText;

  /**
   * The model fields are protected, so the subclass's binding code and click callbacks read the
   * current value directly; there are no getters.
   */
  protected FlipViewModel mHudViewModel;

  protected RadarViewModel mSpeedViewModel;

  protected RadarSettingsViewModel mSettingsModel;

  protected SpeedHudBinding(@Nullable Object component, @NonNull View root, int localFieldCount,
      @NonNull ImageView mFlipImage, @NonNull ImageView mHudSpeedLimitImage,
      @NonNull ImageView mImageView2, @NonNull ImageView mImageView3, @NonNull ImageView mImageView4,
      @NonNull TextView mCurSpeedText, @NonNull TextView mTargetIndexText,
      @NonNull TextView mLimitText, @NonNull TextView mSpeedTypeText, @NonNull TextView mRadarDistanceText) {
    super(component, root, localFieldCount);
    this.mFlipImage = mFlipImage;
    this.mHudSpeedLimitImage = mHudSpeedLimitImage;
    this.mImageView2 = mImageView2;
    this.mImageView3 = mImageView3;
    this.mImageView4 = mImageView4;
    this.mCurSpeedText = mCurSpeedText;
    this.mTargetIndexText = mTargetIndexText;
    this.mLimitText = mLimitText;
    this.mSpeedTypeText = mSpeedTypeText;
    this.mRadarDistanceText = mRadarDistanceText;
  }

  /**
   * The setters accept null, and the subclasses check for null before calling into a model.
   */
  public abstract void setHudViewModel(@Nullable FlipViewModel mHudViewModel);

  public abstract void setSettingsModel(@Nullable RadarSettingsViewModel mSettingsModel);

  public abstract void setSpeedViewModel(@Nullable RadarViewModel mSpeedViewModel);
}
