package app.videochat.signal;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

/**
 * Receives the host-remind signal that SignalController dispatches (a host asks to be reminded of
 * the user, with the remind data).
 */
public interface HostRemindListener {

    void showHostRemind(User host, JSONObject data);
}
