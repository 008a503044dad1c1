package com.simple.database.model.dao;

import com.simple.database.callback.DbCallback;
import com.simple.database.dao.BaseDao;
import com.simple.database.model.Model;
import com.simple.database.task.ResultTask;
import com.simple.database.task.VoidTask;

import java.util.List;

/**
 * Asynchronous access to one table of the short-video database: wraps the table's Model (made with
 * its no-argument constructor) and runs queries and writes on the database thread, handing query
 * results to the caller on the main thread. The Model itself (getModel/getTable) does the same
 * work synchronously.
 *
 * @param <T> the row object of the table
 */
public class Dao<T> {

    /** Receives a query result on the main thread. */
    public interface Listener<R> {
        void onResult(R result);
    }

    private final BaseDao<T> model;

    private Dao(BaseDao<T> model) {
        this.model = model;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Dao<T> of(Class<? extends BaseDao> tableClass) {
        try {
            return new Dao<T>((BaseDao<T>) tableClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + tableClass.getName(), e);
        }
    }

    public static <T> Dao<T> create(Class<? extends BaseDao> tableClass) {
        return of(tableClass);
    }

    public static <T> Dao<T> forTable(Class<? extends BaseDao> tableClass) {
        return of(tableClass);
    }

    /** The table itself, for synchronous work. */
    public Model<T> getModel() {
        return (Model<T>) model;
    }

    public Model<T> getTable() {
        return getModel();
    }

    public void insert(final T item) {
        new VoidTask() {
            @Override
            protected Void background() {
                model.insert(item);
                return null;
            }
        }.start();
    }

    public void insertAll(final List<T> items) {
        new VoidTask() {
            @Override
            protected Void background() {
                model.insertAll(items);
                return null;
            }
        }.start();
    }

    public void delete(final String whereClause, final String[] whereArgs) {
        new VoidTask() {
            @Override
            protected Void background() {
                model.delete(whereClause, whereArgs);
                return null;
            }
        }.start();
    }

    /** Deletes the matching rows; the callback gets the number of rows left. */
    public void deleteAsync(final String whereClause, final String[] whereArgs, final DbCallback<Integer> callback) {
        new ResultTask<Integer>() {
            @Override
            protected Integer background() {
                model.delete(whereClause == null || whereClause.isEmpty() ? null : whereClause, whereArgs);
                return model.queryAll().size();
            }

            @Override
            protected void onResult(Integer result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }.start();
    }

    /** A task deleting every row; run it with execute(). */
    public VoidTask deleteAll() {
        return new VoidTask() {
            @Override
            protected Void background() {
                model.deleteAll();
                return null;
            }
        };
    }

    public void queryAll(DbCallback<List<T>> callback) {
        queryAsync(null, null, callback);
    }

    public void queryAsync(final String selection, final String[] selectionArgs, final DbCallback<List<T>> callback) {
        new ResultTask<List<T>>() {
            @Override
            protected List<T> background() {
                return model.query(selection, selectionArgs, null, null);
            }

            @Override
            protected void onResult(List<T> result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }.start();
    }

    public void queryAsync(String selection, String[] selectionArgs, Listener<List<T>> listener) {
        query(selection, selectionArgs, null, null, listener);
    }

    public void query(final String selection, final String[] selectionArgs, final String orderBy, final String limit,
                      final Listener<List<T>> listener) {
        new ResultTask<List<T>>() {
            @Override
            protected List<T> background() {
                return model.query(selection == null || selection.isEmpty() ? null : selection,
                        selectionArgs == null || selectionArgs.length == 0 ? null : selectionArgs, orderBy, limit);
            }

            @Override
            protected void onResult(List<T> result) {
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        }.start();
    }

    /** All rows, read synchronously: query().list(). */
    public Dao<T> query() {
        return this;
    }

    public List<T> list() {
        return model.queryAll();
    }
}
