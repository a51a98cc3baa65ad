/*
 * Configures the shared tutorial screen for this app. It supplies a theme color, three pages of
 * image, text and title, MainActivity as the next activity, and an interstitial controller built
 * from remote config keys.
 */
package uk.co.peldaria.map.gps.radar.activity;

import app.tutorial.TutorialParams;

import app.base.BaseActivity;

import app.resources3.ColorResources;
import app.resources3.DrawableResources;
import app.resources3.StringResources;

import adunits.InterstitialController;

import config.RemoteConfig;

import interstitial.RemoteInterstitial;

import ui.BaseTutorialActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

import uk.co.peldaria.map.gps.radar.RadarApp;

public final class TutorialActivity extends BaseTutorialActivity {

    @Override
    protected int getThemeColor() {
        return ColorResources.tutor_blue;
    }

    @Override
    protected Class getNextActivity() {
        return MainActivity.class;
    }

    @Override
    protected List getPages() {
        // Pages appear in array order. Each TutParams takes a drawable, then the body text, then
        // the title, so the text id comes before the title id.
        return CollectionsKt.listOf(new TutorialParams.TutParams[]{
                new TutorialParams.TutParams(DrawableResources.img_tutor1, StringResources.tutor_text_1, StringResources.tut_title_1),
                new TutorialParams.TutParams(DrawableResources.img_tutor2, StringResources.tutor_text_2, StringResources.tut_title_2),
                new TutorialParams.TutParams(DrawableResources.img_tutor3, StringResources.tutor_text_3, StringResources.tut_title_3)
        });
    }

    @Override
    protected InterstitialController getInterstitial() {
        // Every call builds a new controller from string keys, a separate byelab key and this
        // activity's RemoteConfig instance.
        return new RemoteInterstitial.Builder(this)
                .admostKeys("tutorial_inters_enabled", "admost_app_id", "admost_inters_id")
                .remoteConfig(RemoteConfig.get(this))
                .byelabKey("byelab_tutorial_inters")
                .build();
    }

    @Override
    public BaseActivity getBaseActivity() {
        // This activity supplies no BaseActivity, so callers of getBaseActivity here must cope
        // with null.
        return null;
    }
}
