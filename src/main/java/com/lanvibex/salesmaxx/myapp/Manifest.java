/*
 * Holds custom permission names as compile-time string constants, so code can refer to the app's
 * declared permissions by name.
 */
package com.lanvibex.salesmaxx.myapp;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanvibex.salesmaxx.branchhead.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.lanvibex.salesmaxx.branchhead.permission.permission.MAPS_RECEIVE";
    }
}
