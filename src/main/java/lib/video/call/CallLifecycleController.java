package lib.video.call;

/**
 * Process-wide settings of the 1-on-1 call screens: the activity a finished call returns to
 * (launchActivityClass, MainActivity in this app; set by AppBootstrap). No call screen of this
 * snapshot reads it yet.
 */
public final class CallLifecycleController {
    public static volatile CallLifecycleController instance;
    public Class<?> launchActivityClass;

    public static CallLifecycleController getInstance() {
        if (instance == null) {
            synchronized (CallLifecycleController.class) {
                if (instance == null) {
                    instance = new CallLifecycleController();
                }
            }
        }
        return instance;
    }
}
