/*
 * Holds the process-wide analytics settings (user ID provider, uploader, context, deviceId) in a
 * lazily created singleton. It routes event lists to the uploader, grouped by event group, or into
 * the local log table when the uploader cannot send.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log.storage.LogTableHolder;
import app.database.DatabaseHelper;
import app.dao.helper.InsertAllTask;
import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class AnalyticsManager {

	public UserIdProvider userIdProvider;
	public EventUploader uploader;
	public static volatile AnalyticsManager instance = null;
	public Context context;

	
	public static final Random random = new Random();

	public String deviceId = "";
	
	
	public static final List<AnalyticsEvent> pendingEvents = new ArrayList<>();
	public static Handler handler = new Handler(Looper.getMainLooper());
	
	/**
	 * Uses double-checked locking; the volatile field makes the fully built instance visible to
	 * other threads.
	 */
	public static AnalyticsManager getInstance() {
		if(instance == null) {
			synchronized(AnalyticsManager.class) {
				if(instance == null) {
					instance = new AnalyticsManager();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Has no methods, but it is non-null, so a successful upload goes on to clear the batch's
	 * events.
	 */
	public SendCallback defaultCallback = new SendCallback() {
	};


	public void send(final List<AnalyticsEvent> events, SendCallback callback) {
		if(AppUtils.isEmptyCollection(events)) {
			return;
		}
		// With no uploader the events are neither sent nor stored.
		EventUploader sender = uploader;
		if(sender != null) {
			if(sender.requestQueue != null) {
				EventUploader current = getInstance().uploader;
				// Sending needs the singleton's uploader to have a base URL and a request queue;
				// otherwise the events fall through to the database below.
				if(current != null && !TextUtils.isEmpty(current.baseUrl) && current.requestQueue != null) {
					//可以直接发送，按不同的日志分组类型，进行分组
					EventGrouper grouper = new EventGrouper(events);
					List<EventBatch> batches = new LinkedList<>();
					for(int i = 0; i < grouper.groups.size(); i++) {
						int group = grouper.groups.keyAt(i);
						EventBatch batch = new EventBatch();
						batch.events = grouper.groups.get(group);
						// A group with no registered directory gets an empty directory.
						batch.dir = EventGrouper.dirNames.get(group, "");
						batches.add(batch);
					}
					
					for(EventBatch batch : batches) {
						sender.upload(batch, callback);
					}
					return;
				}
			}
			//无法直接发送时，先存入本地数据库
			if(LogTableHolder.table != null && AppUtils.isNotEmptyCollection(events) && DatabaseHelper.isInitialized()) {
				new InsertAllTask(LogTableHolder.table, events).submitAsync();
			}
		}
	}
}
