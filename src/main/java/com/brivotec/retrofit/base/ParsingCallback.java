package com.brivotec.retrofit.base;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.parser.ResponseParser;
import com.brivotec.retrofit.response.ApiError;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reads the response body as a JSON object, turns it into D with the
 * parser and reports it to the ResultCallback; an HTTP error, a failure or an unreadable body is
 * reported as an ApiError.
 */
public class ParsingCallback<D> implements Callback<ResponseBody> {
    private final ResultCallback<D> resultCallback;
    private final ResponseParser<D, JSONObject> parser;

    public ParsingCallback(ResultCallback<D> resultCallback, ResponseParser<D, JSONObject> parser) {
        this.resultCallback = resultCallback;
        this.parser = parser;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (resultCallback == null) {
            return;
        }
        if (!response.isSuccessful()) {
            resultCallback.onResult(ApiError.create(response.code(), response.message()), null);
            return;
        }
        try {
            String body = response.body() != null ? response.body().string() : "";
            JSONObject json = new JSONObject(body.trim().isEmpty() ? "{}" : body);
            resultCallback.onResult(null, parser != null ? parser.parse(json) : null);
        } catch (Exception e) {
            resultCallback.onResult(ApiError.create(-1, e.getMessage()), null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (resultCallback != null) {
            resultCallback.onResult(ApiError.create(-1, t.getMessage()), null);
        }
    }
}
