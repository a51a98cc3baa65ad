/*
 * Built from a Bundle. A missing canNavigate key gives sign-up mode, the same as the constructor's
 * default.
 */
package location

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the auth screen: "canNavigate" (default true) opens it for sign-up, false for
 * changing the username.
 */
class AuthFragmentArgs(val isSignUpMode: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AuthFragmentArgs(bundle.getBoolean("canNavigate", true))
    }
}
