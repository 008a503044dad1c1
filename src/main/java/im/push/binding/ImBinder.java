package im.push.binding;

import im.push.PushService;

/**
 * Concrete binder. The service, pending flag and prefs all come from ImBinderBase.
 */
public class ImBinder extends ImBinderBase {
    public ImBinder(PushService service) {
        super(service);
    }
}
