package app.chatroom.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

// Delivers callbacks on the main thread while the referenced object is still alive.
public class WeakHandler<T> extends Handler {

    public final WeakReference<T> ref;

    public WeakHandler(T ref) {
        super(Looper.getMainLooper());
        this.ref = new WeakReference<>(ref);
    }

    public interface Callback<T> {
        void accept(T t);
    }

    public void postCallback(Callback<T> callback) {
        // The referent can still be cleared after this check; DeliverRefTask then passes null.
        if (ref.get() == null) {
            return;
        }
        post(new DeliverRefTask(this, callback));
    }
}
