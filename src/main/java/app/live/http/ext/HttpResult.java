/*
 * Holds the outcome of one HTTP call as a parsed result or a RequestError, plus success and error
 * callbacks that other code can attach. Equality, hashing and toString depend only on result and
 * error; the two callbacks never affect them.
 */
package app.live.http.ext;

import d.a.error.RequestError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class HttpResult<R> {

    public final R result;
    public final RequestError error;

    public HttpResult(R result, RequestError error) {
        this.result = result;
        this.error = error;
    }

    /**
     * Starts null and is set through setOnSuccess, which rejects a null function.
     */
    public Function1<? super R, Unit> onSuccess;

    public final void setOnSuccess(Function1<? super R, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onSuccess = function1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpResult)) return false;

        HttpResult otherResult = (HttpResult) other;
        if (!Intrinsics.areEqual(this.result, otherResult.result)) return false;
        if (!Intrinsics.areEqual(this.error, otherResult.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {  
        int hash = 0;
        // Worked example: a result hash of 2 and an error hash of 5 give 2*31 + 5 = 67; a null
        // side counts as 0.
        hash += (this.result == null ? 0 : this.result.hashCode()) * 31;
        hash += (this.error == null ? 0 : this.error.hashCode());
        return hash;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        return new StringBuilder("HttpResult(").append("mResult=").append(this.result)
                .append(", mError=").append(this.error)
                .append(')').toString();
    }

    public Function1<? super RequestError, Unit> onError;
}
