/*
 * View contract whose dialogMaster supplies an activity for hosting dialogs, or null.
 */
package com.video.live.ui.home.recommend;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.simple.mvp.BattleMvpView;

public interface HomeRecommendView extends BattleMvpView {
    @Nullable
    FragmentActivity dialogMaster();
}
