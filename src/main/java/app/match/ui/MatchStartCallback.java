package app.match.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.brivotec.video.chat.match.UnlimitedMatchPresenter;

import app.chat2.StringIds;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.model2.UserBatch;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public final class MatchStartCallback implements Callback {
    public final UnlimitedMatchPresenter presenter;

    public MatchStartCallback(UnlimitedMatchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading is dismissed for every outcome, including a null batch. batch.total is read as a
     * status code: 2601 shows a toast, 2602 opens recharge, 2603 opens VIP recharge, and any other
     * value stores the users and starts matching.
     */
    @Override
    public final void onComplete(RequestError error, Object response) {
        UnlimitedMatchPresenter instance = this.presenter;
        UserBatch batch = (UserBatch) response;

        ((UnlimitedMatchPresenter.UnlimitedMatchMvpView) instance.getView()).dimissLoading();
        if (batch != null) {
            int code = batch.total;
            // 2601 only shows a toast. The user list stays as it was.
            if (code == 2601) {
                ToastUtils.showLong(AppUtils.getAppContext(), StringIds.worker_dined);
            } else if (code == 2602) {
                // 打开充值页
                Map<String, ExtraValue> extras = new HashMap<>();
                // Both recharge pages receive the scene channel built from live_date.
                String sceneChannel = AppUtils.joinWithBar("live_date");
                ExtraValue sceneExtra = new ExtraValue();
                sceneExtra.value = sceneChannel;
                sceneExtra.type = String.class;
                extras.put("mSceneChannel", sceneExtra);

                Context context = instance.getContext();
                Intent intent = new Intent();
                // Each extra is written by the codec registered for its type. An extra whose type
                // has no codec is left out of the intent.
                if (extras.size() > 0) {
                    for (String key : extras.keySet()) {
                        ExtraValue extra = extras.get(key);
                        if (extra != null) {
                            ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                            if (codec != null) {
                                codec.putExtra(intent, key, extra.value);
                            }
                        }
                    }
                }
                // The activity is named by a class string, so renaming it breaks this launch
                // without a compile error.
                intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
                // Outside an Activity context the launch needs NEW_TASK, otherwise Android rejects
                // startActivity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A failed launch is only printed, and no other feedback is given.
                try {
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (code == 2603) {
                // 打开 VIP 充值页
                Map<String, ExtraValue> extras = new HashMap<>();
                ExtraValue pageExtra = new ExtraValue();
                // The VIP page also gets the page name video_match.
                pageExtra.value = "video_match";
                pageExtra.type = String.class;
                extras.put("mPageName", pageExtra);
                String sceneChannel = AppUtils.joinWithBar("live_date");
                ExtraValue sceneExtra = new ExtraValue();
                sceneExtra.value = sceneChannel;
                sceneExtra.type = String.class;
                extras.put("mSceneChannel", sceneExtra);

                Context context = instance.getContext();
                Intent intent = new Intent();
                if (extras.size() > 0) {
                    for (String key : extras.keySet()) {
                        ExtraValue extra = extras.get(key);
                        if (extra != null) {
                            ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                            if (codec != null) {
                                codec.putExtra(intent, key, extra.value);
                            }
                        }
                    }
                }
                intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.vip.VipRechargeActivity"));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                // A new batch replaces the old list and restarts from its first user. The view is
                // told only if it is still attached.
                instance.userList = batch.users;
                instance.nextUserIndex = 0;
                if (instance.isViewAttached()) {
                    ((UnlimitedMatchPresenter.UnlimitedMatchMvpView) instance.getView()).onStartComplete();
                }
            }

        }

    }
}
