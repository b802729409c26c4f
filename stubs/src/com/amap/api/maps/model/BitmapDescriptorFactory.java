// Stand-in for the AMap map SDK's BitmapDescriptorFactory (a renderer, not served here).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    /**
     * The bitmap is ignored, so the descriptor carries no image.
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
