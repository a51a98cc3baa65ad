/*
 * Abstract splash screen whose onCreate fixes the order of its steps: background view, setupFlags,
 * buildAd, then showAdThen. Navigation happens only in the callback given to showAdThen.
 */
package base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import adunits.AdHandle

/**
 * Splash: shows the configured background, sets up the remote flags, builds the app-open ad and,
 * once the ad step is over, opens nextActivity and finishes.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    class SplashConfig(@DrawableRes val background: Int)

    abstract fun splashConfig(): SplashConfig
    abstract fun buildAd(): AdHandle
    abstract fun nextActivity(): Class<*>
    abstract fun showAdThen(onFinish: Runnable)
    abstract fun setupFlags()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this).apply { setBackgroundResource(splashConfig().background) })
        setupFlags()
        // The returned handle is not kept here; the ad only has to be built before showAdThen is
        // called.
        buildAd()
        showAdThen {
            startActivity(Intent(this, nextActivity()))
            finish()
        }
    }
}
