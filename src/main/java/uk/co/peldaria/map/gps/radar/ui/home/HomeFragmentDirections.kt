/*
 * Describes the four navigation actions that leave the home screen: three subscription screens and
 * a simple map screen. The data classes are private, so the companion functions are the only way
 * to build them, and callers see only NavDirections. Each direction pairs a fixed action id with
 * an arguments getter that writes its fields into a Bundle. The subscription directions need a tag
 * string, while their two flags default to false.
 */
package uk.co.peldaria.map.gps.radar.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.IdResources
import java.io.Serializable
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

/**
 * Directions for [HomeFragment]
 */
public sealed class HomeFragmentDirections {
  /**
   * Directions for `action_homeFragment_to_subs1Fragment`
   */
  private data class ActionHomeFragmentToSubs1Fragment(
    public val adMostTag: String,
    public val showToolbar: Boolean = false,
    public val showSomethingAfterClosing: Boolean = false,
  ) : NavDirections {
    /**
     * Fixed per class, so equal arguments on different classes still lead to different actions.
     */
    public override val actionId: Int = IdResources.action_homeFragment_to_subs1Fragment

    /**
     * A getter rather than a stored value, so every read builds a new Bundle from the current
     * fields. Callers never share or mutate one instance.
     */
    public override val arguments: Bundle
         get() {
      val result = Bundle()
      result.putString("adMostTag", this.adMostTag)
      result.putBoolean("showToolbar", this.showToolbar)
      result.putBoolean("showSomethingAfterClosing", this.showSomethingAfterClosing)
      return result
    }
  }

  /**
   * Directions for `action_homeFragment_to_simpleMapFragment`
   */
  private data class ActionHomeFragmentToSimpleMapFragment(
    public val latLng: LatLong?,
    public val showToolbar: Boolean = false,
  ) : NavDirections {
    /**
     * Being a data class, two directions with equal latLng and showToolbar compare equal and share
     * a hash code.
     */
    public override val actionId: Int = IdResources.action_homeFragment_to_simpleMapFragment

    public override val arguments: Bundle
         get() {
      val result = Bundle()
      // Chooses the Bundle method by checking at runtime which interface LatLong implements, with
      // Parcelable tried first. A null latLng is still stored under "latLng", because casting null
      // to the nullable type succeeds.
      if (Parcelable::class.java.isAssignableFrom(LatLong::class.java)) {
        result.putParcelable("latLng", this.latLng as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LatLong::class.java)) {
        result.putSerializable("latLng", this.latLng as Serializable?)
      } else {
        // Reached only if LatLong implements neither interface. In that case every read of
        // arguments throws, and no Bundle is ever produced.
        throw UnsupportedOperationException(LatLong::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written after latLng, and skipped entirely when the throw above fires.
      result.putBoolean("showToolbar", this.showToolbar)
      return result
    }
  }

  /**
   * Directions for `action_homeFragment_to_subs2Fragment`
   */
  private data class ActionHomeFragmentToSubs2Fragment(
    public val adMostTag: String,
    public val showToolbar: Boolean = false,
    public val showSomethingAfterClosing: Boolean = false,
  ) : NavDirections {
    /**
     * Takes the same three arguments as the subs1 and subs3 directions; only the action id
     * differs.
     */
    public override val actionId: Int = IdResources.action_homeFragment_to_subs2Fragment

    public override val arguments: Bundle
         get() {
      val result = Bundle()
      result.putString("adMostTag", this.adMostTag)
      result.putBoolean("showToolbar", this.showToolbar)
      result.putBoolean("showSomethingAfterClosing", this.showSomethingAfterClosing)
      return result
    }
  }

  /**
   * Directions for `action_homeFragment_to_subs3Fragment`
   */
  private data class ActionHomeFragmentToSubs3Fragment(
    public val adMostTag: String,
    public val showToolbar: Boolean = false,
    public val showSomethingAfterClosing: Boolean = false,
  ) : NavDirections {
    /**
     * Bundle keys match the other two subscription directions, so any of them produces the same
     * argument names.
     */
    public override val actionId: Int = IdResources.action_homeFragment_to_subs3Fragment

    public override val arguments: Bundle
         get() {
      val result = Bundle()
      result.putString("adMostTag", this.adMostTag)
      result.putBoolean("showToolbar", this.showToolbar)
      result.putBoolean("showSomethingAfterClosing", this.showSomethingAfterClosing)
      return result
    }
  }

  /**
   * Each function forwards its parameters unchanged and repeats the same defaults, so omitting a
   * flag here yields false in the Bundle.
   */
  public companion object {
    /**
     * Directions for `action_homeFragment_to_subs1Fragment`
     */
    public fun actionHomeFragmentToSubs1Fragment(
      adMostTag: String,
      showToolbar: Boolean = false,
      showSomethingAfterClosing: Boolean = false,
    ): NavDirections = ActionHomeFragmentToSubs1Fragment(adMostTag, showToolbar,
        showSomethingAfterClosing)

    /**
     * Directions for `action_homeFragment_to_simpleMapFragment`
     */
    public fun actionHomeFragmentToSimpleMapFragment(latLng: LatLong?,
        showToolbar: Boolean = false): NavDirections = ActionHomeFragmentToSimpleMapFragment(latLng,
        showToolbar)

    /**
     * Directions for `action_homeFragment_to_subs2Fragment`
     */
    public fun actionHomeFragmentToSubs2Fragment(
      adMostTag: String,
      showToolbar: Boolean = false,
      showSomethingAfterClosing: Boolean = false,
    ): NavDirections = ActionHomeFragmentToSubs2Fragment(adMostTag, showToolbar,
        showSomethingAfterClosing)

    /**
     * Directions for `action_homeFragment_to_subs3Fragment`
     */
    public fun actionHomeFragmentToSubs3Fragment(
      adMostTag: String,
      showToolbar: Boolean = false,
      showSomethingAfterClosing: Boolean = false,
    ): NavDirections = ActionHomeFragmentToSubs3Fragment(adMostTag, showToolbar,
        showSomethingAfterClosing)
  }
}
