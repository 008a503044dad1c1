package net.valnelor.parse;

/**
 * 响应解析器
 *
 * @param <T>    返回的数据类型
 * @param <RESP> 服务器返回的结果
 */
public interface ResponseParser<T, RESP> {

    /**
     * 解析响应结果
     *
     * @param resp 服务返回的原始结果
     * @return 返回解析后的数据
     */
    T parse(RESP resp);
}
