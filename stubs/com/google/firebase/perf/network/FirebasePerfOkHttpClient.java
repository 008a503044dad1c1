// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), not served by the registry.
// Written from the app's callers: the OkHttp calls run unchanged; no network metrics are recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Runs OkHttp calls on behalf of the app (the real library also records their timing). */
public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
