/*
 * Callback that receives a map of named parameter values.
 */
package com.milavia.video.mvp.search;

import java.util.Map;

public interface ParamsCallback {
    void onParams(Map<String, Object> params);
}
