/*
 * Runnable posted by LocationHelper.requestUpdates. When its delay ends, it removes the helper's
 * updates from its client and prints any exception rather than throwing it.
 */
package app.location;

import com.google.android.gms.location.LocationServices;

import java.util.Objects;

public final class LocationRemoveTask implements Runnable {
  public final LocationHelper owner;

  public LocationRemoveTask(LocationHelper owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    LocationHelper locationHelper = this.owner;
    Objects.requireNonNull(locationHelper);
    try {
      LocationServices.FusedLocationApi.removeLocationUpdates(locationHelper.googleApiClient, locationHelper);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
