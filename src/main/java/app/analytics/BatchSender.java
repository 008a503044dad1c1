/*
 * Receives the events read back from the log table. When the device is online, it splits them into
 * chunks of six on Wi-Fi or three otherwise, and passes each chunk to AnalyticsManager.send with
 * the manager's default callback.
 */
package app.analytics;

import app.database.ResultCallback2;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 批量发送数据的处理器。
 *
 */
public class BatchSender implements ResultCallback2 {
	public final AnalyticsManager manager;


	public BatchSender(AnalyticsManager manager) {
		this.manager = manager;
	}


	@Override public void onResult(Object result) {
		// The result must be a list of events; anything else fails this cast.
		List<AnalyticsEvent> events = (List<AnalyticsEvent>) result;
		//有网络并且有数据的情况下才真正执行发送
		if(AppUtils.isNotEmptyCollection(events) && DeviceInfo.isNetworkConnected(manager.context)) {
			AnalyticsManager manager = this.manager;
			SendCallback callback = manager.defaultCallback;
			if(!AppUtils.isEmptyCollection(events)) {
				int step = "Wi-Fi".equals(
						DeviceInfo.getNetworkTypeAndSubtype(manager.context)[0]) ? 6 : 3;
				List<EventBatch> batches =
						AppUtils.isEmptyCollection(events) ? Collections.<EventBatch>emptyList() : new ArrayList<EventBatch>();

				// For example, 14 events on Wi-Fi give full 2 and remain 2, so the slices are 0-6,
				// 6-12 and 12-14. Two events on mobile give one slice holding both.
				int full = events.size() / step;
				int remain = events.size() % step;
				if(full == 0 && events.size() > 0) {
					int splitSize = events.size();
					EventBatch batch = new EventBatch();
					// subList returns views of the same backing list, so that list must not change
					// structurally while the batches are in use.
					batch.events = events.subList(0, splitSize);
					batches.add(batch);
				} else {
					for(int i = 0; i < full; i++) {
						EventBatch batch = new EventBatch();
						batch.events = events.subList(i * step, (i + 1) * step);
						batches.add(batch);
					}
					if(remain > 0) {
						int offset = full * step;
						EventBatch batch = new EventBatch();
						batch.events = events.subList(offset, remain + offset);
						batches.add(batch);
					}
				}

				for(int i = 0; i < batches.size(); i++) {
					manager.send(batches.get(i).events, callback);
				}
			}


		}
	}
}
