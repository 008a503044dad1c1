/*
 * Supplies the settings menu and carries out its actions. buildItems fills a list of TaskState
 * entries, each tagged with a number that itemClickListener later matches to open a screen, show a
 * dialog, share, check for updates or clear the cache, tracking an analytics event for each.
 * hasUpdate compares the installed version code with the one held by VersionConfig and feeds both
 * the update row and the update check. setRecyclerView and setCallback supply the list view and
 * the language-switch callback, and release drops or releases what the presenter holds.
 */
package com.milavia.video.mvp.main.setting;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.config2.VersionConfig;
import com.milavia.video.language.LanguageManager;
import com.milavia.video.language.LanguageSwitchListener;
import com.milavia.video.mvp.feedback.FeedBackActivity;
import com.milavia.video.mvp.main.adapter.DrawerMenuAdapter;
import com.milavia.video.mvp.main.adapter.holder.DrawerItemHolder;
import com.milavia.video.mvp.main.presenter.HomeDataPresenter;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.usercenter.dialog.LanguageSelectDialog;
import com.milavia.video.mvp.usercenter.edit.EditProfileActivity;
import com.milavia.video.mvp.usercenter.setting.SettingNotifyActivity;
import com.milavia.video.mvp.usercenter.setting.SettingWallpaperActivity;
import com.milavia.video.utils.video.cache.VideoCacheFiles;
import app.common.ui.ForceUpdateDialog;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.ConfirmDialog;
import com.syvano.TaskState;
import com.syvano.analytics.EventTracker;
import com.syvano.prefs.UserProfilePref;

import java.util.ArrayList;
import java.util.List;

public class SettingPresenter {

	private Context context;

	private RecyclerView recyclerView;

	private WhatsAppShare shareHelper;

	private HomeDataPresenter callback;

	private List<TaskState> settingItems;

	/**
	 * Leaves context and shareHelper unset; hasUpdate and release work without them.
	 */
	public SettingPresenter() {

	}

	public SettingPresenter(Context context) {
		this.context = context;
		shareHelper = new WhatsAppShare(AlaskaApp.getInstance());
	}

	/**
	 * The view-profile entry is added only when logged in, so positions shift by one between
	 * states; indexOfItem therefore looks entries up by number. Each call replaces settingItems
	 * with a new list.
	 */
	public List buildItems() {
		settingItems = new ArrayList<>();
		if (isLoggedIn()) {
			settingItems
					.add(TaskState.create(16, R.drawable.icon_settings_profile, R.string.view_profile, 2));
		}
		String lang = getLanguageName();
		settingItems
				.add(TaskState.create(17, R.drawable.icon_settings_lang, R.string.language, lang, 3));

		settingItems.add(TaskState.create(23, R.drawable.icon_wallpaper, R.string.setting_wallpaper_hint, 2));

		settingItems.add(
				TaskState.create(18, R.drawable.whatsapp, R.string.invite_whstaapp_friends, 1));

		settingItems.add(TaskState.create(19, R.drawable.icon_sidebar_update, R.string.check_update,
				hasUpdate(), 1));

		settingItems.add(TaskState.create(20, R.drawable.icon_notification, R.string.notification, 2));

		settingItems.add(TaskState.create(21, R.drawable.icon_sidebar_clear_cache, R.string.clear_cache,
				1));
		settingItems.add(
				TaskState.create(22, R.drawable.icon_slidebar_feedback, R.string.feed_back, 1));

		return settingItems;
	}

	private String getLanguageName() {
		String lang = UserProfilePref.getInstance().getLanguageSetting();
		return LanguageManager.getInstance().getNativeName(lang);
	}

	private boolean isLoggedIn() {
		return UserProfilePref.getInstance().hasLoginProfile();
	}

	/**
	 * Null items and clicks that ClickUtils reports as fast are ignored; otherwise the item's
	 * number picks the action through separate if blocks, one value each.
	 */
	DrawerMenuAdapter.ItemClickListener itemClickListener = new DrawerMenuAdapter.ItemClickListener() {
		@Override
		public void onItemClick(TaskState item, int position) {
			if (item == null) {
				return;
			}

			if (ClickUtils.isFastClick()) {
				return;
			}

			if (item.number == 16) {
				EditProfileActivity.start(context, false);

				Bundle bundle = new Bundle();
				bundle.putString("action_from", "setting");
				EventTracker.track("click_edit_profile", bundle);
			}

			if (item.number == 17) {
				showLanguageDialog();
				EventTracker.track("click_setting_lang_switch");
			}

			if (item.number == 18) {
				shareToWhatsapp();
				EventTracker.track("click_share_app");
			}

			if (item.number == 19) {
				checkUpdate();
				EventTracker.track("click_check_update");
			}

			if (item.number == 20) {
				SettingNotifyActivity.start(context);
				EventTracker.track("click_setting");
			}

			if (item.number == 21) {
				clearCache();
				EventTracker.track("click_clear_cache");
			}

			if (item.number == 22) {
				FeedBackActivity.startFeedback(context);
				EventTracker.track("click_feedback");
			}
			if (item.number == 23) {
				SettingWallpaperActivity.start(context);
				EventTracker.track("click_wallpaper_setting");
			}
		}
	};

