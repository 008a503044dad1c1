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

import q.c0;
import q.j0;

import s.a0;
import s.d_2;
import s.f;

/**
 * 处理请求返回结果的方式
 */

public abstract class ResponseHandler<T, D> implements f<j0> {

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
  public void dispatchOnIoThread(a0<j0> response) {
    ParseTask task = new ParseTask(this, response);
    // 懒加载io线程池
    if (ExecutorHolder.ioExecutor == null) {
      synchronized (ExecutorHolder.LOCK) {
        if (ExecutorHolder.ioExecutor == null) {
          ExecutorHolder.ioExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
              new SynchronousQueue<>(), new ExecutorHolder.NamedThreadFactory("io-thread"));
        }
      }
    }
    ExecutorHolder.ioExecutor.execute(task);
  }

  @Override
  public void a(d_2<j0> call, Throwable t) {
    c0 request = call != null ? call.a0() : null;
    RequestListenerRegistry.INSTANCE.notify(null,
        new RequestError(-1, t != null ? t.getMessage() : "", t, request), callback);
  }

  /**
   * 从请求结果{@link a0}中解析出json result
   *
   * @param response 请求结果
   * @return json result
   */
  public abstract T parseBody(a0<j0> response);

  /**
   * 将解析结果分发给callback
   *
   * @param response 之前请求返回的response结果
   * @param jsonResult 第一步从response数据中解析来的json结果
   * @param parsedResult 在第二步对json result进行解析来的结果
   */
  public void deliverResult(a0<j0> response, T jsonResult, D parsedResult) {
    if (callback != null) {
      callback.onComplete(null, parsedResult);
    }
  }

  @Override
  public void b(d_2<j0> call, a0<j0> response) {
    try {
      boolean success = response != null && response.a.g_2 == 200;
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
  public void handleError(a0<j0> response) {
    RequestListenerRegistry registry = RequestListenerRegistry.INSTANCE;
    RequestError error;
    try {
      j0 errorBody = response.c;
      JSONObject json = new JSONObject(errorBody != null ? errorBody.r() : "");
      int errCode = json.optInt("err_code");
      String errMsg = json.optString("err_msg");
      error = new RequestError(errCode, errMsg);
    } catch (Throwable e) {
      e.printStackTrace();
      // 错误体不是json时，使用http状态码与原始错误体
      try {
        j0 errorBody = response.c;
        int code = response.a.g_2;
        String body = errorBody != null ? errorBody.r() : "";
        error = new RequestError(code, body);
      } catch (Throwable th) {
        th.printStackTrace();
        error = null;
      }
    }
    registry.notify(response, error, callback);
  }

}
