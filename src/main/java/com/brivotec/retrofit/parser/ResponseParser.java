/*
 * Contract for turning a raw response of type RESP into a value of type T.
 */
package com.brivotec.retrofit.parser;

public interface ResponseParser<T, RESP>{
    T parse(RESP resp);
}
