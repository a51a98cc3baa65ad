/*
 * Declares the data-bound holder for item_subs_3: a badge image and three texts, with one nullable
 * Boolean selection flag as its only variable. The static inflate methods ask the data binding
 * library for the concrete subclass, which implements setSelected and the styling.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class ItemSubs3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPeriod;

  /**
   * May be null. The subclass treats null as not selected.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemSubs3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageBadge, TextView textTitle, TextView textPrice, TextView textPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBadge = imageBadge;
    this.textTitle = textTitle;
    this.textPrice = textPrice;
    this.textPeriod = textPeriod;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static ItemSubs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_subs_3 and returns its registered binding subclass.
    return ViewDataBinding.<ItemSubs3Binding>inflateInternal(inflater, LayoutResources.item_subs_3, root, attachToRoot, component);
  }
}
