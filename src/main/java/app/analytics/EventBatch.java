/*
 * Events sent together to one directory, with a count of upload retries.
 */
package app.analytics;

import java.util.List;

/**
 * 表示一批事件数据，共用一个ＵＲＬ。
 */
public class EventBatch {
	//重试次数
	public int retryCount = 0;

	public List<AnalyticsEvent> events;

    //事件的目录名
    public String dir = "";
}
