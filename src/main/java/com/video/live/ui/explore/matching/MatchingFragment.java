/*
 * Runs the swipe-to-match screen: a card stack of users, each card playing a video, where a swipe
 * sends a like or dislike. initWidgets attaches the presenters and then either shows the first-run
 * guide overlay or builds the stack at once; when the guide ends, onGuideFinish builds it. Cards
 * come from the fragment arguments or from userPresenter.fetchUsers, which answers through
 * onFetchUsersSuccess or onFetchUsersFailure. Every programmatic swipe (auto like or dislike,
 * report, about-me result, expired countdown) goes through swipeCard, which sends non-VIP users to
 * the VIP dialog instead. Card video runs on shared singletons that setupVideoHolder points at the
 * top card and that onPause, onHiddenChanged and onDestroy pause or release.
 */
package com.video.live.ui.explore.matching;

import app.util2.DeviceInfo;

import app.chat.message3.Message;

import app.user.UserSession;

import app.parser.AppUtils;


import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.newcomer.NewComerDisplayPresenter;
import com.brivotec.video.chat.ui.report.ReportMvpView;
import com.opensource.svgaplayer.SVGAImageView;
import com.video.live.ui.explore.mvpview.FriendMatchMvpView;
import com.video.live.ui.explore.mvpview.LikeMatchMvp;
import com.video.live.ui.explore.report.AlaskaReportDialog;
import com.video.mini.R;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.chat.config3.ChatConfig;
import app.core.chat.main.config.GuideConfig;
import app.core.chat.main.event.ContactChangedEvent;
import app.core.chat.main.message.MessageSender;
import app.core.chat.main.swipe.SwipeRecorder;
import app.core.chat.main.ui.record.ClickRecorder;
import app.core.chat.main.ui.report.ReportHelper;
import app.core.common.listener.OnItemClickListener;
import d.a.n1.app.SharedPrefs;
import app.core.common.session.Session;
import app.core.db.chat.dao.ChatMessageDao;
import app.core.im.message.MessageFactory;
import app.core.media.player.VideoPlayer;
import app.core.net.MatchApi;
import app.core.net.base.ApiCallbackWrapper;
import app.core.net.parser.BooleanResultParser;
import app.core.recharge.NewComerDialogHelper;
import app.core.router.Router;
import app.intent.builder.IntentBuilder;
import app.intent.builder.ActivityLauncher;
import app.intent.builder.FragmentLauncher;
import app.core.router.page.MatchSuccessPage;
import app.core.tools.api.MatchService;
import app.stats.event.log.MatchStats;
import app.video.main.ui.match.FetchUsersMvpView;
import app.video.main.ui.match.FriendMatchPresenter;
import app.video.main.ui.match.MatchUsersPresenter;
import app.video.main.ui.match.SimpleCardStackListener;
import app.video.main.ui.match.card.CardVideoController;
import app.video.main.ui.match.card.MatchCardAdapter;
import app.video.main.ui.match.card.MatchVideoHolder;
import app.video.main.ui.match.card.SwipeDragAnimator;
import app.video.main.ui.match.card.VideoClickListener;
import app.video.main.ui.match.player.MatchPlayerListener;
import app.video.main.ui.match.player.MatchPlayerManager;
import app.video.main.ui.tab.BottomTabPage;
import app.video.main.ui.vip.newcomer.NewComerRechargeTracker;
import app.video.media.play.core.manager.PlayerListenerAdapter;
import app.video.media.play.core.manager.VideoCacheManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import de.greenrobot.event.EventBus;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.yuyakaido.android.cardstackview.internal.CardStackSetting;
import com.yuyakaido.android.cardstackview.internal.CardStackState;
public class MatchingFragment extends BaseFragment implements
		BottomTabPage,
		LikeMatchMvp,
		FriendMatchMvpView,
		FetchUsersMvpView,
		ReportMvpView,
		OnItemClickListener<User>,
		MatchingGuiderPresenter.MatchingGuideMvpView,
		NewComerDisplayPresenter.NewComerMvpView {
	/**
	 * Request code for the VIP dialog activity; onActivityResult here acts only on request code
	 * 100.
	 */
	public final static int REQUEST_VIP_DIALOG = 101;
	public final static String TAG = "LikeMatchFragment";
	/**
	 * Boolean extra in the about-me result: true becomes an auto like, false or absent an auto
	 * dislike.
	 */
	public final static String DATA_RESULT_KEY = "isLike";
	/**
	 * Argument key for a preloaded user list; when it is non-empty, initCardStack uses it instead
	 * of fetching.
	 */
	public final static String MATCHED_GIRLS_KEY = "matched_girls";
	
	/**
	 * Main-thread handler for delayed swipes; onPause and onDestroyView clear it, so any swipe
	 * still pending is dropped.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());
	public CardStackView cardStack;
	public ProgressBar loadingBar;
	public MatchingGuiderPresenter guiderPresenter = new MatchingGuiderPresenter();
	public MatchUsersPresenter userPresenter = new MatchUsersPresenter();
	public ClickRecorder likePresenter = new ClickRecorder();
	public FriendMatchPresenter friendMatchPresenter = new FriendMatchPresenter();
	public SwipeDragAnimator swipeAnimHelper = new SwipeDragAnimator();
	public NewComerDisplayPresenter newComerPresenter = new NewComerDisplayPresenter();
	/**
	 * Null until initCardStack runs, which happens only after the guide is skipped or finished;
	 * swipeCard and the fetch callbacks dereference it.
	 */
	public CardStackLayoutManager cardLayoutManager;
	/**
	 * Created by initCardStack when users were preloaded, otherwise lazily by the first
	 * onFetchUsersSuccess.
	 */
	public MatchCardAdapter cardAdapter;
	/**
	 * Non-VIP users get the VIP dialog. VIP users open the about-me page with request code 100,
	 * and its result comes back through onActivityResult as an automatic swipe.
	 */
	public OnItemClickListener<User> aboutMeClickListener = (user, position) -> {
		if (getActivity() != null) {
			if (!isVip()) {
				showVipDialog();
				return;
			}
			// 埋点
			Bundle bundle = new Bundle();
			bundle.putString("match_user_id", user.id);
			MatchStats.logEvent("click_match_about_me", bundle);
			
			IntentBuilder builder = new IntentBuilder();
			builder.put("mUserId", user.id);
			builder.put("mUser", user);
			builder.put("mScene", "match");
			builder.requestCode = 100;
			Intent intent = builder.build();
			FragmentLauncher launcher = new FragmentLauncher(this, intent, builder.requestCode);
			launcher.options = null;
			launcher.start("com.video.live.ui.me.match.MatchAboutMeActivity");
			likePresenter.record("match", user, "match_video", user.id);
		}
	};
	
	/**
	 * Binds a card's holder to the shared players. It stops current playback before retargeting,
	 * sets up the engine only once, and releases MatchPlayerManager only when the holder differs,
	 * so the same card appearing again keeps its player. A null or empty URL shows the placeholder
	 * and plays the fallback instead of a stream.
	 */
	public static void setupVideoHolder(MatchingFragment fragment, MatchVideoHolder holder) {
		if (holder.matchView == null) {
			holder.matchView = fragment;
		}
		holder.actionView.setOnClickListener(v -> holder.onActionClick(v));
		holder.videoLayout.setOnClickListener(new VideoClickListener(holder));
		VideoCacheManager videoManager = VideoCacheManager.INSTANCE;
		videoManager.stop();
		videoManager.target = holder;
		holder.startLoading();
		
		VideoPlayer player = videoManager.player;
		if (player.engine == null) {
			player.init(AppUtils.getAppContext());
		}
		
		MatchPlayerManager cacheManager = MatchPlayerManager.INSTANCE;
		if (cacheManager.currentHolder != holder) {
			cacheManager.release();
			cacheManager.currentHolder = holder;
		}
		
		MatchPlayerListener cacheFactory = MatchPlayerListener.INSTANCE;
		VideoCacheManager.INSTANCE.playerCore.delegate.listener = new PlayerListenerAdapter(cacheFactory);
		boolean fallback = TextUtils.isEmpty(holder.getVideoUrl());
		if (fallback) {
			holder.showPlaceholder();
			MatchPlayerManager fallbackManager = MatchPlayerManager.INSTANCE;
			if (fallbackManager.currentHolder != holder) {
				fallbackManager.release();
				fallbackManager.currentHolder = holder;
			}
			MatchPlayerManager.INSTANCE.playFallback(holder);
		} else {
			VideoCacheManager.INSTANCE.play(holder.getVideoUrl(), 4);
		}
	}
	
	/**
	 * Presenters are attached before anything else because the guide and the card stack both call
	 * back through them.
	 */
	@Override
	public void initWidgets(Bundle savedInstanceState) {
		// 关联presenter
		userPresenter.attach(getContext(), this);
		guiderPresenter.attach(getContext(), this);
		// 初始化view
		this.cardStack = (CardStackView) findViewById(R.id.match_card_stack);
		this.loadingBar = (ProgressBar) findViewById(R.id.match_card_loading);
		this.friendMatchPresenter = new FriendMatchPresenter();
		this.friendMatchPresenter.attach(getContext(), this);
		this.newComerPresenter.attach(getContext(), this);
		// 引导页
		MatchingGuiderPresenter presenter = guiderPresenter;
		Activity activity = getActivity();
		SharedPrefs configHolder = GuideConfig.prefs;
		boolean showing = false;
		boolean likeGuided = configHolder.getBoolean("main_guide_like", false);
		boolean dislikeGuided = GuideConfig.prefs.getBoolean("main_guide_dislike", false);
		boolean countdownGuided = GuideConfig.prefs.getBoolean("main_guide_countdown", false);
		// If any one of the three flags is unset, the guide replays from the like step; for
		// example, only the countdown flag missing still shows like, pass and countdown.
		if (!likeGuided || !dislikeGuided || !countdownGuided) {
			if (activity != null) {
				ViewGroup guideContainer = (ViewGroup) activity.findViewById(R.id.main_guide_container);
				SVGAImageView guideSvg = (SVGAImageView) activity.findViewById(R.id.main_guide_svg);
				TextView guideConfirm = (TextView) activity.findViewById(R.id.main_guide_confirm);
				if (guideContainer != null && guideSvg != null && guideConfirm != null) {
					guideSvg.setLoops(1);
					guideContainer.setVisibility(View.VISIBLE);
					// A click listener, even a no-op one, makes the overlay clickable, so taps on
					// it are consumed instead of reaching the cards beneath.
					guideContainer.setOnClickListener(MatchingGuiderPresenter::ignoreClick);
					// show like guide
					presenter.setHintText(guideContainer, AppUtils.getAppContext().getString(R.string.ic));
					presenter.playGuideSvg(guideSvg, guideContainer, null, "alaska_guidience_like.svga");
					// The like step is marked done as soon as it is shown, before the user
					// confirms it.
					GuideConfig.prefs.putBoolean("main_guide_like", true);
					guideConfirm.setOnClickListener(v -> presenter.showPassGuide(guideSvg, guideContainer, guideConfirm, v));
				}
			}
			// Set whenever a flag is unset, even if the overlay views were not found; the stack
			// then waits for onGuideFinish.
			showing = true;
		}
		if (showing) {
			loadingBar.setVisibility(View.GONE);
		} else {
			initCardStack();
			// 埋点：显示到matching界面
			MatchStats.logEvent("show_matching_page", null);
		}
	}
	
	/**
	 * Builds the adapter at once only from preloaded users; otherwise it leaves that to
	 * onFetchUsersSuccess. It then creates the layout manager whose listener turns each swipe into
	 * a like or dislike request, a stats event and, near the end of the stack, another fetch.
	 */
	public final void initCardStack() {
		// 初始化数据
		List<User> matchedGirls = new ArrayList<>();
		Bundle bundle = getArguments();
		if (bundle != null) {
			List<User> tempData = bundle.getParcelableArrayList(MATCHED_GIRLS_KEY);
			if (AppUtils.isNotEmpty(tempData)) {
				matchedGirls.addAll(tempData);
			}
		}
		if (AppUtils.isNotEmpty(matchedGirls)) {
			cardAdapter = new MatchCardAdapter();
			cardAdapter.addUsers(matchedGirls);
			cardAdapter.clickListener = this;
			cardAdapter.aboutMeClickListener = aboutMeClickListener;
			cardStack.setAdapter(cardAdapter);
		} else {
			userPresenter.fetchUsers();
		}
		SimpleCardStackListener cardStackListener = new SimpleCardStackListener() {
			@Override
			public void onCardAppeared(View view, int adapterPosition) {
				super.onCardAppeared(view, adapterPosition);
				Object tag = view.getTag(R.id.video_holder_id);
				// Only views tagged with a MatchVideoHolder start video. Any fake-drag animation
				// from animateSwipe is cancelled so it cannot carry over onto the new top card.
				if (tag instanceof MatchVideoHolder) {
					MatchVideoHolder holder = ((MatchVideoHolder) tag);
					setupVideoHolder(MatchingFragment.this, holder);
					SwipeDragAnimator animator = swipeAnimHelper;
					ValueAnimator valueAnimator = animator.animator;
					if (valueAnimator != null) {
						valueAnimator.cancel();
						animator.animator = null;
					}
					animator.handler.removeCallbacksAndMessages(null);
					
					User user = holder.user;
					if (user != null) {
						Bundle params = new Bundle();
						params.putString("match_user_id", user.id);
						MatchStats.logEvent("show_rec_user_in_matching_page", params);
					}
				}
			}
			
			@Override
			public void onCardCanceled() {
				// Called when a drag is released below the swipe threshold. The drag effect is
				// reset first; a VIP whose countdown has finished has the card swiped left for
				// them.
				MatchPlayerManager.INSTANCE.getDragEffect().reset();
				if (!isVip()) {
					showVipDialog();
					return;
				}
				MatchPlayerManager manager = MatchPlayerManager.INSTANCE;
				// Both a countdown object and its finished flag are required; with no countdown
				// running, a cancelled drag just leaves the card in place.
				boolean may_swipe = manager.countdown != null && manager.countdownFinished;
				if (may_swipe) {
					swipeCard(Direction.Left);
				}
			}
			
			@Override
			public void onCardDragging(Direction direction, float ratio) {
				MatchPlayerManager manager = MatchPlayerManager.INSTANCE;
				Log.d(TAG, "onDragging: " + manager.getDragEffect());
				manager.getDragEffect().onDrag(direction, ratio);
			}
			
			@Override
			public void onCardSwiped(Direction direction) {
				Log.d("CardStackListenerImpl", "onCardSwiped: " + cardLayoutManager.getTopPosition() + "  " + direction);
				// Clamped at 0 so the index is never negative. With top position 3 the swiped user is
				// item 2; with top position 0 it is item 0.
				User user = (User) cardAdapter.getItem(Math.max(0, cardLayoutManager.getTopPosition() - 1));
				// With Direction.FREEDOM, a swipe Right, Top or Bottom all count as a like; only
				// Left is a dislike.
				boolean isLike = direction != Direction.Left;
				FriendMatchPresenter presenter = friendMatchPresenter;
				if (user != null) {
					if (isLike) {
						// A like reports back through presenter.onLikeResult; a dislike goes
						// straight to the service, and its result is parsed as a boolean and
						// passed to the static onDislikeResult.
						presenter.matchApi.like(user.id, (code, data) -> presenter.onLikeResult(user, code, data), "");
					} else {
						MatchApi api = presenter.matchApi;
						String targetId = user.id;
						d.a.callback.Callback<Boolean> callback = FriendMatchPresenter::onDislikeResult;
						((MatchService) api.getService()).dislike(targetId)
								.enqueue(new ApiCallbackWrapper<>(callback, BooleanResultParser.INSTANCE));
					}
				}
				// 快到末尾时加载更多用户
				if (cardLayoutManager.getTopPosition() >= cardLayoutManager.getItemCount() - 5) {
					// With 20 items this fires once the top position reaches 15, and again on
					// every later swipe, so several fetches can be in flight.
					userPresenter.fetchUsers();
				}
				if (user != null) {
					String userId = user.id;
					if (isLike) {
						MatchStats.logLike(false, userId);
					} else {
						MatchStats.logDislike(false, userId);
					}
				}
				// The persisted swipe counter starts from 0 when absent and counts likes only.
				if (isLike) {
					SwipeRecorder recorder = SwipeRecorder.getInstance();
					int count = recorder.prefs.getInt("swipe_count_key", 0);
					recorder.prefs.putInt("swipe_count_key", count + 1);
				}
			}
			
			@Override
			public void onCardDisappeared(View view, int adapterPosition) {
				super.onCardDisappeared(view, adapterPosition);
				Log.d("CardStackLayoutManager", "onCardDisappeared: ");
			}
		};
		// The card shows three visible cards and needs half the card width dragged to swipe. Any
		// direction is accepted, but only horizontal scrolling is allowed, and both automatic and
		// manual swipes are enabled.
		cardLayoutManager = new CardStackLayoutManager(getContext(), cardStackListener);
		CardStackSetting setting = cardLayoutManager.getCardStackSetting();
		setting.stackFrom = StackFrom.None;
		setting.visibleCount = 3;
		setting.translationInterval = 8.0f;
		setting.scaleInterval = 1.0f;
		setting.swipeThreshold = 0.5f;
		cardLayoutManager.w = isVip();
		setting.maxDegree = 20.0f;
		setting.directions = Direction.FREEDOM;
		setting.canScrollHorizontal = true;
		setting.canScrollVertical = false;
		setting.swipeableMethod = SwipeableMethod.AutomaticAndManual;
		setting.overlayInterpolator = new LinearInterpolator();
		cardStack.setLayoutManager(cardLayoutManager);
	}
	
	/**
	 * SVIP counts as VIP for every gate in this fragment.
	 */
	public final boolean isVip() {
		return AppUtils.isVip() || AppUtils.isSvip();
	}
	
	@Override
	public int getLayout() {
		return R.layout.d7;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden) {
			CardVideoController.INSTANCE.pause();
		} else {
			CardVideoController.INSTANCE.resume();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
			final boolean result = data.getBooleanExtra(DATA_RESULT_KEY, false);
			handler.postDelayed(() -> {
				if (result) {
					onAutoLike();
				} else {
					onAutoDislike();
				}
			}, 300);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (cardLayoutManager != null) {
			cardLayoutManager.w = isVip();
		}
		CardVideoController.INSTANCE.resume();
	}
	
	@Override
	public void onBottomMainTabChange(Context context, CustomTabLayout tabLayout) {
		if (tabLayout != null) {
			Resources resources = context.getResources();
			tabLayout.setBackground(resources.getDrawable(R.drawable.en));
		}
		if (getActivity() != null) {
			Resources resources = context.getResources();
			int statusBarColor = resources.getColor(R.color.e9);
			AppUtils.setStatusBarColor(getActivity(), statusBarColor);
		}
	}
	
	@Override
	public void onFetchUsersSuccess(List<User> users) {
		// Reached only when initCardStack had no preloaded users; the first successful fetch
		// creates and attaches the adapter.
		if (cardAdapter == null) {
			cardAdapter = new MatchCardAdapter();
			cardAdapter.clickListener = this;
			cardAdapter.aboutMeClickListener = aboutMeClickListener;
			cardStack.setAdapter(cardAdapter);
		}
		
		int adapterPosition = cardLayoutManager.getTopPosition();
		Log.d(TAG, "onFetchUsersSuccess: " + adapterPosition + "  " + (cardAdapter.getItemCount() - 1));
		// At or past the last card the adapter is emptied before adding new users. With 10 items,
		// top position 9 clears it. Otherwise new users are appended after the unseen ones.
		if (adapterPosition >= cardAdapter.getItemCount() - 1) {
			// 清除已经浏览过的用户
			cardAdapter.clear();
		}
		// 添加新用户到Adapter
		cardAdapter.addUsers(users);
	}
	
	@Override
	public void onFetchUsersFailure(int code, String msg) {
		// Retries only when the top position is at getItemCount() - 1 or beyond, and each failure there issues another
		// fetch straight away.
		if (cardLayoutManager.getTopPosition() >= cardLayoutManager.getItemCount() - 1) {
			userPresenter.fetchUsers();
		}
	}
	
	@Override
	public void onLikeUser(User targetUser) {
		if (app.parser.AppUtils.isAnchor(UserSession.INSTANCE.getCurrentUser())) {
			String message = AppUtils.getAppContext().getString(R.string.i9);
			JSONObject extra = new JSONObject();
			try {
				extra.put("match_tips", message);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			MessageSender.getInstance().sendCustom(UserSession.INSTANCE.getCurrentUser(), targetUser.id, "like", extra);
		}
		
		if (SwipeRecorder.getInstance().shouldCheckNewComer()) {
			newComerPresenter.checkNewComer();
		}
	}
	
	@Override
	public void onUserIsNewComer() {
		MatchStats.logEvent("show_new_comer_recharge_when_swipe", null);
		NewComerRechargeTracker.getInstance().markShown();
		
		NewComerDialogHelper.INSTANCE.show(getActivity());
	}
	
	@Override
	public void onMatchSuccess(User matchedUser) {
		FriendMatchPresenter presenter = friendMatchPresenter;
		ChatContact contact = ChatContact.create(UserSession.INSTANCE.getCurrentUser(), matchedUser);
		String greetingKey = Session.getInstance().getKey();
		String defaultGreeting = presenter.getString(R.string.kj);
		contact.lastMessage = ChatConfig.getInstance().getString(greetingKey, defaultGreeting);
		contact.timestamp = System.currentTimeMillis();
		presenter.contactDao.query(contact.owner.id, contact.peer.id, result -> presenter.onContactQueried(contact, result));
		
		MatchSuccessPage page = Router.INSTANCE.matchSuccess();
		page.intentBuilder.put("mUser", matchedUser);
		page.setAnimated(false);
		page.launch(getActivity());
		// The greeting is skipped only when the current user is an anchor and the matched user has
		// the auto-like flag. For example, a non-anchor always sends it when online, and an anchor
		// sends it to users without the flag.
		if (!(matchedUser != null && AppUtils.hasFlag(matchedUser, "user_auto_like"))
				|| !app.parser.AppUtils.isAnchor(UserSession.INSTANCE.getCurrentUser())) {
			String text = contact.lastMessage;
			if (DeviceInfo.isNetworkConnected(AppUtils.getAppContext())) {
				Log.d("FriendMatchPresenter", "sendTextMessage: " + text);
				User currentUser = UserSession.INSTANCE.getCurrentUser();
				// The message is inserted into the local store with one status and only then
				// changed and handed to the sender, so it is stored before it is sent.
				Message chatMessage = MessageFactory.createText(text, matchedUser.id);
				chatMessage.senderId = currentUser.id;
				chatMessage.status = 258;
				chatMessage.senderName = currentUser.name;
				chatMessage.time = System.currentTimeMillis();
				chatMessage.localStatus = 257;
				((ChatMessageDao) friendMatchPresenter.messageDao).insert(chatMessage);
				chatMessage.status = 257;
				friendMatchPresenter.messageSender.send(chatMessage);
			}
		}
		EventBus.getDefault().post(new ContactChangedEvent(contact));
		
		Bundle bundle = new Bundle();
		bundle.putString("match_user_id", matchedUser.id);
		MatchStats.logEvent("show_match_success_page", bundle);
	}
	
	@Override
	public void onClick(User user, int type) {
		ReportHelper reportHelper = new ReportHelper(user, "matching");
		reportHelper.show(getActivity(), new AlaskaReportDialog(), this, R.array.e);
	}
	
	@Override
	public void onReportSuccessful(String reason) {
		// 如果通过投诉将视频踢走，那么VIP用户直接开始下一个
		if (isVip()) {
			onAutoDislike();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		VideoCacheManager videoManager = VideoCacheManager.INSTANCE;
		videoManager.stop();
		videoManager.player.release();
		MatchPlayerManager.INSTANCE.release();
		CardVideoController.INSTANCE.holders.clear();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		handler.removeCallbacksAndMessages(null);
		userPresenter.detach();
		friendMatchPresenter.detach();
		SwipeDragAnimator animator = swipeAnimHelper;
		ValueAnimator valueAnimator = animator.animator;
		if (valueAnimator != null) {
			valueAnimator.cancel();
			animator.animator = null;
		}
		animator.handler.removeCallbacksAndMessages(null);
		guiderPresenter.detach();
		newComerPresenter.detach();
	}
	
	public final void showVipDialog() {
		IntentBuilder builder = new IntentBuilder();
		builder.put("mPageName", "match");
		builder.put("mInitPosition", 5);
		FragmentActivity activity = getActivity();
		builder.requestCode = REQUEST_VIP_DIALOG;
		Intent intent = builder.build();
		ActivityLauncher launcher = new ActivityLauncher(activity, intent, builder.requestCode);
		launcher.options = null;
		launcher.start("com.video.live.ui.vip.VipDialogActivity");
	}
	
	@Override
	public void onAutoLike() {
		swipeCard(Direction.Right);
	}
	
	@Override
	public void onAutoDislike() {
		swipeCard(Direction.Left);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		performVideoPause();
	}
	
	/**
	 * Besides pausing video, this drops any pending delayed swipe posted by onActivityResult or
	 * swipeCard.
	 */
	public void performVideoPause() {
		CardVideoController.INSTANCE.pause();
		handler.removeCallbacksAndMessages(null);
	}
	
	@Override
	public void onGuideFinish() {
		// 显示视图
		loadingBar.setVisibility(View.VISIBLE);
		// 初始化卡片
		initCardStack();
		// 埋点：显示到matching界面
		MatchStats.logEvent("show_matching_page", null);
	}
	
	/**
	 * When the stack is not idle, it syncs the manager with the view's scroll state and retries
	 * once after Duration.Slow, without checking again; the two checks are not repeated.
	 */
	public final void swipeCard(Direction to) {
		if (!isVip()) {
			showVipDialog();
			return;
		}
		
		CardStackState.Status state = cardLayoutManager.getCardStackState().status;
		if (state != CardStackState.Status.Idle) {
			cardLayoutManager.onScrollStateChanged(cardStack.getScrollState());
			handler.postDelayed(() -> animateSwipe(to), Duration.Slow.duration);
			return;
		}
		animateSwipe(to);
	}
	
	/**
	 * Scrolling to the top position plus one triggers the library's automatic swipe. If that puts
	 * the manager into AutomaticSwipeAnimating, a 0-to-1 animator over half the swipe duration
	 * feeds SwipeDragAnimator.dispatchDrag, so the drag effect plays as if the card were dragged.
	 */
	public final void animateSwipe(Direction to) {
		int duration = Duration.Slow.duration;
		SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
				.setDirection(to)
				.setDuration(duration)
				.setInterpolator(new AccelerateInterpolator())
				.build();
		cardLayoutManager.setSwipeAnimationSetting(setting);
		RecyclerView recyclerView = cardStack;
		if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
			recyclerView.smoothScrollToPosition(((CardStackLayoutManager) recyclerView.getLayoutManager()).getTopPosition() + 1);
		}
		if (cardLayoutManager.getCardStackState().status == CardStackState.Status.AutomaticSwipeAnimating) {
			// 立即处理伪like drag
			SwipeDragAnimator animator = swipeAnimHelper;
			int halfDuration = duration / 2;
			CardStackListener listener = cardLayoutManager.getCardStackListener();
			ValueAnimator valueAnimator = animator.animator;
			if (valueAnimator != null) {
				valueAnimator.cancel();
				animator.animator = null;
			}
			// Reset before the new run, so effect state from an earlier drag does not mix with
			// this one.
			MatchPlayerManager.INSTANCE.getDragEffect().reset();
			animator.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
			animator.animator.setDuration(halfDuration);
			animator.animator.addUpdateListener(animation -> SwipeDragAnimator.dispatchDrag(listener, to, animation));
			animator.animator.start();
		}
	}
	
}
