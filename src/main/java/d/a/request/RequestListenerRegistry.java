package d.a.request;

import java.util.HashSet;
import java.util.Set;

import d.a.callback.Callback;
import d.a.error.RequestError;
import retrofit2.Response;
public class RequestListenerRegistry {

    public static final RequestListenerRegistry INSTANCE = new RequestListenerRegistry();

    public final Set<RequestListener> listeners = new HashSet<>();
    public Config defaultConfig = new NoOpConfig();

    public interface RequestListener {
        void onResult(final Response<?> call, final RequestError error);
    }

    /**
     * Empty marker interface.
     */
    public interface Config { }

    public static class NoOpConfig implements Config { }

    /**
     * This method will notify all registered handlers about a status of a finished
     * request and will execute the provided callback.
     * @param callback Callback that needs to be executed
     * @param <T> API data type
     */
    public <T> void notify(final Response<?> call, final RequestError error, final Callback<T> callback) {
        if (callback != null) {
            callback.onComplete(error, null);
        }
        for (RequestListener listener : listeners) {
            listener.onResult(call, error);
        }
    }
}
