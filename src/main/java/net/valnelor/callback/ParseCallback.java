package net.valnelor.callback;

import org.json.JSONObject;

/**
 * BaseParser calls this after parsing, and only when the raw JSON is non-null.
 */
public interface ParseCallback<D> {

    /**
     * parse完成之后获取原始的数据和解析的值
     *
     * @param jsonObject 原始的json结果
     * @param value      解析过的结果
     */
    void onParsed(JSONObject jsonObject, D value);
}
