/*
 * Background task that saves a location's coordinates and reverse geocodes it to one address. It
 * saves the country name and code to the locate.pref preferences, posts a CountryChangedEvent on
 * the default EventBus and tracks a report_gps_location event with the country code. The task's
 * result is the address, or null.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import app.analytics.events.CallEvents;
import app.location.event.CountryChangedEvent;
import app.parser.AppUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
public class ReverseGeocodeTask extends AsyncTask<Void, Void, Address> {
  public final Location location;

  public ReverseGeocodeTask(Location location) {
    this.location = location;
  }

  @Override
  public Address doInBackground(Void... params) {
    Address address = null;
    if (this.location != null) {
      // Coordinates are saved as decimal strings, e.g. 48.85 becomes "48.85", before geocoding, so
      // they are kept even if geocoding fails.
      String latStr = String.valueOf(this.location.getLatitude());
      String lngStr = String.valueOf(this.location.getLongitude());
      AppUtils.getAppContext().getSharedPreferences("locate.pref", 0).edit().putString("lat", latStr).putString("lng", lngStr).apply();
      // Locale.US makes the country name come back in US English whatever the device locale is.
      Geocoder geocoder = new Geocoder(AppUtils.getAppContext(), Locale.US);
      try {
        // At most one result is requested; if the geocoder throws, the catch below leaves address
        // null.
        List<Address> addresses = geocoder.getFromLocation(this.location.getLatitude(), this.location.getLongitude(), 1);
        if (!AppUtils.isEmptyCollection(addresses)) {
          address = addresses.get(0);
          if (address != null) {
            String countryName = address.getCountryName();
            AppUtils.getAppContext().getSharedPreferences("locate.pref", 0).edit().putString("country", countryName).apply();
            String countryCode = address.getCountryCode();
            AppUtils.getAppContext().getSharedPreferences("locate.pref", 0).edit().putString("country_code", countryCode).apply();
            EventBus.getDefault().post(new CountryChangedEvent(address.getCountryName(), address.getCountryCode()));

            String reportCountry = address.getCountryCode();
            Bundle reportArgs = new Bundle();
            reportArgs.putString("country_code", reportCountry);
            CallEvents.trackEvent("report_gps_location", reportArgs);

          }
          Log.e("Addresses", "### location : " + address);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // If a step after the assignment throws, the address found so far is still returned.
    return address;
  }

}
