package com.simple.database.query;

import com.simple.database.dao.BaseDao;

/**
 * A statement on the table of a DAO class (made with its no-argument constructor), built by
 * DatabaseHelper.createQuery(TableClass.class).
 *
 * @param <T> the row object of the table
 */
public class DaoQuery<T> {

    private final Class<? extends BaseDao<T>> daoClass;

    public DaoQuery(Class<? extends BaseDao<T>> daoClass) {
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

    private BaseDao<T> newDao() {
        try {
            return daoClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + daoClass.getName(), e);
        }
    }
}
