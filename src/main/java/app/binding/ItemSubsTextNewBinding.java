/*
 * Declares a data-binding holder for item_subs_text_new that exposes two text views and has no
 * bindable variables, so it only gives typed access to those views. The static inflate methods
 * delegate to the data binding library, which returns the concrete subclass for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class ItemSubsTextNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  protected ItemSubsTextNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @NonNull
  public static ItemSubsTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubsTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_subs_text_new and returns its registered binding subclass.
    return ViewDataBinding.<ItemSubsTextNewBinding>inflateInternal(inflater, LayoutResources.item_subs_text_new, root, attachToRoot, component);
  }
}
