/*
 * Reverse geocodes one location through its parent task. When the background work ends and the
 * activity still exists, it stops the helper's tracking.
 */
package app.location;

import android.location.Address;
import android.location.Location;

public class LocationGeocodeTask extends ReverseGeocodeTask {
  public final LocationHelper owner;

  public LocationGeocodeTask(LocationHelper owner, Location location) {
    super(location);
    this.owner = owner;
  }

  @Override
  public void onPostExecute(Address address) {
    if (!this.owner.isActivityGone()) {
      this.owner.stopLocating();
    }
  }
}
