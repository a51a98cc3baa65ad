/*
 * Declares the data-bound holder for item_subs_1, a subscription option row with a guideline, a
 * badge image and three texts. Two bindable variables drive it: a nullable Boolean for whether the
 * option is selected, and a billing package type. The static inflate methods let the data binding
 * library create the concrete subclass. The abstract setters leave storing values and scheduling
 * rebinds to that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

import com.revenuecat.purchases.PackageType;

public abstract class ItemSubs1Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textDescription;

  /**
   * Boxed, so it may be null. The subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Package type from the purchases library. The subclass uses it only to decide how textPrice is
   * shown.
   */
  @Bindable
  protected PackageType mPackageType;

  protected ItemSubs1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView imageBadge, TextView textTitle, TextView textPrice,
      TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageBadge = imageBadge;
    this.textTitle = textTitle;
    this.textPrice = textPrice;
    this.textDescription = textDescription;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPackageType(@Nullable PackageType packageType);

  @NonNull
  public static ItemSubs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_subs_1 and returns the binding subclass registered for it.
    return ViewDataBinding.<ItemSubs1Binding>inflateInternal(inflater, LayoutResources.item_subs_1, root, attachToRoot, component);
  }
}
