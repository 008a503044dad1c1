package app.purchase;

import java.util.Map;

/**
 * Receives a map of string parameters together with a URL.
 */
public interface ParamsCallback {

  void accept(Map<String, String> params, String url);
}
