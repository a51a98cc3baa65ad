// Stand-in for Google Play services' fused location (see LocationServices): the request priorities.
package com.google.android.gms.location;

public final class Priority {
    /**
     * Only this level exists here; Play services also defines balanced, low-power and passive
     * priorities.
     */
    public static final int PRIORITY_HIGH_ACCURACY = LocationRequest.PRIORITY_HIGH_ACCURACY;

    private Priority() {
    }
}
