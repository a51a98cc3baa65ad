/*
 * Holds typed references to the eight child views of the onboarding data-binding layout: a card
 * and its label text, a dots indicator, a content container, an animation view, a preview image,
 * and two text views. It keeps no layout logic of its own. A concrete subclass finds the views and
 * passes them in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBindingBase extends ViewDataBinding {

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  protected OnboardingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView nextButton, TextView nextButtonText, DotsIndicator dotsIndicator,
      LinearLayoutCompat contentLayout, LottieAnimationView animationView, ImageView previewImage,
      TextView descText, TextView titleText) {
    // The binding component, root and count of observed fields go to ViewDataBinding, which keeps
    // the rebind machinery; only the view references are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.dotsIndicator = dotsIndicator;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.previewImage = previewImage;
    this.descText = descText;
    this.titleText = titleText;
  }
}
