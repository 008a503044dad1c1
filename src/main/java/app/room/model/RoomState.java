/*
 * Groups room data. owner, guest and invite may be null, while the three lists and notice start
 * empty and non-null, so callers can add to them without allocating first.
 */
package app.room.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RoomState {

    @Nullable
    public Slot owner;
    @Nullable
    public Profile guest;
    @Nullable
    public Invite invite;
    public List<Slot> members = new ArrayList<>();
    public List<Profile> slots = new ArrayList<>();
    public String notice = "";
    public List<Invite> invites = new ArrayList<>();
}
