/*
 * Fixes ResultCallback's result type to a list of FeedCategory objects.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.FeedCategory;

import java.util.List;

public interface FeedCategoryListCallback extends ResultCallback<List<FeedCategory>> {
}
