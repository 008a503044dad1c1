package com.brivotec.retrofit.callback;

import com.brivotec.retrofit.response.ApiError;

/**
 * Result of an API request: error is null on success, data is the parsed answer (may be null on
 * failure).
 */
public interface ResultCallback<T> {
    void onResult(ApiError error, T data);
}
