/*
 * Singleton that stores the last known longitude and latitude as strings in the gps-location
 * preferences, plus a flag for whether location was requested before.
 */
package com.syvano.prefs;

import android.location.Location;
import android.text.TextUtils;

import com.brivotec.utils.codec.StringCodec;

import java.net.URLEncoder;

public class LocationPref extends RawJsonPref {

  private static volatile LocationPref instance;

  private LocationPref() {
    super("gps-location");
  }

  public static LocationPref getInstance() {
    if (instance == null) {
      synchronized (LocationPref.class) {
        if (instance == null) {
          instance = new LocationPref();
        }
      }
    }
    return instance;
  }

  public void saveLocation(Location location) {
    if(location != null) {
      putString("loc_long", String.valueOf(location.getLongitude()));
      putString("loc_lat", String.valueOf(location.getLatitude()));
    }
  }

  /**
   * True only when both coordinates are non-empty; passing a null location to saveLocation leaves
   * the earlier values in place.
   */
  public boolean hasLocation() {
    return !TextUtils.isEmpty(getLongitude()) && !TextUtils.isEmpty(getLatitude());
  }

  public String getLongitude() {
    return getString("loc_long", "");
  }

  public String getLatitude() {
    return getString("loc_lat", "");
  }

  /**
   * Joins the values as longitude,latitude, passes the result through StringCodec.encode and then
   * URL-encodes it; with nothing saved, the input is just a comma.
   */
  public String getEncodedLocation() {
    return URLEncoder.encode(StringCodec.encode(getLongitude() + "," + getLatitude()));
  }

  public boolean isFirstRequest() {
    return getBoolean("first_request_location_key", true);
  }

  public void markLocationRequested() {
    putBoolean("first_request_location_key", false);
  }
}
