/*
 * Starts an asynchronous read of the log table and sends the result to BatchSender. It then
 * asynchronously deletes rows whose session_id or serial_num equals an empty string. Both steps
 * run only while the table exists and the database is initialized.
 */
package app.analytics;

import app.log.storage.LogTableHolder;
import app.database.DatabaseHelper;
import app.dao.helper.QueryTask;

/**
 * 读取缓存数据库中的日志进行发送，并清理无效记录。
 *
 */
public class CleanupTask implements Runnable {
	
	public final AnalyticsManager manager;
	
	public CleanupTask(AnalyticsManager manager) {
		this.manager = manager;
	}
	
	
	@Override public void run() {
		BatchSender sender = new BatchSender(manager);
		if(LogTableHolder.table != null && DatabaseHelper.isInitialized()) {
			new QueryTask(LogTableHolder.table, sender).submitAsync();
		}
		//删除会话ID或序列号为空的记录
		String[] args = new String[]{"", ""};
		if(LogTableHolder.table != null && DatabaseHelper.isInitialized()) {
			LogTableHolder.table.deleteAsync("session_id=? or serial_num=?", args);
		}
	}
}
