/*
 * A game-style broadcast banner for red pocket events. It supplies its own layout and the horn
 * type "red_pocket" and reads the sender under the "sender" key. It loads a fixed drawable into
 * the animation view as its backdrop and shows one fixed lucky-pocket line whatever the content.
 * When the game icon is an SVGA view, it plays lucky_pocket.svga there.
 */
package com.brivotec.chat.chatroom.broadcast;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import d.a.n1.svga.SvgaLoader;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.parser.AppUtils;
import com.bumptech.glide.Glide;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import org.json.JSONObject;

public class RedPocketBroadcastView extends GameBroadcastView {

    public RedPocketBroadcastView(Context context) {
        super(context);
    }

    public RedPocketBroadcastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPocketBroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return LayoutIds.layout_broadcast_for_red_pocket;
    }

    @Override
    public String getHornType() {
        return "red_pocket";
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        if (this.svgImageView != null) {
            // Runs after the base class has looked up its views, and only if the animation view
            // was found. Glide loads a static drawable into it.
            Glide.with(context).load(DrawableIds.red_pocket_broadcast_bg).into(this.svgImageView);
        }

    }

    @Override
    public void bindContent(User sender, JSONObject content) {
        // Neither sender nor content is read. The line always comes from the app context's string
        // resource.
        this.contentView.setText(AppUtils.getAppContext().getString(StringResources.i_send_a_lucky_pocket));
    }

    @Override
    public String getSenderKey() {
        return "sender";
    }

    @Override
    public void bindGame(JSONObject gameData) {
        if (this.gameIconView instanceof SVGAImageView) {
            // A game icon of any other view type is left as it is.
            SvgaLoader svgaLoader = new SvgaLoader((SVGAImageView) this.gameIconView, "lucky_pocket.svga");
            svgaLoader.run();
        }

    }
}
