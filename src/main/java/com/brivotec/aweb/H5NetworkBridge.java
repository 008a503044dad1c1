/*
 * Turns account requests from page JavaScript into HTTP calls and sends each reply back through
 * the request's JsCallback. login, register, linkAccount and unlinkAccount read "url" and, except
 * login, a "params" object, then map to GET, POST, PUT and DELETE on one lazily built H5Service
 * for ApiConfig.BASE_URL. A 200 reply resolves with the parsed body; any other status gives
 * error_code set to that status and an empty msg. A transport failure gives error_code -1 and the
 * exception message. A request with an empty url is dropped and its callback never resolved.
 */
package com.brivotec.aweb;

import okhttp3.ResponseBody;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.brivotec.AccountHandler;
import com.brivotec.jsbridge.JsCallback;
import com.brivotec.retrofit.response.ApiError;
import android.util.Log;

import d.a.net.ApiProvider;
import com.syvano.config.ApiConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class H5NetworkBridge implements AccountHandler {
    private H5Service service;
    /**
     * Single shared instance; the private constructor leaves getInstance as the only way to reach
     * it.
     */
    private static final H5NetworkBridge INSTANCE = new H5NetworkBridge();

    private H5NetworkBridge() {
    }

    public static H5NetworkBridge getInstance() {
        return INSTANCE;
    }

    private JSONObject buildErrorJson(ApiError error) {
        JSONObject errJson = new JSONObject();
        try {
            errJson.put("error_code", error.errCode);
            errJson.put("msg", error.errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errJson;
    }

    /**
     * Returns null only for null input; otherwise it returns the "params" object, or {} when it is
     * missing or not an object, e.g. {"params":"x"} gives {}.
     */
    private JSONObject extractParams(JSONObject jsonObject) {
        JSONObject retval = null;
        if (jsonObject != null) {
            try {
                retval = jsonObject.optJSONObject("params");
                if (retval == null) {
                    retval = new JSONObject("{}");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (retval == null) {
                    try {
                        retval = new JSONObject("{}");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return retval;
    }

    /**
     * Tries the body as a JSON array first, then as an object, then falls back to {}. "[1,2]"
     * resolves an array and {"a":1} an object, while "ok" or an unreadable body gives an empty
     * object.
     */
    private void deliverResponse(JsCallback callback, Response<ResponseBody> response) {
        String content;
        try {
            content = response.body().string();
        } catch (Exception e) {
            content = "{}";
            e.printStackTrace();
        }
        try {
            JSONArray jsonArray = new JSONArray(content);
            callback.resolve(jsonArray);
        } catch (Throwable e) {
            e.printStackTrace();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(content);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            callback.resolve(jsonObject);
        }
    }

    /**
     * An unrecognised method name leaves call null, so nothing is sent and the callback is never
     * resolved.
     */
    private void request(String method, String url, JSONObject params, final JsCallback callback) {
        H5Service service = getService();
        Call<ResponseBody> call = null;
        if ("get".equalsIgnoreCase(method)) {
            call = service.fetch(url);
        } else if ("post".equalsIgnoreCase(method)) {
            call = service.post(url, ApiProvider.buildJsonBody(params));
        } else if ("put".equalsIgnoreCase(method)) {
            call = service.put(url, ApiProvider.buildJsonBody(params));
        } else if ("delete".equalsIgnoreCase(method)) {
            call = service.delete(url, ApiProvider.buildJsonBody(params));
        }
        if (call != null) {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (isSuccess(response)) {
                        deliverResponse(callback, response);
                    } else {
                        callback.resolve(buildErrorJson(ApiError.create(response.code(), "")));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callback.resolve(buildErrorJson(ApiError.create(-1, t.getMessage())));
                }
            });
        }
    }

    /**
     * Only status 200 counts; 201 or 204 take the error path with that status as error_code.
     */
    private boolean isSuccess(Response<ResponseBody> response) {
        return response.code() == 200;
    }

    private H5Service getService() {
        if (service == null) {
            // The empty braces make an anonymous subclass of ApiProvider, so H5Service is recorded
            // as the generic argument of its supertype.
            service = new ApiProvider<H5Service>(ApiConfig.BASE_URL) {
            }.createService();
        }
        return service;
    }

    @Override
    public void login(JSONObject jsonObject, JsCallback callback) {
        // Only url is used; login ignores params and issues a GET.
        Log.d("H5NetworkBridge", "" + jsonObject);
        String url = jsonObject.optString("url", "");
        if (!TextUtils.isEmpty(url)) {
            request("get", url, null, callback);
        }
    }

    @Override
    public void register(JSONObject jsonObject, JsCallback callback) {
        String url = jsonObject.optString("url", "");
        JSONObject params = extractParams(jsonObject);
        // params is never null here for a non-null request, since extractParams returns {} at
        // worst.
        if (!TextUtils.isEmpty(url) && params != null) {
            request("post", url, params, callback);
        }
    }

    @Override
    public void linkAccount(JSONObject jsonObject, JsCallback callback) {
        String url = jsonObject.optString("url", "");
        JSONObject params = extractParams(jsonObject);
        if (!TextUtils.isEmpty(url) && params != null) {
            request("put", url, params, callback);
        }
    }

    @Override
    public void unlinkAccount(JSONObject jsonObject, JsCallback callback) {
        String url = jsonObject.optString("url", "");
        JSONObject params = extractParams(jsonObject);
        if (!TextUtils.isEmpty(url) && params != null) {
            request("delete", url, params, callback);
        }
    }
}
