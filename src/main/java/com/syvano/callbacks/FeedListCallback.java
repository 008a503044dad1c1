/*
 * Fixes ResultCallback's result type to a list of Feed objects.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.Feed;

import java.util.List;

public interface FeedListCallback extends ResultCallback<List<Feed>> {
}
