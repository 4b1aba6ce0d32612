// Stand-in for Google Maps' BitmapDescriptor (maps before 17.0.0 is not served here).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
