/*
 * Declares the binding for a settings block holding a seek bar, two switches and a unit text, plus
 * the settings view model they show. The four views are fixed in the constructor and never change.
 * The model is assigned only through the abstract setSettingsModel, which the subclass implements.
 */
package radar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import radar.settings.RadarSettingsViewModel;

public abstract class SeekSwitchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatSeekBar levelSeekBar;

  @NonNull
  public final SwitchCompat switchFadeIn;

  @NonNull
  public final SwitchCompat switchWarningSound;

  @NonNull
  public final TextView textUnitLenght;

  /**
   * The subclass reads this when a switch or the row is tapped.
   */
  protected RadarSettingsViewModel mSettingsModel;

  protected SeekSwitchBinding(@Nullable Object component, @NonNull View root, int localFieldCount,
      @NonNull AppCompatSeekBar levelSeekBar, @NonNull SwitchCompat switchFadeIn,
      @NonNull SwitchCompat switchWarningSound, @NonNull TextView textUnitLenght) {
    super(component, root, localFieldCount);
    this.levelSeekBar = levelSeekBar;
    this.switchFadeIn = switchFadeIn;
    this.switchWarningSound = switchWarningSound;
    this.textUnitLenght = textUnitLenght;
  }

  public abstract void setSettingsModel(@Nullable RadarSettingsViewModel mSettingsModel);
}
