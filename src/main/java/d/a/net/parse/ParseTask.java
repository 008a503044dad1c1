/*
 * Runs on the io pool, parsing the body and then running the handler's parser on it, and posts
 * both results to the main thread for delivery.
 */
package d.a.net.parse;


import okhttp3.ResponseBody;
import retrofit2.Response;
/**
 * 异步请求解析结果到主线程任务
 */

public final class ParseTask implements Runnable {

  public final ResponseHandler handler;
  public final Response<ResponseBody> response;

  public ParseTask(ResponseHandler handler, Response<ResponseBody> response) {
    this.handler = handler;
    this.response = response;
  }

  @Override
  public final void run() {
    final ResponseHandler handler = this.handler;
    final Response<ResponseBody> response = this.response;
    Object b = handler.parseBody(response);
    Object r = handler.parser.parse(b);
    // Both parse steps stay off the main thread; only deliverResult runs on it.
    handler.mainHandler.post(() -> handler.deliverResult(response, b, r));
  }
}
