package com.simple.database.query;

import com.simple.database.dao.BaseDao;

/**
 * A statement on the table of a DAO class (made with its no-argument constructor), built by
 * DatabaseHelper.createQuery(TableClass.class). Tables with or without a row type are taken.
 */
public class DaoQuery {

    private final Class<? extends BaseDao> daoClass;

    public DaoQuery(Class<? extends BaseDao> daoClass) {
        this.daoClass = daoClass;
    }

    /** Deletes every row of the table. */
    public void delete() {
        newDao().deleteAll();
    }

    /** Same as delete(). */
    public void deleteAll() {
        delete();
    }

    private BaseDao newDao() {
        try {
            return daoClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + daoClass.getName(), e);
        }
    }
}
