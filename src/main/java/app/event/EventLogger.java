package app.event;

import android.os.Bundle;

/**
 * Receives named analytics events with parameters carried in a Bundle.
 */
public interface EventLogger {
    /**
     * 日志记录
     *
     * @param event  事件名称
     * @param params 事件参数
     */
    void logEvent(String event, Bundle params);

}
