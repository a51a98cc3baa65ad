/*
 * Splash screen that plugs its pieces into BaseSplashActivity: the splash background, an app-open
 * ad controller, OnboardingActivity as the next screen and a show step that runs onFinish through
 * AdMostHelper. The base class decides when each hook runs. setupFlags also links one remote start
 * flag to RemoteConfig.
 */
package uk.co.peldaria.map.gps.radar.activity

import adhelper.AdMostHelper
import adloaders.AppOpenLoader
import adunits.AdHandle
import base.BaseSplashActivity
import config.RemoteConfig
import flags.FlagWatcher
import remote.StartFlags
import app.resources3.DrawableResources
import uk.co.peldaria.map.gps.radar.RadarApp
import uk.co.peldaria.map.gps.radar.activity.onboarding.OnboardingActivity

class StartActivity : BaseSplashActivity() {

    override fun splashConfig(): BaseSplashActivity.SplashConfig =
        BaseSplashActivity.SplashConfig(DrawableResources.splash_bg)

    override fun buildAd(): AdHandle =
        AppOpenLoader.AppOpenAdBuilder(this).setConfig(RadarApp.firstListener).setKeys(
            "app_open_start_enabled", "admost_app_id", "admost_intro_openad_id"
        ).setPlacement(
            "byelab_intro_inters"
        ).build()

    override fun nextActivity(): Class<*> = OnboardingActivity::class.java
    override fun showAdThen(onFinish: Runnable) =
        AdMostHelper.showAd(this, "admost_app_id", onFinish)

    override fun setupFlags() {
        // The stored flag is the inverse of the onboarding-files value, so true (files needed)
        // sets the RemoteConfig flag to false.
        FlagWatcher.watch(StartFlags.onboardingFilesNeeded()) { isOnboardingFilesNeeded ->
            RemoteConfig.instance(this).setFlag(!isOnboardingFilesNeeded)
        }
    }
}
