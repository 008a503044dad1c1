/*
 * Plain data holder: label starts empty, active starts false, and the numeric fields start at 0.
 */
package app.room.model;

public class Slot {
    public String label = "";
    public boolean active;
    public int level;
    public int seatCount;
}
