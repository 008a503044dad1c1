package com.brivotec.retrofit.response;

/**
 * Error of a failed API request: the HTTP or service error code (-1 when the request never got an
 * answer) and its message.
 */
public class ApiError {
    public final int errCode;
    public final String errMsg;

    public ApiError(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public static ApiError create(int errCode, String errMsg) {
        return new ApiError(errCode, errMsg);
    }

    @Override
    public String toString() {
        return "ApiError{" + errCode + ", " + errMsg + "}";
    }
}
