/*
 * Copies the "user_id" argument into the fragment's userId, defaulting to empty; without
 * arguments, userId keeps its current value.
 */
package com.video.live.ui.feed.mine;

import android.os.Bundle;

public class MyFeedListFragmentDataBinder {

    private static final String USER_ID = "user_id";

    public void bindData(MyFeedListFragment fragment){
        Bundle bundle = fragment.getArguments();
        if(bundle != null){
            fragment.userId = bundle.getString(USER_ID , "");
        }
    }
}
