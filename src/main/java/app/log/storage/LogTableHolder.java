/*
 * Holds the one process-wide DaoHelper for LogRecordTable, shared by the tasks that read or clear
 * log rows.
 */
package app.log.storage;

import app.analytics.AnalyticsEvent;
import app.dao.helper.DaoHelper;

public class LogTableHolder {
    public static DaoHelper<AnalyticsEvent> table =
            DaoHelper.create(LogRecordTable.class);
}
