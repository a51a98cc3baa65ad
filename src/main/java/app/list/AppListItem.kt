/*
 * Each constant ties a display title and an icon resource to a package name, and isOffline splits
 * the entries into two groups. values() returns them in declaration order, so any list built from
 * it shows the ten offline apps before the eight online ones. Changing a package id makes that
 * entry name a different app.
 */
package app.list

import app.resources3.DrawableResources

/**
 * The third-party map apps the app list offers: offline-map apps (isOffline) and navigation apps,
 * each with its store package id.
 */
enum class AppListItem(val title: String, val iconRes: Int, val packageName: String, val isOffline: Boolean) {
    /**
     * Offline entries are listed first and online ones follow from GOOGLE_MAPS onward, so keep new
     * entries inside their group.
     */
    OSMAND("OsmAnd", DrawableResources.app_ic_osmand, "net.osmand", true),
    /**
     * Titles are plain strings shown as written, not string resources, so they are never
     * translated.
     */
    MAPS_ME("MAPS.ME", DrawableResources.app_ic_maps_me, "com.mapswithme.maps.pro", true),
    HERE_WE_GO("HERE WeGo", DrawableResources.app_ic_here_we_go, "com.here.app.maps", true),
    SYGIC_GPS("Sygic GPS Navigation", DrawableResources.app_ic_sygic_gps, "com.sygic.aura", true),
    CITY_MAPS_2_GO("CityMaps2Go", DrawableResources.app_ic_city_maps_2_go, "com.ulmon.android.playcitymaps", true),
    /**
     * Some ids name a particular edition, such as a pro package, rather than the base app.
     */
    GAIA_GPS("Gaia GPS", DrawableResources.app_ic_gaia_gps, "com.trailbehind.android.gaiagps.pro", true),
    AVENZA_MAPS("Avenza Maps", DrawableResources.app_ic_avenza_maps, "com.Avenza", true),
    MAP_FACTOR("MapFactor Navigator", DrawableResources.app_ic_map_factor, "com.mapfactor.navigator", true),
    KARTA_GPS("Karta GPS", DrawableResources.app_ic_karta_gps, "com.kartatech.karta.gps", true),
    TWO_GIS("2GIS", DrawableResources.app_ic_2gis, "ru.dublgis.dgismobile", true),
    GOOGLE_MAPS("Google Maps", DrawableResources.app_ic_google_maps, "com.google.android.apps.maps", false),
    GOOGLE_MAPS_GO("Google Maps Go", DrawableResources.app_ic_google_maps_go, "com.google.android.apps.mapslite", false),
    GOOGLE_MAPS_GO_NAV("Navigation for Google Maps Go", DrawableResources.app_ic_google_maps_go_nav, "com.google.android.apps.navlite", false),
    WAZE("Waze", DrawableResources.app_ic_waze, "com.waze", false),
    YANDEX_MAPS("Yandex Maps", DrawableResources.app_ic_yandex_maps, "ru.yandex.yandexmaps", false),
    YANDEX_NAVIGATION("Yandex Navigator", DrawableResources.app_ic_yandex_navigation, "ru.yandex.yandexnavi", false),
    TOMTOM("TomTom GO", DrawableResources.app_ic_tomtom, "com.tomtom.gplay.navapp", false),
    PETAL_MAPS("Petal Maps", DrawableResources.app_ic_petal_haritalar, "com.huawei.maps.app", false),
}
