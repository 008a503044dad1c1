/*
 * Static entry points for reading, inserting and deleting stored log events through one shared
 * DAO. queryAll, delete and insertAll do nothing while the database is not writable, so the caller
 * then gets no callback and no error. deleteAll instead removes each event on a background DbTask
 * without that check.
 */
package com.syvano.tracking.log;

import com.syvano.utils.CollectionUtils;
import com.simple.database.DatabaseHelper;
import com.simple.database.callback.DbCallback;
import com.simple.database.model.dao.Dao;
import com.simple.database.task.DbTask;
import com.syvano.analytics.Event;

import java.util.List;

/**
 * 管理数据库操作
 */

public class LogManager {

    private static Dao<Event> dao = Dao.of(LogDao.class);

    public static void queryAll(LogCallback callback) {
        if (dao != null && DatabaseHelper.isWritableReady()) {
            dao.queryAll(callback);
        }
    }

    public static void delete(String where, String[] params) {
        if (dao != null && DatabaseHelper.isWritableReady()) {
            dao.delete(where, params);
        }
    }

    public static void deleteAll(final List<Event> logs) {
        new DbTask() {
            @Override
            protected Object executeInBackground() {
                return deleteLogs();
            }

            protected Void deleteLogs() {
                // Deletes row by row through LogDao, matching each event's session key and serial
                // number.
                LogDao logDao = (LogDao) dao.getModel();
                for (Event event : logs) {
                    logDao.deleteLog(event);
                }
                return null;
            }
        }.start();
    }

    public static void insertAll(List<Event> logs) {
        if (dao != null && CollectionUtils.isNotEmpty(logs) && DatabaseHelper.isWritableReady()) {
            dao.insertAll(logs);
        }
    }

    public interface LogCallback extends DbCallback<List<Event>> {
    }
}
