/*
 * Acts as a Retrofit callback that routes each HTTP result. A status 200 response is parsed on a
 * lazily created io pool, first into JSON by the subclass's parseBody and then by the
 * ResponseParser, and the result reaches the Callback on the main thread. Other statuses and
 * transport failures become a RequestError passed to RequestListenerRegistry with the callback.
 */
package d.a.net.parse;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.ExecutorHolder;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.request.RequestListenerRegistry;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
/**
 * 处理请求返回结果的方式
 */

public abstract class ResponseHandler<T, D> implements retrofit2.Callback<ResponseBody> {

  /**
   * Bound to the main looper so that deliverResult, posted by ParseTask, runs on the UI thread.
   */
  public final Handler
      mainHandler =
      new Handler(Looper.getMainLooper());

  public final Callback<D> callback;

  public final ResponseParser<D, T> parser;

  public ResponseHandler(Callback<D> callback, ResponseParser<D, T> parser) {
    this.callback = callback;
    this.parser = parser;
  }

  /**
   * 正式发起拆解的发起地方，在io线程池中解析请求结果
   *
   * @param response 请求响应结果
   */
  public void dispatchOnIoThread(Response<ResponseBody> response) {
    ParseTask task = new ParseTask(this, response);
    // 懒加载io线程池
    if (ExecutorHolder.executor == null) {
      synchronized (ExecutorHolder.lock) {
        if (ExecutorHolder.executor == null) {
          // With no core threads, no thread limit and a SynchronousQueue, each task takes an idle
          // thread or starts a new one, and idle threads end after 60 seconds.
          ExecutorHolder.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
              new SynchronousQueue<>(), new ExecutorHolder.NamedThreadFactory("io-thread"));
        }
      }
    }
    ExecutorHolder.executor.execute(task);
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    Request request = call != null ? call.request() : null;
    // Transport failures use code -1 and the throwable's message, or an empty string when there is
    // no throwable.
    RequestListenerRegistry.INSTANCE.notify(null,
        new RequestError(-1, t != null ? t.getMessage() : "", t, request), callback);
  }

  /**
   * 从请求结果{@link Response}中解析出json result
   *
   * @param response 请求结果
   * @return json result
   */
  public abstract T parseBody(Response<ResponseBody> response);

  /**
   * 将解析结果分发给callback
   *
   * @param response 之前请求返回的response结果
   * @param jsonResult 第一步从response数据中解析来的json结果
   * @param parsedResult 在第二步对json result进行解析来的结果
   */
  public void deliverResult(Response<ResponseBody> response, T jsonResult, D parsedResult) {
    if (callback != null) {
      // Only parsedResult reaches the callback, with null as the first argument.
      callback.onComplete(null, parsedResult);
    }
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    try {
      // Only exactly 200 counts as success; a 201 or 204 goes to handleError.
      boolean success = response != null && response.raw().code() == 200;
      if (success) {
        dispatchOnIoThread(response);
      } else {
        handleError(response);
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  /**
   * 解析错误
   *
   * @param response 请求响应结果
   */
  public void handleError(Response<ResponseBody> response) {
    RequestListenerRegistry registry = RequestListenerRegistry.INSTANCE;
    RequestError error;
    String raw = null;
    try {
      ResponseBody errorBody = response.errorBody();
      raw = errorBody != null ? errorBody.string() : "";
      JSONObject json = new JSONObject(raw);
      // A body of {"err_code":1001,"err_msg":"x"} gives RequestError(1001, "x"); a missing
      // err_code becomes 0.
      int errCode = json.optInt("err_code");
      String errMsg = json.optString("err_msg");
      error = new RequestError(errCode, errMsg);
    } catch (Throwable e) {
      e.printStackTrace();
      // 错误体不是json时，使用http状态码与原始错误体
      try {
        ResponseBody errorBody = response.errorBody();
        int code = response.raw().code();
        // Reuses raw if the first attempt already read it, since a response body can be read only
        // once; a 502 with the body "Bad Gateway" gives RequestError(502, "Bad Gateway").
        String body = raw != null ? raw : (errorBody != null ? errorBody.string() : "");
        error = new RequestError(code, body);
      } catch (Throwable th) {
        th.printStackTrace();
        // With a null response both attempts fail, and listeners are notified with a null error.
        error = null;
      }
    }
    registry.notify(response, error, callback);
  }

}
