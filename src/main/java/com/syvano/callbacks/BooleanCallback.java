/*
 * Specializes ResultCallback to deliver a Boolean result, adding no members.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;

public interface BooleanCallback extends ResultCallback<Boolean> {
}
