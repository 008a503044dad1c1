package com.syvano.data.base;

import com.simple.database.model.dao.Dao;

/**
 * Base of the stores that keep one table of the short-video database; the subclass creates the
 * Dao of its table.
 */
public abstract class DaoHolder<T> {
    protected Dao<T> dao;
}
