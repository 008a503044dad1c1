/*
 * Builds the top of a profile page: the avatar, a today-video card and a voice area. Widget setup
 * loads the avatar first. For a worker user with a valid today video, it places a
 * TodayVideoFragment in the card. It always places a PtWorkerVoiceFragment, carrying the profile
 * user id, in the voice area. Each child is reused by tag if one is present. After each commit a
 * task is posted to the main thread, 200 ms and 300 ms later, and receives the child's holder and
 * this fragment. The view binding is built lazily from the root view on first use.
 */
package com.video.live.ui.me.v2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.parser.AppUtils;
import app.user.UserExtensionsKt;
import d.y.a.h.p.profile.UpdateTodayVideoTask;
import d.y.a.h.p.profile.UpdateWorkerVoiceTask;
import app.ui.binding3.CardFrameBinding;

import com.video.live.ui.me.about.PtWorkerVoiceFragment;
import com.video.live.ui.me.today.TodayVideoFragment;
import com.video.live.ui.me.v2.base.AlaskaBaseProfileFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
public final class ProfileTopFragment extends AlaskaBaseProfileFragment {
    public static final int NONE;
    /**
     * The handler runs on the main looper, so the delayed child update tasks execute on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built on the first getValue, which needs the content view already inflated because it looks
     * up root_view.
     */
    public final Lazy<CardFrameBinding> binding = app.util3.AppUtils.lazyValue(new BindingLoader());

    static {
        NONE = 0;
    }

    /**
     * Finds the three required child views under root_view and wraps them in a CardFrameBinding; a
     * missing view throws with the resource name of the first id not found.
     */
    public final class BindingLoader extends Lambda<CardFrameBinding> implements Function0<CardFrameBinding> {
        public BindingLoader() {
            super(0);
        }

        @Override
        public CardFrameBinding invoke() {
            final View view = ProfileTopFragment.this.findViewById(com.video.mini.R.id.root_view);
            // id is advanced before each lookup, so the exception below names the view that was
            // actually null.
            int id = com.video.mini.R.id.profile_user_avatar;
            ImageView imageView = (ImageView) view.findViewById(com.video.mini.R.id.profile_user_avatar);
            if (imageView != null) {
                id = com.video.mini.R.id.profile_user_today_video;
                CardView cardView = (CardView) view.findViewById(com.video.mini.R.id.profile_user_today_video);
                if (cardView != null) {
                    id = com.video.mini.R.id.profile_user_voice;
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(com.video.mini.R.id.profile_user_voice);
                    if (frameLayout != null) {
                        // root_view itself is cast to FrameLayout and passed both as the first and
                        // as the last argument of the binding.
                        FrameLayout root = (FrameLayout) view;
                        return new CardFrameBinding(root, imageView, cardView, frameLayout, root);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Loading the avatar first is what forces the lazy binding to be built.
        loadAvatar();
        // The today-video card is filled only for a worker user with a valid today video;
        // otherwise the card is left as the layout defines it.
        if (AppUtils.isWorkerUser(getUser()) && UserExtensionsKt.getTodayVideo(getUser()).isValid()) {
            // The fragment is kept in a Ref.ObjectRef so the delayed task reads the same instance
            // that was committed.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = getChildFragmentManager().findFragmentByTag("TodayVideoFragment");
            if (((Fragment) objectRef.element) == null) {
                objectRef.element = new TodayVideoFragment();
            }
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
            beginTransaction.replace(com.video.mini.R.id.profile_user_today_video, (Fragment) objectRef.element, "TodayVideoFragment");
            beginTransaction.commitAllowingStateLoss();
            // The update task runs 200 ms later on the main thread, well after this transaction
            // has been scheduled.
            this.handler.postDelayed(new UpdateTodayVideoTask(objectRef, this), 200);
        }
        Ref.ObjectRef voiceFragment = new Ref.ObjectRef();
        voiceFragment.element = getChildFragmentManager().findFragmentByTag("PtWorkerVoiceFragment");
        if (((Fragment) voiceFragment.element) == null) {
            voiceFragment.element = new PtWorkerVoiceFragment();
        }
        ((Fragment) voiceFragment.element).setArguments(BundleKt.bundleOf(new Pair("userId", getProfileUserId())));
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        FragmentTransaction voiceTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(voiceTransaction, "beginTransaction()");
        voiceTransaction.replace(com.video.mini.R.id.profile_user_voice, (Fragment) voiceFragment.element, "PtWorkerVoiceFragment");
        voiceTransaction.commitAllowingStateLoss();
        // Posted at 300 ms, so it runs after the today-video task scheduled at 200 ms.
        this.handler.postDelayed(new UpdateWorkerVoiceTask(voiceFragment, this), 300);
    }

    /**
     * The avatar view (profile_user_avatar) sits in the binding's first ImageView slot, videoPlayIcon.
     */
    public final void loadAvatar() {
        String avatarUrl = AppUtils.getAvatarUrl(getUser());
        // When the helper gives null or an empty string, the user's own avatar field is used
        // instead.
        if (avatarUrl == null || avatarUrl.length() == 0) {
            avatarUrl = getUser().avatar;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(avatarUrl).error(com.video.mini.R.drawable.alaska_icon_avatar_default))
                .placeholder(com.video.mini.R.drawable.alaska_icon_avatar_default)).into(this.binding.getValue().imageView);
    }

    @Override
    public int getContentLayout() {
        return com.video.mini.R.layout.fragment_profile_top_v2;
    }
}
