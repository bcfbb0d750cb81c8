/*
 * Stand-in for Google Maps' MapsInitializer (play-services-maps, which needs Google Play
 * services): the stand-in map needs no initialisation.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
