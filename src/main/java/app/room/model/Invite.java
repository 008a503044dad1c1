/*
 * Plain data holder: reason starts empty rather than null, code starts at 0 and accepted starts
 * false.
 */
package app.room.model;

public class Invite {

    public String reason = "";
    public int code;
    public boolean accepted;
}
