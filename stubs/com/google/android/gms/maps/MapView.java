// Stand-in for Google Maps' MapView (Play services can't run here): the view the map layouts hold.
// It draws no tiles; getMapAsync hands over its one GoogleMap on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    /**
     * These lifecycle calls do nothing here, while Google Maps' MapView needs them forwarded so
     * that it creates, shows and releases its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** A map handed over after this would belong to a gone screen, so pending hand-overs drop. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
