package lib.video.call;

/**
 * The call handler built on the CallLifecycleController it is given; held by CallHandlerHolder.
 */
public final class DefaultCallHandler {
    public final CallLifecycleController controller;

    public DefaultCallHandler(CallLifecycleController controller) {
        this.controller = controller;
    }
}
