/*
 * Declares the data-bound holder for the item_home layout. It has four child views that are fixed
 * when the holder is built, and one bindable HomeModel variable called counter. The static inflate
 * methods pass the layout to the data binding library, which builds the concrete subclass.
 * setCounter is abstract, so that subclass decides how the count reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.HomeModel;
import app.resources3.LayoutResources;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHomeItem;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textCount;

  /**
   * Holds the last model given to setCounter. It may be null, and the subclass reads it each time
   * bindings run.
   */
  @Bindable
  protected HomeModel mCounter;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHomeItem, ImageView imageBackground, ImageView imageArrow, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHomeItem = imageHomeItem;
    this.imageBackground = imageBackground;
    this.imageArrow = imageArrow;
    this.textCount = textCount;
  }

  public abstract void setCounter(@Nullable HomeModel counter);

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library registered for it,
    // typed by the generic argument.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, LayoutResources.item_home, root, attachToRoot, component);
  }
}
