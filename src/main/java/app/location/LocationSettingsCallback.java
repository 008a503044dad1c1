/*
 * Handles the settings check started in LocationHelper.onConnected and either starts updates or
 * asks the user to change settings.
 */
package app.location;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {
  public final LocationHelper owner;

  public LocationSettingsCallback(LocationHelper owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(LocationSettingsResult result) {
    Status status = result.getStatus();
    // Code 0 (success) starts updates. Code 6 (resolution required) shows the settings dialog with
    // request code 1, and its outcome returns through LocationHelper.onActivityResult. Any other
    // code does nothing.
    switch (status.getStatusCode()) {
      case 0:
        this.owner.requestUpdates();
        return;
      case 6:
        LocationHelper locationHelper = this.owner;
        if (!(locationHelper.isActivityGone() || locationHelper.resolutionCancelled)) {
          try {
            status.startResolutionForResult(locationHelper.activityRef.get(), 1);
            return;
          } catch (Exception e) {
            e.printStackTrace();
            return;
          }
        }
    }
  }
}
