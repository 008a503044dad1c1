/*
 * Runs a Retrofit call synchronously on the IO dispatcher and hands the raw response to
 * ParseJsonObjCoroutine, casting its result to an HttpResult of JSONObject.
 */
package app.live.http.ext

import d.a.error.RequestError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.valnelor.parse.ResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

suspend fun Call<ResponseBody>.requestJsonSuspend(requestSource: ResponseParser<JSONObject, JSONObject>): HttpResult<JSONObject> {
    return try {
        withContext(Dispatchers.IO) {
            val response = execute()
            // The body of the parse step (status check, JSON parse, error body) lives in ParseJsonObjCoroutine.
            @Suppress("UNCHECKED_CAST")
            ParseJsonObjCoroutine(response, requestSource, null).invokeSuspend(Unit) as HttpResult<JSONObject>
        }
    } catch (e: Throwable) {
        // Any throwable from the call, the parse or the cast becomes a result with no data, error
        // code -1 and the exception message.
        HttpResult(null, RequestError(-1, e.message))
    }
}
