/*
 * Deletes stored log rows for a batch of sessions as a database task: for each event in the list
 * it removes rows whose session_id equals the event's userId and whose serial_num equals its
 * serialNum.
 */
package app.log.storage;

import app.analytics.AnalyticsEvent;
import app.task.VoidDbTask;

import java.util.List;

public final class ClearSessionTask extends VoidDbTask {

    public final List sessions;

    public ClearSessionTask(List sessions) {
        this.sessions = sessions;
    }

    @Override
    public Void compute() {
        LogRecordTable dao = (LogRecordTable) LogTableHolder.table.dao;
        for (AnalyticsEvent session : (List<AnalyticsEvent>) sessions) {
            dao.deleteRows("session_id=? and serial_num=?",
                    new String[]{session.userId, session.serialNum});
        }
        return null;
    }
}
