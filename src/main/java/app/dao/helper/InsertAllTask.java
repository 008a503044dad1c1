/*
 * Inserts every item of a list in one task, and so in one transaction. insertRow catches its own
 * errors, so a failing item is skipped without stopping the rest, and a null list inserts nothing.
 */
package app.dao.helper;

import app.dao.BaseDao;
import app.task.VoidDbTask;

import java.util.List;

/**
 * 批量插入
 */
public class InsertAllTask extends VoidDbTask {

    public final DaoHelper dao;
    public final List items;

    public InsertAllTask(DaoHelper helper, List items) {
        super();
        dao = helper;
        this.items = items;
    }

    @Override
    public Void compute() {
        BaseDao baseDao = dao.dao;
        if (items != null) {
            for (Object item : items) {
                baseDao.insertRow(item);
            }
        }
        return null;
    }
}
