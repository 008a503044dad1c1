/*
 * Empty class: instances carry no state, only their type.
 */
package app.social;

public class Marker {
}
