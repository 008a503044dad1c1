package app.chat.activities.base;

// Marker interface without members.
public interface ActivitiesMarker {

}
