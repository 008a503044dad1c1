package app.push.notify.view;

/**
 * 构建不同通知样式的工厂类
 *
 */

public interface NotificationViewFactory {
}
