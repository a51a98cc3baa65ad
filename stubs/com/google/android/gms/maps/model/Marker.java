// Stand-in for Google Maps' Marker (Play services can't run here): a marker the map keeps.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean visible;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** The info window shows the title, so a marker without one shows none. */
    public void showInfoWindow() {
        infoWindowShown = visible && title != null;
    }
}
