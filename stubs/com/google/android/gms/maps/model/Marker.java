// Stand-in for Google Maps' Marker (maps before 17.0.0 is not served here).
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
