/*
 * Holds the report repository through which CallSession sends its enter-room event.
 */
package app.call.session;

import app.live.network.UserReportRepository;

public class CallStats {
    public UserReportRepository stats = new UserReportRepository();
}
