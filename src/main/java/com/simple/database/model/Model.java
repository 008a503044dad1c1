package com.simple.database.model;

import com.simple.database.dao.BaseDao;

/**
 * A table of the short-video app's database (categories, feeds, users, local videos, logs ...):
 * the subclass names the table and maps its rows; see BaseDao for the operations.
 *
 * @param <T> the row object
 */
public abstract class Model<T> extends BaseDao<T> {

    protected Model(String tableName) {
        super(tableName);
    }
}
