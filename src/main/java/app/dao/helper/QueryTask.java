/*
 * Reads every row of the helper's table, with no ordering or limit, and hands the list to the
 * callback given at construction.
 */
package app.dao.helper;

import app.task.AsyncDbTask;

import app.database.ResultCallback2;

/**
 * 查询全部数据
 */
public class QueryTask extends AsyncDbTask {

    public final DaoHelper dao;

    public QueryTask(DaoHelper dao, ResultCallback2 callback) {
        super(callback);
        this.dao = dao;
    }

    @Override
    public Object compute() {
        return dao.dao.queryList(null, null, null, null);
    }

}
