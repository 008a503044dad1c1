package com.syvano.remote;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.User;
import com.syvano.parser.feed.FeedParser;
import com.syvano.parser.feed.UserParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a request of the short-video API and hands the parsed answer to a ResultCallback: a failed
 * request gives an ApiError (HTTP code, or -1 when there was no answer) and null data. Lists come
 * either as a JSON array or as an object holding the array under one of the given keys.
 */
final class RemoteCall {

    /** Turns the answer text into the result. */
    interface BodyParser<T> {
        T parse(String body) throws Exception;
    }

    private RemoteCall() {
    }

    static <T> void enqueue(Call<ResponseBody> call, final BodyParser<T> parser, final ResultCallback<T> callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (callback == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    callback.onResult(ApiError.create(response.code(), response.message()), null);
                    return;
                }
                T result;
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    result = parser.parse(body);
                } catch (Exception e) {
                    callback.onResult(ApiError.create(-1, e.getMessage()), null);
                    return;
                }
                callback.onResult(null, result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onResult(ApiError.create(-1, t.getMessage()), null);
                }
            }
        });
    }

    /** A request whose only result is whether it succeeded. */
    static void enqueueStatus(Call<ResponseBody> call, ResultCallback<Boolean> callback) {
        enqueue(call, new BodyParser<Boolean>() {
            @Override
            public Boolean parse(String body) {
                return Boolean.TRUE;
            }
        }, callback);
    }

    static JSONArray array(String body, String... keys) throws Exception {
        String text = body == null ? "" : body.trim();
        if (text.isEmpty()) {
            return new JSONArray();
        }
        if (text.startsWith("[")) {
            return new JSONArray(text);
        }
        JSONObject json = new JSONObject(text);
        for (String key : keys) {
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                return array;
            }
        }
        return new JSONArray();
    }

    static final BodyParser<List<User>> USERS = new BodyParser<List<User>>() {
        @Override
        public List<User> parse(String body) throws Exception {
            JSONArray array = array(body, "users", "data");
            UserParser parser = new UserParser();
            List<User> users = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    users.add(parser.parse(item));
                }
            }
            return users;
        }
    };

    static final BodyParser<List<Feed>> FEEDS = new BodyParser<List<Feed>>() {
        @Override
        public List<Feed> parse(String body) throws Exception {
            return new FeedParser().parseList(array(body, "feeds", "data"));
        }
    };
}
