// Stand-in for Google Maps' BitmapDescriptorFactory (maps before 17.0.0 is not served here).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_MAGENTA = 300.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
