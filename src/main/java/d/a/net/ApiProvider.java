package d.a.net;

import android.text.TextUtils;

import d.a.ssl.ClientProvider;
import d.a.ssl.TrustAllClientProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONObject;

import q.g0;
import q.z;

import s.b0;
import s.c0;
import s.h;
import s.x;

/**
 * 网络请求业务、服务类的创建工厂，根据RestfulApi接口创建出业务入口对象
 * 在{@link #createService()}的时候，如果base url是空的，则会取{@link #defaultBaseUrl}
 *
 * @param <T> Restful api的服务接口，同时也是创建服务对象的接口
 */

public abstract class ApiProvider<T> {

  public static String defaultBaseUrl = "";

  public static ClientProvider defaultClientProvider;

  public static h.a converterFactory;

  public c0 retrofit;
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
      c0.a builder = new c0.a();
      builder.a(baseUrl);
      z client = defaultClientProvider.getClient();
      Objects.requireNonNull(client, "client == null");
      builder.b = client;
      if (converterFactory != null) {
        builder.d.add(converterFactory);
      }
      retrofit = builder.b();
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
      // 校验服务接口及其父接口不带类型参数
      if (!clazz.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
      check.add(clazz);
      while (!check.isEmpty()) {
        Class<?> candidate = check.removeFirst();
        if (candidate.getTypeParameters().length != 0) {
          StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
          message.append(candidate.getName());
          if (candidate != clazz) {
            message.append(" which is an interface of ");
            message.append(clazz.getName());
          }
          throw new IllegalArgumentException(message.toString());
        }
        Collections.addAll(check, candidate.getInterfaces());
      }
      // 需要提前校验时，预先加载接口中的方法
      if (retrofit.g_2) {
        x platform = x.c;
        for (Method method : clazz.getDeclaredMethods()) {
          if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
            retrofit.b(method);
          }
        }
      }
      service = (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
          new b0(retrofit, clazz));
    }
    return service;
  }

  public String nullIfEmpty(String str) {
    return TextUtils.isEmpty(str) ? null : str;
  }

  /**
   * 将Json Object升级为网络请求的Body类型
   *
   * @param jsonObj json object
   * @return 请求Body对象
   */
  public static g0 buildJsonBody(JSONObject jsonObj) {
    q.x mediaType = q.x.b("application/json; charset=utf-8");
    String content;
    if (jsonObj != null) {
      content = jsonObj.toString();
    } else {
      content = "{}";
    }
    return g0.c(mediaType, content);
  }

}
