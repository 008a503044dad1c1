/*
 * Turns a successful response body into a JSONObject for the parser step of ResponseHandler.
 */
package d.a.net.parse;

import org.json.JSONObject;

import d.a.callback.Callback;
import net.valnelor.parse.ResponseParser;

import okhttp3.ResponseBody;
import retrofit2.Response;
/**
 * 解析请求到的响应结果为json object结构数据
 */

public class JsonObjectParser<D> extends ResponseHandler<JSONObject, D> {


  @Override
  public JSONObject parseBody(Response<ResponseBody> response) {
    JSONObject b = null;
    try {
      b = response != null ? new JSONObject(response.body().string()) : null;
    } catch (Throwable e) {
      e.printStackTrace();
      // A null response gives null, but unreadable or non-object text gives an empty JSONObject,
      // so the parser sees no fields instead of null.
      b = new JSONObject();
    }
    return b;
  }

  public JsonObjectParser(Callback<D> callback,
      ResponseParser<D, JSONObject> parser) {
    super(callback, parser);
  }
}
