// Stand-in for the AMap search SDK (com.amap.api.services): a geocoding answer (address to point); nothing here asks for one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
