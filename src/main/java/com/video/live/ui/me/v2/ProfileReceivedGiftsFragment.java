/*
 * Shows the gifts a profile user has received as a flow of fixed-width item views. Widget setup
 * registers a list callback and an error callback on a lazily obtained MediaPageViewModel, then
 * asks its repository to load the gifts for the profile user id. An empty id sets the view model's
 * errorSignal instead of making any request. The list callback hands the gifts to
 * onReceivedSuccess, which sets the title and the tags, and the error callback feeds it an empty
 * list. createAdapter turns each gift into a view with an image, a count and a name.
 */
package com.video.live.ui.me.v2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.parser.AppUtils;
import app.gift.send.GiftItemInfo;
import d.a.callback.ResultCallback2;
import app.tagflow.TagAdapter;
import app.profile.viewmodel.DataLoadCallback;
import app.profile.viewmodel.MediaListWrapper;
import app.profile.viewmodel.MediaPageViewModel;

import com.brivotec.user.domain.User;
import com.brivotec.widget.flow.FlowLayout;
import com.video.live.ui.me.v2.base.BaseProfileTagsFragment;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
public final class ProfileReceivedGiftsFragment extends BaseProfileTagsFragment<GiftItemInfo> {
    public static final int NONE;
    /**
     * Computed once, on first use, by TagWidthProvider from the screen width; for example, with a
     * 1080 px screen and a spacing of 20, that is (1080 - 40) / 5 - 1 = 207 px.
     */
    public final Lazy itemWidth = app.util3.AppUtils.lazyValue(TagWidthProvider.INSTANCE);
    /**
     * Both reads in initWidgets call getValue on this Lazy, so they get the same view model
     * instance.
     */
    public final Lazy viewModel = app.util3.AppUtils.fragmentViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaPageViewModel.class), null, null);

    static {
        NONE = 0;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        MediaPageViewModel mediaPageViewModel = (MediaPageViewModel) this.viewModel.getValue();
        MediaListWrapper mediaListWrapper = new MediaListWrapper();
        // onList receives the loaded gift list, while onRefresh is wired to the error callback,
        // which shows an empty list.
        mediaListWrapper.onList = new ReceivedSuccessCallback(this);
        mediaListWrapper.onRefresh = new ReceivedErrorCallback(this);
        // The callbacks are registered before the load starts, so they are in place whenever the
        // result or error is posted.
        mediaPageViewModel.observe(this, mediaListWrapper);
        MediaPageViewModel mediaPageViewModel2 = (MediaPageViewModel) this.viewModel.getValue();
        String profileUserId = getProfileUserId();
        Intrinsics.checkNotNullExpressionValue(profileUserId, "userId");
        Objects.requireNonNull(mediaPageViewModel2);
        Intrinsics.checkNotNullParameter(profileUserId, "userId");
        // An empty user id makes no request and only sets errorSignal.
        if (profileUserId.length() == 0) {
            mediaPageViewModel2.errorSignal.setValue(Unit.INSTANCE);
            return;
        }
        // The repository reports back through a DataLoadCallback built on this same view model.
        mediaPageViewModel2.repository.loadReceivedGifts(profileUserId, (ResultCallback2) new DataLoadCallback(mediaPageViewModel2));
    }

    public final void onReceivedSuccess(List<? extends GiftItemInfo> list) {
        User user = new User();
        Intrinsics.checkNotNullParameter(user, "user");
        // The title is set on every call, including the empty list from the error path, so it
        // appears even when there are no gifts.
        this.titleView.setText(app.util3.AppUtils.getAppString(com.video.mini.R.string.gift_fragment_tab_received_title));
        setTags((List) list);
    }

    @Override
    public TagAdapter<GiftItemInfo> createAdapter(List<GiftItemInfo> list) {
        Intrinsics.checkNotNullParameter(list, "tagBeans");
        return new TagAdapter(list) {
            @Override
            public View getView(FlowLayout flowLayout, int i, Object tag) {
                GiftItemInfo giftItemInfo = (GiftItemInfo) tag;
                Intrinsics.checkNotNullParameter(flowLayout, "parent");
                Intrinsics.checkNotNullParameter(giftItemInfo, "tag");
                // Inflating with the FlowLayout as parent, without attaching, gives the view
                // layout params that can be resized below; the flow layout adds the returned view
                // itself.
                View inflate = ProfileReceivedGiftsFragment.this.getLayoutInflater().inflate(com.video.mini.R.layout.fragment_profile_receive_gift_item, flowLayout, false);
                ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                // Every item gets the same width from itemWidth, so items line up five to a row.
                layoutParams.width = ((Number) ProfileReceivedGiftsFragment.this.itemWidth.getValue()).intValue();
                inflate.setLayoutParams(layoutParams);
                ImageView imageView = (ImageView) inflate.findViewById(com.video.mini.R.id.gift_item_image);
                TextView countView = (TextView) inflate.findViewById(com.video.mini.R.id.gift_item_count);
                TextView nameView = (TextView) inflate.findViewById(com.video.mini.R.id.gift_item_name);
                ProfileReceivedGiftsFragment profileReceivedGiftsFragment = ProfileReceivedGiftsFragment.this;
                if (profileReceivedGiftsFragment == null) {
                    throw null;
                }
                ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(giftItemInfo.imageUrl).error(com.video.mini.R.drawable.alaska_icon_gift_default))
                        .placeholder(com.video.mini.R.drawable.alaska_icon_gift_default)).into(imageView);
                // The count is shown as a plain decimal, so 12 becomes "12".
                countView.setText(String.valueOf(giftItemInfo.count));
                nameView.setText(giftItemInfo.name);
                Intrinsics.checkNotNullExpressionValue(inflate, "tagView");
                return inflate;
            }
        };
    }
}
