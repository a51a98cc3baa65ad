// Stand-in for Google Play services' fused location: Play services cannot run here, so the client
// hands on to the platform LocationManager (which Robolectric drives).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