	private void showLanguageDialog() {
		// When the switch finishes, the hosting Activity is finished if context is one.
		LanguageSelectDialog dialog = new LanguageSelectDialog(context, new LanguageSwitchListener(callback, "setting") {
			@Override
			public void onSwitchFinished() {
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
			}
		});
		dialog.show();
	}

	private void shareToWhatsapp() {
		// Shares a fixed text and address when the messaging app is installed, otherwise shows a
		// toast.
		boolean hasWhatsapp = DisplayUtils.isAppInstalled(context, "com.whatsapp");
		if (hasWhatsapp) {
			shareHelper.shareTextById(R.string.share_whatsapp_desc,  "http://share.example/app/");
		} else {
			ToastUtils.showToast(context, context.getResources().getString(R.string.no_whatsapp_installed), Toast.LENGTH_SHORT);
		}
	}

	public void setRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	public void setCallback(HomeDataPresenter callback) {
		this.callback = callback;
	}

	public DrawerMenuAdapter.ItemClickListener getItemClickListener() {
		return itemClickListener;
	}

	/**
	 * Parses the installed version code and reports true when it is below the configured code and
	 * that code is positive. Example: installed "120" against 125 gives true; against 0 gives
	 * false. An empty installed string counts as -1, so any positive configured code reports an
	 * update; a non-numeric one returns false through the catch.
	 */
	public boolean hasUpdate() {
		String currentVersion = DisplayUtils.getVersionCode(AlaskaApp.getInstance());
		long versionCode = VersionConfig.getInstance().getVersionCode();
		try {
			int currentVer = -1;
			if (!TextUtils.isEmpty(currentVersion)) {
				currentVer = Integer.valueOf(currentVersion);
			}
			return currentVer < versionCode && versionCode > 0;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}

	}

	private void checkUpdate() {
		if (hasUpdate()) {
			showUpdateDialog();
		} else {
			ToastUtils.show(context, context.getResources().getString(R.string.no_update));
		}

	}

	/**
	 * The store is opened from onCancel; after that, if the list is attached, the row for item 19
	 * is located by number and its mark cleared when its holder is currently bound.
	 */
	private void showUpdateDialog() {
		ConfirmDialog dialog = ConfirmDialog.create(context, R.string.cancel, R.string.update, R.string.new_version);
		dialog.setListener(new ConfirmDialog.ConfirmListener() {
			@Override
			public void onConfirm() {

			}

			@Override
			public void onCancel() {
				ForceUpdateDialog.openStore(context);
				if (recyclerView != null) {
					int updatePosition = indexOfItem(19);
					RecyclerView.ViewHolder viewHolder = updatePosition < 0 ? null
							: recyclerView.findViewHolderForAdapterPosition(updatePosition);
					if (viewHolder != null && viewHolder instanceof DrawerItemHolder) {
						((DrawerItemHolder) viewHolder).clearMark();
					}
				}
			}
		}).show();
	}

	/**
	 * Returns -1 when buildItems has not run, after release, or when no entry has the number.
	 */
	private int indexOfItem(int number) {
		if (settingItems != null) {
			for (int i = 0; i < settingItems.size(); i++) {
				if (settingItems.get(i).number == number) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * The cleanup runs on the shared thread pool rather than the serial AsyncTask executor, so
	 * other queued tasks do not delay it. The result is shown on the main thread: an empty string
	 * means nothing was cleared, otherwise it is prefixed to the megabytes-cleared text.
	 */
	private void clearCache() {
		AsyncTask<String, Object, String> cleanTask = new AsyncTask<String, Object, String>() {

			@Override
			protected String doInBackground(String... params) {
				return VideoCacheFiles.cleanOldCache(context);
			}

			@Override
			protected void onPostExecute(String s) {
				showCacheCleared(s);
			}

			protected void showCacheCleared(String cleared) {
				super.onPostExecute(cleared);

				Bundle bundle = new Bundle();
				bundle.putString("cache_size", cleared);
				EventTracker.track("clear_cache_success", bundle);

				String toast;
				if (TextUtils.isEmpty(cleared)) {
					toast = context.getResources().getString(R.string.no_clear_cache);
				} else {
					toast = cleared + context.getResources().getString(R.string.mb_cleared);
				}
				ToastUtils.show(context, toast);
			}
		};

		cleanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	/**
	 * Dropping recyclerView and settingItems makes later indexOfItem calls return -1 and makes the
	 * update dialog skip the list.
	 */
	public void release() {
		recyclerView = null;

		if (shareHelper != null) {
			shareHelper.release();
		}
		if (callback != null) {
			callback.destroy();
		}

		if (settingItems != null) {
			settingItems.clear();
			settingItems = null;
		}
	}
}
