package core.app.common.domain.assignment;

/**
 * The room's current assignment (dating order) as curr_assignment returns it: its id, how long it
 * has been running, the online and total counts, its price and call type.
 */
public class AssignmentInfo {
    public int assignmentId;
    /** Seconds the assignment has been running; -1 when the server sent no duration. */
    public int elapsedSeconds = -1;
    public int onlineNum;
    public int totalNum;
    public int price;
    public String callType = "";

    /** An assignment is running when the server returned its id. */
    public boolean isActive() {
        return assignmentId > 0;
    }

    /** Users can be invited (called) into a running assignment. */
    public boolean isInvitable() {
        return isActive();
    }
}
