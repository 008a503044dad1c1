/*
 * Holds the ChatSession DaoHelper created from RemindDao for the remind table.
 */
package app.videochat.signal.remind;

import app.model2.ChatSession;
import app.dao.helper.DaoHelper;

public class RemindDaoHolder {
    public DaoHelper<ChatSession> remindDao = DaoHelper.create(RemindDao.class);
}
