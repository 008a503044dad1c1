/*
 * Runnable that sends a stored event list through AnalyticsManager.send with the manager's default
 * callback.
 */
package app.analytics;

import java.util.List;

/**
 * 发送数据的任务。
 *
 */
public class SendTask implements Runnable {


	public final AnalyticsManager manager;

	public final List events;


	public SendTask(AnalyticsManager manager, List events) {
		this.manager = manager;
		this.events = events;
	}


	@Override public void run() {
		this.manager.send(events, manager.defaultCallback);
	}
}
