/*
 * Drives a single location fix through the Google Play services fused location API for an activity
 * held by weak reference. startLocating builds and connects a GoogleApiClient. onConnected records
 * the last known location and starts a settings check, and LocationSettingsCallback then either
 * calls requestUpdates or asks the activity to resolve the settings; that answer must come back
 * through onActivityResult. The first non-null update starts a LocationGeocodeTask and removes
 * updates, and that task's completion calls stopLocating. A LocationRemoveTask posted to the
 * main-thread handler also removes updates 40 seconds after they were requested.
 */
package app.location;

import android.app.Activity;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parser.AppUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.lang.ref.WeakReference;

public class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
  /**
   * Weak so the helper does not keep the activity alive; stopLocating clears it, and after that
   * isActivityGone stays true.
   */
  public final WeakReference<Activity> activityRef;
  public GoogleApiClient googleApiClient;
  /**
   * Holds the cached fix from onConnected, then each reported update; either may be null.
   */
  public Location lastLocation;
  public LocationRequest locationRequest = new LocationRequest();
  public android.location.LocationListener externalListener;
  /**
   * Bound to the main looper, so the delayed LocationRemoveTask runs on the main thread.
   */
  public Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Set when the user cancels the settings dialog, so LocationSettingsCallback does not show it
   * again.
   */
  public boolean resolutionCancelled = false;

  /**
   * True when there is no reference, or when its activity was collected or cleared by
   * stopLocating.
   */
  public final boolean isActivityGone() {
    return this.activityRef == null || this.activityRef.get() == null;
  }

  public LocationHelper(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
  }

  public void startLocating(android.location.LocationListener listener) {
    // Does nothing unless the activity is alive, no client is connected and fine location
    // permission is granted; a new client replaces any earlier one that is not connected.
    if (!isActivityGone() && (this.googleApiClient == null || !this.googleApiClient.isConnected())
        && AppUtils.hasPermission(AppUtils.getAppContext(), "android.permission.ACCESS_FINE_LOCATION")) {
      this.externalListener = listener;
      this.googleApiClient = new GoogleApiClient.Builder(AppUtils.getAppContext())
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
      this.googleApiClient.connect();
      // Interval 10 s and fastest 5 s. onConnected checks settings against this request, and
      // requestUpdates uses it.
      this.locationRequest.setInterval(10000);
      this.locationRequest.setFastestInterval(5000);
      this.locationRequest.setPriority(102);
    }
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    // Null when no cached fix exists; it is only stored here and not forwarded to the listener.
    this.lastLocation = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest);
    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(this.googleApiClient, builder.build());
    // The result arrives later in LocationSettingsCallback, which chooses between requesting
    // updates and prompting the user.
    result.setResultCallback(new LocationSettingsCallback(this));
  }

  @Override
  public void onLocationChanged(Location location) {
    this.lastLocation = location;
    // A null location skips geocoding and removal but is still forwarded to the external listener
    // below.
    if (this.lastLocation != null) {
      Log.e("", "### location  lng = " + this.lastLocation.getLongitude() + ", lat = " + this.lastLocation.getLatitude());
      String message = "change location to : " + this.lastLocation;
      LocationGeocodeTask locationGeocodeTask = new LocationGeocodeTask(this, this.lastLocation);
      // Runs on the shared thread pool so geocoding stays off the main thread; its completion
      // calls stopLocating.
      locationGeocodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      try {
        // Removing updates after the first fix makes each request single-shot.
        LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (this.externalListener != null) {
      this.externalListener.onLocationChanged(location);
    }
  }

  /**
   * The activity must forward results here; request code 1 matches the one
   * LocationSettingsCallback passes to startResolutionForResult. -1 (Activity.RESULT_OK) starts
   * updates, and 0 (RESULT_CANCELED) records that the prompt was declined.
   */
  public void onActivityResult(int requestCode, int resultCode) {
    if (!isActivityGone()) {
      if (requestCode == 1) {
        switch (resultCode) {
          case -1:
            requestUpdates();
            return;
          case 0:
            this.resolutionCancelled = true;
            return;
        }
      }
    }
  }

  public void requestUpdates() {
    // Skipped when the client is missing or not connected, for example after stopLocating.
    if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
      // 40000 ms later, updates are removed even if no location arrived; stopLocating cancels
      // this.
      this.handler.postDelayed(new LocationRemoveTask(this), 40000);
    }
  }

  public void stopLocating() {
    if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
      try {
        LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
        this.googleApiClient.disconnect();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Cancels the pending 40 second removal and anything else posted to this handler.
    this.handler.removeCallbacksAndMessages(null);
    // After this, isActivityGone is true, so later startLocating calls and settings prompts do
    // nothing.
    this.activityRef.clear();
    this.externalListener = null;
  }
}
