package d.a.net.parse;

import q.j0;

import s.a0;

/**
 * 异步请求解析结果到主线程任务
 */

public final class ParseTask implements Runnable {

  public final ResponseHandler handler;
  public final a0<j0> response;

  public ParseTask(ResponseHandler handler, a0<j0> response) {
    this.handler = handler;
    this.response = response;
  }

  @Override
  public final void run() {
    final ResponseHandler handler = this.handler;
    final a0<j0> response = this.response;
    Object b = handler.parseBody(response);
    Object r = handler.parser.parse(b);
    handler.mainHandler.post(() -> handler.deliverResult(response, b, r));
  }
}
