/*
 * Holds two mutable int counters and a Message, with no logic.
 */
package app.friend.data;

import app.chat.message3.Message;

public class TrackingCounters {
    public int totalCount;
    public Message statsEvent;
    public int retryCount;
}
