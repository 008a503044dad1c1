package app.live.http.ext

import d.a.error.RequestError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.valnelor.parse.ResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

suspend fun Call<ResponseBody>.requestJsonSuspend(requestSource: ResponseParser): HttpResult<JSONObject> {
    return try {
        val response = execute()
        withContext(Dispatchers.IO) {
            parseJsonObjCoroutine(response, requestSource)
        }
    } catch (e: Throwable) {
        // Any failure, from the call or from parsing, becomes a result with code -1 and the
        // exception's message.
        HttpResult(null, RequestError(-1, e.message))
    }
}
