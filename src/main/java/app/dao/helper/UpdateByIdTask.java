/*
 * Overwrites the rows whose id column equals the given id with all columns that the DAO's
 * fillValues produces for value. Errors are printed and logged, never thrown, and the task does
 * nothing until a caller submits it.
 */
package app.dao.helper;

import android.util.Log;

import app.dao.BaseDao;
import app.task.VoidDbTask;

public class UpdateByIdTask extends VoidDbTask {

    public final DaoHelper dao;
    public final Object value;
    public final String id;

    public UpdateByIdTask(DaoHelper dao, Object value, String id) {
        super();
        this.dao = dao;
        this.value = value;
        this.id = id;
    }

    @Override
    public Void compute() {
        BaseDao baseDao = dao.dao;
        try {
            baseDao.ensureDatabases();
            baseDao.writableDb.update(baseDao.tableName, baseDao.toValues(value), "id=?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("", "### database updateWithId error : " + e.getMessage());
            BaseDao.logError(e);
        }
        return null;
    }
}
