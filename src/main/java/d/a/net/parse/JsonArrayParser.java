/*
 * Turns a successful response body into a JSONArray for the parser step of ResponseHandler.
 */
package d.a.net.parse;

import org.json.JSONArray;

import d.a.callback.Callback;
import net.valnelor.parse.ResponseParser;

import okhttp3.ResponseBody;
import retrofit2.Response;
/**
 * 解析请求到的响应结果为json array结构数据
 */

public class JsonArrayParser<D> extends ResponseHandler<JSONArray, D> {

  @Override
  public JSONArray parseBody(Response<ResponseBody> response) {
    // Stays null for a null response, a null body or text that is not a JSON array, so the parser
    // then receives null.
    JSONArray b = null;
    if (response != null) {
      try {
        b = new JSONArray(response.body().string());
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    return b;
  }

  public JsonArrayParser(Callback<D> callback,
      ResponseParser<D, JSONArray> parser) {
    super(callback, parser);
  }
}
