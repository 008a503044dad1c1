/*
 * Plain mutable holder for one profile. Its String fields start empty rather than null, and its
 * numeric and boolean fields start at 0 and false.
 */
package app.room.model;

public class Profile {

    public String nickname = "";
    public String avatar = "";
    public boolean muted;
    public int seat;
    public int rank;
    public int score;
    public int duration;
    public int total;
    public String country = "";
    public String tag = "";
}
