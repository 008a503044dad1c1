/*
 * Hosts two child fragments on a profile page, a video list and a photo list. On widget setup it
 * reuses any child already registered under its tag, or else makes a new one. It gives both the
 * profile user id, and the photo list also gets the user. It then places both in their containers
 * in one transaction.
 */
package com.video.live.ui.me.v2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.video.live.ui.me.v2.base.AlaskaBaseProfileFragment;
import com.video.live.ui.me.v2.media.PhotoShowFragmentV2;
import com.video.live.ui.me.v2.media.VideoShowFragmentV2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
public final class ProfileMediaFragment extends AlaskaBaseProfileFragment {
    @Override
    public void initWidgets(Bundle bundle) {
        final ProfileMediaFragment profileMediaFragment = this;
        FragmentManager childFragmentManager = profileMediaFragment.getChildFragmentManager();
        // Looking up by tag first lets a child that the fragment manager restored after recreation
        // be reused instead of added twice.
        Fragment videoShowFragmentV2 = childFragmentManager.findFragmentByTag("VideoShowFragmentV2");
        if (videoShowFragmentV2 == null) {
            videoShowFragmentV2 = new VideoShowFragmentV2();
        }
        // Arguments are set whether the child is new or reused, so either way it carries the
        // current profile user id.
        videoShowFragmentV2.setArguments(BundleKt.bundleOf(new Pair("profile_user_id", profileMediaFragment.getProfileUserId())));
        FragmentManager childFragmentManager2 = profileMediaFragment.getChildFragmentManager();
        Fragment photoShowFragmentV2 = childFragmentManager2.findFragmentByTag("PhotoShowFragmentV2");
        if (photoShowFragmentV2 == null) {
            photoShowFragmentV2 = new PhotoShowFragmentV2();
        }
        photoShowFragmentV2.setArguments(BundleKt.bundleOf(new Pair("profile_user_id", profileMediaFragment.getProfileUserId()), new Pair("key_of_user", profileMediaFragment.getUser())));
        FragmentManager childFragmentManager3 = profileMediaFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
        FragmentTransaction beginTransaction = childFragmentManager3.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
        // The tags given here match the lookups above, which is what lets a later initWidgets find
        // these same children.
        beginTransaction.replace(com.video.mini.R.id.profile_photo_container, photoShowFragmentV2, "PhotoShowFragmentV2");
        beginTransaction.replace(com.video.mini.R.id.profile_feed_container, videoShowFragmentV2, "VideoShowFragmentV2");
        // commitAllowingStateLoss lets the commit proceed even after the host's state was saved,
        // at the cost that the change may not survive a state restore.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getContentLayout() {
        return com.video.mini.R.layout.fragment_profile_media_v2;
    }
}
