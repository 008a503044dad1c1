package app.chat.task.event;

/**
 * Posted on the EventBus when the home list has shown no popup of its own (newbie reward or
 * promotion); ChatTaskHelper then shows the daily check-in dialog, at most once a day.
 */
public final class TaskRefreshEvent {

    public static TaskRefreshEvent create() {
        return new TaskRefreshEvent();
    }
}
