/*
 * Turns a JSON object into a typed value. A null input gets createDefault and any other input goes
 * to the subclass's parseObject. The optional listener then receives the raw object and the
 * result, but only when the input was non-null.
 */
package net.valnelor.list;

import net.valnelor.parse.ResponseParser;
import net.valnelor.callback.ParseCallback;

import org.json.JSONObject;

public abstract class BaseParser<T> implements ResponseParser<T, JSONObject> {

    public ParseCallback<T> listener;

    /**
     * json 为空时，使用此值作为返回值
     *
     * @return 默认值
     */
    public T createDefault() {
        return null;
    }

    /**
     * 将服务器返回的数据转换为实体
     *
     * @return 返回解析的结果
     */
    public abstract T parseObject(JSONObject jsonObject);

    @Override
    public T parse(JSONObject jsonObject) {
        T v;
        if (jsonObject == null) {
            v = createDefault();
        } else {
            v = parseObject(jsonObject);
        }

        if (listener != null && jsonObject != null) {
            listener.onParsed(jsonObject, v);
        }

        return v;
    }
}
