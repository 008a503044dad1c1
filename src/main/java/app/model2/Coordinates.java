/*
 * Holds a latitude and longitude pair as doubles.
 */
package app.model2;

public class Coordinates {
    public double latitude;
    public double longitude;
}
