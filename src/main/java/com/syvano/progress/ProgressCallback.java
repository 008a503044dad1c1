/*
 * Parsing callback with an added onProgress hook, which ProgressRequestBody calls with the total
 * and written byte counts while a request body is written; responses go to the parent unchanged.
 */
package com.syvano.progress;

import com.brivotec.retrofit.base.ParsingCallback;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.parser.ResponseParser;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
public abstract class ProgressCallback<D> extends ParsingCallback<D> {
    public ProgressCallback(ResultCallback<D> resultCallback, ResponseParser<D, JSONObject> parser) {
        super(resultCallback, parser);
    }

    /**
     * Called from the counting sink on whatever thread writes the request body.
     */
    public abstract void onProgress(long total, long current);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        super.onResponse(call, response);
    }
}
