/*
 * Wraps the impressions DAO: save inserts one impression row, and getDao exposes the underlying
 * ImpressionDao for direct queries.
 */
package com.syvano.tracking.impression;

import com.simple.database.model.dao.Dao;
import com.syvano.data.base.DaoHolder;

public class ImpressionStore extends DaoHolder<Impression> {
    public ImpressionStore() {
        dao = Dao.of(ImpressionDao.class);
    }

    public ImpressionDao getDao() {
        return (ImpressionDao) dao.getModel();
    }

    public void save(Impression impression) {
        dao.insert(impression);
    }
}
