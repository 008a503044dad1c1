/*
 * Splits events by group number, skipping nulls and keeping input order within each group.
 * dirNames maps a group to its URL directory, and only group 1 is registered.
 */
package app.analytics;

import android.util.SparseArray;

import java.util.LinkedList;
import java.util.List;

/**
 * 将事件按分组方式进行分组。
 *
 */
public class EventGrouper {
	public final SparseArray<List<AnalyticsEvent>> groups = new SparseArray<>();
	public static SparseArray<String> dirNames = new SparseArray<>();
	
	static {
		dirNames.put(1, "logs/");
	}

	
	public EventGrouper(List<AnalyticsEvent> events) {
		for(AnalyticsEvent event : events) {
			if(event == null) { continue; }
			List<AnalyticsEvent> eventList = groups.get(event.group);
			if(eventList == null) {
				eventList = new LinkedList<>();
				groups.put(event.group, eventList);
			}
			eventList.add(event);
		}
	}
}
