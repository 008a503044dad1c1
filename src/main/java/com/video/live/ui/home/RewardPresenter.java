/*
 * Pages a ranked reward list for one day and phase, numbers its members by score group, and keeps
 * the reward lock and phase seek bar of a RewardMvpView in step with the task. loadPage fetches
 * pages through a lazily held SettingsRepository, and onDataLoaded and onDataReset number them
 * through assignPhases, whose lastItem carries numbering from one page to the next. setRank and
 * unlockReward change the config before reloading, saving the old phase and rank so onDataRestored
 * can put them back. rankSelectable is cleared by setRank and set again when the list is reset or
 * restored.
 */
package com.video.live.ui.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;
import com.brivotec.network.domain.TaskInfo;
import com.video.mini.R;

import app.model2.OptionGroup;
import app.model2.RankedUser;
import app.model2.RankedUserList;
import app.parser.AppUtils;
import app.parser.LockedPopupParser;
import app.parser.RewardListParser;
import app.live.network.SettingsRepository;
import d.a.callback.Callback;
import d.a.callback.ResultCallback2;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.util2.ToastUtils;
import com.simple.mvp.BattleMvpView;
import alaska.chat.VisibleUserStatusLoader;
import app.home.tabs.RewardUserResolver;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class RewardPresenter extends PagerPresenter {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazy holder for the repository produced by RewardStoreFactory, read in loadPage and
     * unlockReward.
     */
    public final Lazy store$delegate;
    public final VisibleUserStatusLoader subPresenter;
    /**
     * reload passes this same object back to loadPage as its data, so the phase fields that
     * setRank, unlockReward and onDataRestored change in place decide what the next request asks
     * for.
     */
    public final RewardListConfig config;

    /**
     * Last member numbered by assignPhases; onDataLoaded compares its draws with the next page's
     * first member to decide whether numbering continues.
     */
    public RankedUser lastItem;

    /**
     * False while a rank change is reloading the list, so the seek bar ignores clicks until the
     * first page of the chosen rank (or its failure) has arrived.
     */
    public boolean rankSelectable = true;

    /**
     * Requests a page of 20 entries for the config's day and current phaseIndicator, with loadKey
     * as the paging argument, and parses the reply with RewardListParser into datum. A null config
     * returns at once, and datum is then never called.
     */
    @Override
    public void loadPage(Object data, final int loadKey, boolean isPreRequest, Callback datum) {
        RewardListConfig config = (RewardListConfig) data;
        if (config == null) {
            return;
        }

        SettingsRepository store = (SettingsRepository) store$delegate.getValue();
        store.getApi()
                .getBonusRewards(config.day, config.phaseIndicator, loadKey, 20)
                .enqueue(new JsonObjectParser<RankedUserList>(datum, new RewardListParser()));
    }

    @Override
    public boolean onDataLoaded(Object t) {
        RankedUserList info = (RankedUserList) t;

        if (info != null) {
            List<RankedUser> rankItems = info.members;
            if (rankItems != null) {
                RankedUser first = CollectionsKt.firstOrNull(rankItems);
                if (first != null) {
                    // Numbering continues across pages only when the previous page's last member
                    // has the same draws as this page's first. Example: a page ending at position
                    // 3 with 8 draws, followed by a page starting with 8 draws, numbers that first
                    // member 4; a different score starts again at 1.
                    boolean sharePhase = lastItem != null
                            && (lastItem.stats != null && lastItem.stats.draws == first.stats.draws);
                    int phase = 1;
                    if (sharePhase) {
                        phase = lastItem == null ? 2 : lastItem.position + 1;
                    }

                    assignPhases(info, phase);
                }
            }
        }

        ((RewardMvpView) getView()).showLockIcon(false);
        return false;
    }

    /**
     * Rolls back a rank change: phaseIndicator returns to the phase setRank saved and
     * rewardsInfo.type to the rank unlockReward saved, then the seek bar is reset to the task's
     * max phase and the restored phase.
     */
    @Override
    public boolean onDataRestored(int dataPosition, String reason) {
        rankSelectable = true;
        config.phaseIndicator = config.savedPhase;
        config.taskInfo.rewardsInfo.type = config.lastRank;
        ((RewardMvpView) getView()).setSeekBarMaxRank(config.taskInfo.getMaxPhase());
        ((RewardMvpView) getView()).setSeekBarRank(config.phaseIndicator);
        return false;
    }

    /**
     * A fresh list numbers from 1 without consulting any earlier lastItem, and the seek bar
     * accepts clicks again.
     */
    @Override
    public boolean onDataReset(Object t) {
        rankSelectable = true;
        assignPhases((RankedUserList) t, 1);
        ((RewardMvpView) getView()).showLockIcon(false);
        return false;
    }

    /**
     * Gives each member a position that counts up within a run of equal draws and restarts at 1
     * when draws change, starting the first run at currentPhase. Example with currentPhase 1 and
     * draws 10, 10, 8, 8, 8: positions 1, 2, 1, 2, 3, and lastItem ends as the last 8. A null list
     * or null members does nothing.
     */
    public final void assignPhases(RankedUserList rankedUserList, int currentPhase) {
        if (rankedUserList == null || rankedUserList.members == null) {
            return;
        }

        RankedUser first = CollectionsKt.firstOrNull(rankedUserList.members);
        // Seeding lastScore with the first member's draws keeps the first item from resetting, so
        // a continued page starts at the phase passed in.
        int lastScore = first == null ? 0 : first.stats == null ? 0 : first.stats.draws;
        for (RankedUser item : rankedUserList.members) {
            int score = item.stats.draws;
            // numbering restarts with every new score group
            if (score != lastScore) {
                currentPhase = 1;
            }

            item.position = currentPhase;
            lastItem = item;
            currentPhase++;
            lastScore = score;
        }
    }

    /**
     * Renders the lock state first, then asks the view to refresh only when the reward rank type
     * is above zero.
     */
    public void attachView(Context context, RewardMvpView view) {
        super.attachView(context, view);
        updateViews();
        if (config.taskInfo.rewardsInfo != null && config.taskInfo.rewardsInfo.type > 0) {
            if (view != null) {
                view.onRefresh();
            }
        }
    }

    /**
     * Routes the generic attach to the typed overload, so the view has to be a RewardMvpView for
     * the cast to succeed.
     */
    @Override
    public void attachView(Context context, BattleMvpView view) {
        attachView(context, (RewardMvpView) view);
    }

    /**
     * Describes one reward list: the day label and task it belongs to, the phase currently
     * requested, and the phase and rank that onDataRestored returns to. Only day, taskInfo and
     * phaseIndicator take part in equals, hashCode and toString.
     */
    public static final class RewardListConfig implements Parcelable {
        public static final ConfigCreator CREATOR = new ConfigCreator();
        public final String day;
        public final TaskInfo taskInfo;
        public int phaseIndicator;
        public int savedPhase;
        public int lastRank;

        /**
         * Each shown caller passes phase 0 with mask 4, so phaseIndicator and savedPhase both
         * start at taskInfo.getMaxPhase(); lastRank always starts there too.
         */
        public RewardListConfig(String day, TaskInfo taskInfo, int phase, int mask) {
            // bit 4 of the mask: take the phase from the task
            if ((mask & 4) != 0) {
                phase = taskInfo.getMaxPhase();
            }
            this.day = day;
            this.taskInfo = taskInfo;
            this.phaseIndicator = phase;
            this.savedPhase = phase;
            this.lastRank = taskInfo.getMaxPhase();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only day and taskInfo are written; the creator rebuilds all three phase fields from
         * taskInfo when reading.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.day);
            parcel.writeParcelable(this.taskInfo, flags);
        }

        public static final class ConfigCreator implements Parcelable.Creator<RewardListConfig> {
            /**
             * Missing values fall back to the day "today" and an empty TaskInfo; phase 0 with mask
             * 4 sets the phase from that task's max phase.
             */
            @Override
            public RewardListConfig createFromParcel(Parcel parcel) {
                String day = parcel.readString();
                TaskInfo taskInfo = (TaskInfo) parcel.readParcelable(TaskInfo.class.getClassLoader());
                return new RewardListConfig(
                        day == null ? "today" : day,
                        taskInfo == null ? new TaskInfo() : taskInfo,
                        0,
                        4
                );
            }

            @Override
            public RewardListConfig[] newArray(int size) {
                return new RewardListConfig[size];
            }

            public ConfigCreator() {
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RewardListConfig)) {
                return false;
            }
            RewardListConfig as = (RewardListConfig) other;

            return Intrinsics.areEqual(this.day, as.day) && Intrinsics.areEqual(this.taskInfo, as.taskInfo)
                    && this.phaseIndicator == as.phaseIndicator;
        }

        @Override
        public int hashCode() {
            int i = this.day.hashCode() * 31;
            return (this.taskInfo.hashCode() + i) * 31 + this.phaseIndicator;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RewardListConfig(day=");
            sb.append(this.day);
            sb.append(", taskInfo=");
            sb.append(this.taskInfo);
            sb.append(", phaseIndicator=");
            sb.append(this.phaseIndicator);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Keeps the given config as the object that every later request and rank change works on.
     */
    public RewardPresenter(RewardListConfig rewardListConfig) {
        this.config = rewardListConfig;

        this.store$delegate = app.util3.AppUtils.lazyValue(RewardStoreFactory.INSTANCE);
        this.subPresenter = new VisibleUserStatusLoader(RewardUserResolver.INSTANCE);
    }

    /**
     * Clamps the rank to 1..max phase before reloading; with max phase 5, a rank of 7 becomes 5
     * and 0 becomes 1. The old phase is saved first so onDataRestored can return to it, and
     * rankSelectable stays false until the reload resets or restores.
     */
    public final void setRank(int rank) {
        config.savedPhase = config.phaseIndicator;
        if (rank < 1) {
            rank = 1;
        } else if (rank > config.taskInfo.getMaxPhase()) {
            rank = config.taskInfo.getMaxPhase();
        }

        config.phaseIndicator = rank;
        rankSelectable = false;
        reload(this.config, true);
    }

    public final void updateViews() {
        TaskInfo taskInfo = config.taskInfo;
        if (TextUtils.equals("todo", taskInfo.curTaskStatus) && taskInfo.curPhase == 1) {
            ((RewardMvpView) getView()).lockView();
        } else if (TextUtils.equals("matched", taskInfo.curTaskStatus) && taskInfo.curPhase == 1) {
            ((RewardMvpView) getView()).pendingUnlockView();
        } else {
            if (TextUtils.equals("todo", taskInfo.curTaskStatus)) {
                ((RewardMvpView) getView()).smallLockView();
            } else if (TextUtils.equals("matched", taskInfo.curTaskStatus)) {
                ((RewardMvpView) getView()).smallPendingUnlockView();
            } else {
                ((RewardMvpView) getView()).showSmallLockIcon(false);
            }
            ((RewardMvpView) getView()).showLockIcon(false);
        }
        ((RewardMvpView) getView()).fillByRewardInfo(taskInfo.rewardsInfo);
        ((RewardMvpView) getView()).fillByPhase(taskInfo.getMaxPhase());
        ((RewardMvpView) getView()).fillBySmallLock(taskInfo.curTaskText);
    }

    /**
     * Asks the server to unlock the task's current phase. A reply without detail makes the view
     * refresh the task instead, and a failure redraws the lock state and shows a network error
     * toast.
     */
    public final void unlockReward() {
        SettingsRepository store = (SettingsRepository) store$delegate.getValue();
        int taskRank = config.taskInfo.curPhase;
        store.getApi()
                .unlockBonusPhase(taskRank)
                .enqueue(new JsonObjectParser<OptionGroup>(
                        new ResultCallback2() {
                            @Override
                            public void onError(RequestError t) {
                                updateViews();
                                ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
                            }

                            @Override
                            public void onSuccess(Object t) {
                                OptionGroup info = (OptionGroup) t;

                                if ((info == null ? null : info.detail) == null) {
                                    ((RewardMvpView) getView()).refreshTask();
                                } else {
                                    ((RewardMvpView) getView()).unlockSuccess(info);
                                    int i = config.taskInfo.curPhase;
                                    // The old rank type is saved before being overwritten so
                                    // onDataRestored can put it back.
                                    config.lastRank = config.taskInfo.rewardsInfo.type;
                                    config.taskInfo.rewardsInfo.type = i;

                                    // setRank then saves the current phase and reloads the list at
                                    // the unlocked phase, clamped to the task's max phase; that
                                    // phase also becomes the seek bar's maximum.
                                    setRank(i);
                                    ((RewardMvpView) getView()).setSeekBarMaxRank(i);
                                }
                            }
                        },
                        new LockedPopupParser()
                ));
    }

}
