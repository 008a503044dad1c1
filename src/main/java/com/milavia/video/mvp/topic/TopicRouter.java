/*
 * Sends a tapped topic to its destination by type. Normal topics open TopicActivity and H5 topics
 * open H5Activity, and both track a jump event. App-redirect topics parse openUrl and dispatch on
 * its first path segment, such as "feeds/123" to the video with id 123. Unknown segments offer an
 * update through the store, and other topic types do nothing.
 */
package com.milavia.video.mvp.topic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.milavia.video.R;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.main.setting.EffectsPreviewLauncher;
import com.milavia.video.mvp.mvmaker.AppMvPreviewActivity;
import com.milavia.video.mvp.search.tags.TagFeedsListActivity;
import app.common.ui.ForceUpdateDialog;
import com.brivotec.aweb.H5Activity;
import com.syvano.ConfirmDialog;
import com.syvano.FeedSource;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;

/**
 * 话题页面的链接跳转
 */

public class TopicRouter {
    /**
     * Shown only for an Activity context. Confirming opens the store through ForceUpdateDialog,
     * and cancelling just closes the dialog.
     */
    private static void showUpdateDialog(final Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        ConfirmDialog
                .create(context, R.string.cancel, R.string.update, R.string.new_version)
                .setConfirmMode(true)
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ForceUpdateDialog.openStore(context);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    private static void openTagFeeds(Context context, Uri uri, String event) {
        // Needs exactly two segments, "category/<id>"; the category opens with an empty title.
        if (uri.getPathSegments().size() == 2) {
            String id = uri.getPathSegments().get(1);
            StatusCategory category = new StatusCategory();
            category.id = id;
            category.title = "";
            TagFeedsListActivity.start(context, category);
        }
    }

    public static void jumpToTopic(Context context, FeedSource topic, String event,
                                   String lastCategory, String from) {
        if (topic == null) {
            return;
        }

        // The bundle carries the topic id and source, and is tracked only for normal and H5
        // topics.
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topic.id);
        bundle.putString("from", from);

        String key;
        if (topic.isNormal()) {
            TopicActivity.startWithTopic(context, topic, event, lastCategory);
            key = "topic_jump_page_click";
        } else if (topic.isH5()) {
            H5Activity.start(context, topic.openUrl, topic.id);
            key = "h5_topic_jump_page_click";
        } else if (topic.isAppRedirect()) {
            // Redirects return before tracking, so no jump event is sent for them.
            routeUri(context, topic.openUrl, event);
            return;
        } else {
            return;
        }

        EventTracker.track(key, bundle);
    }

    private static void openHomeTab(Context context, String event) {
        EffectsPreviewLauncher.launchEffectsPage(context, event);
    }

    private static void routeUri(Context context, String url, String event) {
        Uri uri = Uri.parse(url);
        // A URL with no path segments is ignored.
        if (uri.getPathSegments().size() == 0) {
            return;
        }

        switch (uri.getPathSegments().get(0)) {
            case "feeds":
                openVideoDetail(context, uri, event);
                break;
            case "category":
                openTagFeeds(context, uri, event);
                break;
            case "create_feed":
                openHomeTab(context, event);
                break;
            case "effects":
                openMvPreview(context, uri, event);
                break;
            default:
                showUpdateDialog(context);
        }
    }

    private static void openVideoDetail(Context context, Uri uri, String event) {
        // Needs exactly two segments, "feeds/<id>"; any other count is ignored.
        if (uri.getPathSegments().size() == 2) {
            String id = uri.getPathSegments().get(1);
            VideoDetailActivity.startWithFeedId(context, event, id, false);
        }
    }

    private static void openMvPreview(Context context, Uri uri, String event) {
        // A bare "effects" opens the effects page. "effects/<id>" opens that effect's preview, but
        // only on API 17 and later; other counts do nothing.
        if (uri.getPathSegments().size() == 1) {
            EffectsPreviewLauncher.launchEffectsPage(context, event);
            return;
        }

        if (uri.getPathSegments().size() == 2) {
            String id = uri.getPathSegments().get(1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                AppMvPreviewActivity.startWithEffect(context, id, true, event);
            }
        }
    }
}
