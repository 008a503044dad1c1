/*
 * Supplies the dice game's data and its network call. Four parallel arrays hold the action and
 * part string and image resources, and two maps turn the action and part names from the game into
 * indexes into those arrays. fetchResult asks the dice API for a result once at a time and passes
 * it to a callback bound to this presenter, which reports to the view through onGameResultFetched.
 */
package com.brivotec.video.chat.ui.onevone.game;

import androidx.annotation.NonNull;

import app.live.network.GiftRepository;
import d.a.net.parse.JsonObjectParser;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.prilatia.listeners.GameResultCallback;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import java.util.HashMap;

public class PrilaTiaPresenter extends SafePresenter<PrilaTiaPresenter.PrilaTiaMvpView> {
    public GiftRepository repository = new GiftRepository();

    /**
     * Index i of actionTexts and actionImages describe the same action, and likewise for partTexts
     * and partImages; the two index maps must stay in step with this order.
     */
    public static final int[] actionTexts = {
            StringIds.game_result_show,
            StringIds.game_result_kiss,
            StringIds.game_result_pat,
            StringIds.game_result_pinch,
            StringIds.game_result_touch,
            StringIds.game_result_lick
    };


    public static final int[] partTexts = {
            StringIds.game_result_face,
            StringIds.game_result_foot,
            StringIds.game_result_butt,
            StringIds.game_result_boobs,
            StringIds.game_result_thigh,
            StringIds.game_result_waist
    };

    public static final int[] partImages = {
            DrawableRes2.alaska_img_result_face,
            DrawableRes2.alaska_img_result_foot,
            DrawableRes2.alaska_img_result_butt,
            DrawableRes2.alaska_img_result_boobs,
            DrawableRes2.alaska_img_result_thigh,
            DrawableRes2.alaska_img_result_waist
    };

    public static final int[] actionImages = {
            DrawableRes2.alaska_img_result_show,
            DrawableRes2.alaska_img_result_kiss,
            DrawableRes2.alaska_img_result_pat,
            DrawableRes2.alaska_img_result_pinch,
            DrawableRes2.alaska_img_result_touch,
            DrawableRes2.alaska_img_result_lick
    };
    /**
     * Keys are case-sensitive: "kiss" is not found, and callers then fall back to index 0.
     */
    public final HashMap<String, Integer> actionIndexes;
    public final HashMap<String, Integer> partIndexes;


    /**
     * While this is true, further fetchResult calls are ignored, so a second tap cannot start a
     * second request.
     */
    public boolean loading = false;

    public void fetchResult(String action, String part, boolean isMine) {
        if (loading) {
            return;
        }

        loading = true;
        getView().showLoading();
        // isMine is passed through to the callback so it can tell which player's roll the response
        // belongs to.
        GameResultCallback callback = new GameResultCallback(this, isMine);
        this.repository.getApi().rollDice(action, part).enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public PrilaTiaPresenter() {
        // Names map to array positions 0 to 5 in the same order as the resource arrays above.
        actionIndexes = new HashMap<>();
        actionIndexes.put("Show", 0);
        actionIndexes.put("Kiss", 1);
        actionIndexes.put("Pat", 2);
        actionIndexes.put("Pinch", 3);
        actionIndexes.put("Touch", 4);
        actionIndexes.put("Lick", 5);

        partIndexes = new HashMap<>();
        partIndexes.put("Face", 0);
        partIndexes.put("Foot", 1);
        partIndexes.put("Butt", 2);
        partIndexes.put("Boobs", 3);
        partIndexes.put("Thigh", 4);
        partIndexes.put("Waist", 5);
    }

    public interface PrilaTiaMvpView extends LoadingMvpView {

        /**
         * left and right are two flags passed along with the action, part and result strings.
         */
        void onGameResultFetched(@NonNull String action, @NonNull String part, @NonNull String result, boolean left, boolean right);
    }


}
