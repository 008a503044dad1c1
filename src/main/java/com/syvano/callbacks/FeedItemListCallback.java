/*
 * Fixes ResultCallback's result type to a list of Comment objects.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.Comment;

import java.util.List;

public interface FeedItemListCallback extends ResultCallback<List<Comment>> {
}
