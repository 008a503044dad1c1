/*
 * Fixes ResultCallback's result type to CacheState, adding no members.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.CacheState;

public interface ObjectCallback extends ResultCallback<CacheState> {
}
