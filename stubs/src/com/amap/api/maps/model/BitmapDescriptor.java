// Stand-in for the AMap map SDK's BitmapDescriptor (a renderer, not served here): a marker icon.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
