/*
 * Wraps one BaseDao and runs its operations as background database tasks. Writes go through
 * submitSync onto the single database thread, in submission order and without a result. Queries go
 * through submitAsync and report their list to a callback on the main thread.
 */
package app.dao.helper;

import app.dao.BaseDao;
import app.task.AsyncDbTask;
import app.task.VoidDbTask;

import app.database.ResultCallback2;

import java.util.List;

public class DaoHelper<T> {

    public BaseDao<T> dao;

    /**
     * Instantiates clazz through its no-argument constructor, so each call builds a new DAO. If
     * that fails or clazz is not a BaseDao, the error is printed and null is returned.
     */
    public static <T> DaoHelper<T> create(Class clazz) {
        try {
            BaseDao<T> dao = (BaseDao<T>) clazz.newInstance();
            DaoHelper<T> helper = new DaoHelper<>();
            helper.dao = dao;
            return helper;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Same as create(clazz). */
    public static <T> DaoHelper<T> get(Class clazz) {
        return create(clazz);
    }

    /** Same as insertAsync(item). */
    public void insert(T item) {
        insertAsync(item);
    }

    /**
     * Writes item again: the row with the same unique key is replaced (the insert replaces on
     * conflict).
     */
    public void updateMessage(T item) {
        insertAsync(item);
    }

    /** Same as queryAsync(selection, selectionArgs, callback). */
    public void query(String selection, String[] selectionArgs, ResultCallback2<List<T>> callback) {
        queryAsync(selection, selectionArgs, callback);
    }

    public void insertAsync(final T item) {
        new VoidDbTask(){
            @Override
            public Void compute() {
                dao.insertRow(item);
                return null;
            }
        }.submitSync();
    }

    public void deleteAsync(final String whereClause, final String[] whereArgs) {
        new VoidDbTask() {
            @Override
            public Void compute() {
                dao.deleteRows(whereClause, whereArgs);
                return null;
            }
        }.submitSync();
    }

    public void queryAsync(final String selection, final String[] selectionArgs, ResultCallback2<List<T>> callback) {
        queryAsyncOrdered(selection, selectionArgs, null, null, callback);
    }

    public void queryAsyncOrdered(final String selection,
                                  final String[] selectionArgs,
                                  final String orderBy,
                                  final String limit,
                                  ResultCallback2<List<T>> callback) {
        // The callback gets the list, an empty list if the query failed, or null if no transaction
        // could be opened. With WAL enabled, queries may run on the two-thread pool alongside
        // other work.
        new AsyncDbTask<List<T>>(callback) {
            @Override
            public List<T> compute() {
                return dao.queryList(selection, selectionArgs, orderBy, limit);
            }
        }.submitAsync();
    }

}
