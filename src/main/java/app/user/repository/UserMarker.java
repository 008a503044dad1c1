/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.user.repository;

public interface UserMarker {
}
