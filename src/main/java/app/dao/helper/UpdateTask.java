/*
 * Applies the values filled from value to every row that matches whereClause with its whereArgs,
 * inside the transaction that AsyncDbTask opens. A null whereClause updates all rows of the table.
 * Any exception is logged, and the task still completes with a null result.
 */
package app.dao.helper;

import android.util.Log;

import app.dao.BaseDao;
import app.task.VoidDbTask;

public class UpdateTask extends VoidDbTask {

    public final Object value;
    public final String whereClause;
    public final String[] whereArgs;
    public final DaoHelper dao;

    public UpdateTask(DaoHelper dao, Object value, String whereClause, String[] whereArgs) {
        super();
        this.dao = dao;
        this.value = value;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public Void compute() {
        BaseDao baseDao = dao.dao;
        try {
            baseDao.ensureDatabases();
            baseDao.writableDb.update(baseDao.tableName, baseDao.toValues(value), whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("", "### globex database update error : " + e.getMessage());
            BaseDao.logError(e);
        }
        return null;
    }

}
