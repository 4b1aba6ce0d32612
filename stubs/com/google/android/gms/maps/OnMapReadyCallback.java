// Stand-in for Google Maps' OnMapReadyCallback (maps before 17.0.0 is not served here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
