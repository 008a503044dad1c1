/*
 * Event type that ReverseGeocodeTask posts on the EventBus after it resolves an address.
 */
package app.location.event;

public class CountryChangedEvent {

  public CountryChangedEvent(String countryName, String countryCode) {
  }
}
