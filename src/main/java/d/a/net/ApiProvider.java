package d.a.net;

import android.text.TextUtils;

import d.a.ssl.ClientProvider;
import d.a.ssl.TrustAllClientProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import org.json.JSONObject;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
/**
 * 网络请求业务、服务类的创建工厂，根据RestfulApi接口创建出业务入口对象
 * 在{@link #createService()}的时候，如果base url是空的，则会取{@link #defaultBaseUrl}
 *
 * @param <T> Restful api的服务接口，同时也是创建服务对象的接口
 */

public abstract class ApiProvider<T> {

  public static String defaultBaseUrl = "";

  public static ClientProvider defaultClientProvider;

  public static Converter.Factory converterFactory;

  public Retrofit retrofit;
  public T service;
  // 要用于创建服务接口的业务 base url
  public final String baseUrl;

  /**
   * @param baseUrl 业务的基础url
   */
  public ApiProvider(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public void initRetrofit() {
    if (retrofit == null) {
      final String baseUrl = TextUtils.isEmpty(this.baseUrl) ? defaultBaseUrl : this.baseUrl;
      if (defaultClientProvider == null) {
        defaultClientProvider = new TrustAllClientProvider();
      }
      // 初始化 retrofit
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(baseUrl);
      OkHttpClient client = defaultClientProvider.getClient();
      Objects.requireNonNull(client, "client == null");
      builder.client(client);
      if (converterFactory != null) {
        builder.addConverterFactory(converterFactory);
      }
      retrofit = builder.build();
    }
  }

  public T createService() {
    this.initRetrofit();
    if (service == null) {
      Class<T> clazz = null;
      try {
        Class<?> subClazz = getClass();
        Type type;
        Type[] types;
        while (true) {
          type = subClazz.getGenericSuperclass();
          if (type instanceof ParameterizedType && (types = ((ParameterizedType) type)
              .getActualTypeArguments()) != null && types.length > 0 && (clazz = (Class<T>) types[0]).isInterface()) {
            break;
          }
          subClazz = subClazz.getSuperclass();
        }
      } catch (Throwable e) {
        throw new IllegalArgumentException("The generic type <V extends MvpView> must be the first "
            + "generic type argument of class " + getClass().getSimpleName() + " (per convention). "
            + "Otherwise we can't " + "determine which type of View this " + "Presenter coordinates.", e);
      }
      if (clazz == null) {
        throw new NullPointerException(
            "Restful Api is null, check your " + getClass().getSimpleName() + ".class please !!! "
                + "The first generic type must be restful api class !");
      }
      // Retrofit checks that the interface and its parents take no type parameters, validates the
      // methods early when set to, and builds the proxy.
      service = retrofit.create(clazz);
    }
    return service;
  }

  /** Same as createService(). */
  public T getService() {
    return createService();
  }

  /** Same as createService(). */
  public T getApi() {
    return createService();
  }

  /** Same as createService(). */
  public T api() {
    return createService();
  }

  /** An optional query value: null (left out of the request) when empty. */
  public String nullIfEmpty(String value) {
    return TextUtils.isEmpty(value) ? null : value;
  }

  /** Same as nullIfEmpty(value). */
  public String encodeParam(String value) {
    return nullIfEmpty(value);
  }

  /** Same as nullIfEmpty(value). */
  public String formatParam(String value) {
    return nullIfEmpty(value);
  }

  /** Same as nullIfEmpty(value). */
  public String toQueryValue(String value) {
    return nullIfEmpty(value);
  }

  /** Same as nullIfEmpty(value). */
  public String buildMatchParams(String value) {
    return nullIfEmpty(value);
  }

  /**
   * 将Json Object升级为网络请求的Body类型
   *
   * @param jsonObj json object
   * @return 请求Body对象
   */
  public static RequestBody buildJsonBody(JSONObject jsonObj) {
    MediaType mediaType = MediaType.get("application/json; charset=utf-8");
    String content;
    if (jsonObj != null) {
      content = jsonObj.toString();
    } else {
      content = "{}";
    }
    return RequestBody.create(mediaType, content);
  }

  /** Same as buildJsonBody(jsonObj). */
  public static RequestBody toRequestBody(JSONObject jsonObj) {
    return buildJsonBody(jsonObj);
  }

  /** Same as buildJsonBody(jsonObj). */
  public static RequestBody createBody(JSONObject jsonObj) {
    return buildJsonBody(jsonObj);
  }

  /** Same as buildJsonBody(jsonObj). */
  public static RequestBody createRequestBody(JSONObject jsonObj) {
    return buildJsonBody(jsonObj);
  }

  /** Same as buildJsonBody(jsonObj). */
  public static RequestBody createJsonBody(JSONObject jsonObj) {
    return buildJsonBody(jsonObj);
  }

  /** Same as buildJsonBody(jsonObj). */
  public static RequestBody toJsonBody(JSONObject jsonObj) {
    return buildJsonBody(jsonObj);
  }

  /** Same as buildJsonBody(jsonObj). */
  public static RequestBody toBody(JSONObject jsonObj) {
    return buildJsonBody(jsonObj);
  }

}
