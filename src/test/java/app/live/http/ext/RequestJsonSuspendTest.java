package app.live.http.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;
import java.lang.reflect.Proxy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Response;

/** Network job: a JSON request awaited from the main thread runs its call off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestJsonSuspendTest extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void callRunsOffTheMainThread() throws Exception {
        Looper[] callLooper = {Looper.getMainLooper()};
        Call<ResponseBody> call = (Call<ResponseBody>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (proxy, method, args) -> {
            callLooper[0] = Looper.myLooper();
            return Response.success(ResponseBody.create(null, "{\"a\":1}"));
        });
        HttpResult<JSONObject> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RequestJsonSuspendKt.requestJsonSuspend(call, json -> json, continuation));
        assertEquals(1, result.result.optInt("a"));
        assertNotEquals(Looper.getMainLooper(), callLooper[0]);
    }
}
