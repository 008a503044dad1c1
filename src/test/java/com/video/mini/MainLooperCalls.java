package com.video.mini;

import android.os.Handler;
import android.os.Looper;
import d.a.net.ApiProvider;
import d.a.ssl.ClientProvider;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Test helper: on a device Retrofit hands callbacks to the main thread, but it decides that from java.vm.name, so
 * under Robolectric they come on OkHttp threads and screens that touch views or toasts from them fail. install()
 * gives ApiProvider the app's own client (as LiveChatApp sets it) with only its dispatcher changed, so that calls
 * run on the main looper (idle it to run them); restore() puts the old client provider back.
 */
public final class MainLooperCalls extends AbstractExecutorService {
    private static ClientProvider saved;
    private final Handler main = new Handler(Looper.getMainLooper());

    private MainLooperCalls() {
    }

    public static void install() {
        saved = ApiProvider.defaultClientProvider;
        final ClientProvider app = saved;
        ApiProvider.defaultClientProvider = new ClientProvider() {
            @Override
            public OkHttpClient createClient() {
                return app.getClient().newBuilder().dispatcher(new Dispatcher(new MainLooperCalls())).build();
            }
        };
    }

    public static void restore() {
        ApiProvider.defaultClientProvider = saved;
    }

    /** For a client that builds its own OkHttp client (the payment host's): its answers come on the main looper. */
    public static void answerOnMain(ApiProvider<?> client) {
        client.initRetrofit();
        Handler main = new Handler(Looper.getMainLooper());
        client.retrofit = client.retrofit.newBuilder().callbackExecutor(main::post).build();
        client.service = null;
    }

    @Override
    public void execute(Runnable command) {
        main.post(command);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return true;
    }
}
