/*
 * Reads a third subscription screen's navigation arguments out of a Bundle. adMostTag must be
 * present and non-null or an IllegalArgumentException is thrown, and each absent boolean key falls
 * back to false.
 */
package app.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class Subs3FragmentArgs(
    val adMostTag: String,
    val showToolbar: Boolean = false,
    val showSomethingAfterClosing: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): Subs3FragmentArgs {

            // The class loader is assigned before any value is read so that unparcelling uses this
            // app's classes.
            bundle.classLoader = Subs3FragmentArgs::class.java.classLoader

            val __adMostTag: String

    if (bundle.containsKey("adMostTag"))
    {

        // Null under an existing key is rejected as well. A bundle with only adMostTag "x" gives
        // ("x", false, false).
        __adMostTag = bundle.getString("adMostTag") ?: throw IllegalArgumentException("Argument \"adMostTag\" is marked as non-null but was passed a null value.")


    } else {

            throw IllegalArgumentException("Required argument \"adMostTag\" is missing and does not have an android:defaultValue")
    }

            val __showToolbar: Boolean

            if(bundle.containsKey("showToolbar")) {

                __showToolbar = bundle.getBoolean("showToolbar")

            } else {

                __showToolbar = false

            }

        val __showSomethingAfterClosing: Boolean

        if(bundle.containsKey("showSomethingAfterClosing")) {

            __showSomethingAfterClosing = bundle.getBoolean("showSomethingAfterClosing")

        } else {

            __showSomethingAfterClosing = false

        }


        return Subs3FragmentArgs(__adMostTag, __showToolbar, __showSomethingAfterClosing)

        }

    }

}
