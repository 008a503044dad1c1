/*
 * Shows one page of sound effects as square image-and-text cells and plays the tapped one through
 * the shared MixPlayer. loadItems registers the cell layout as view type 0, attachItem fills each
 * cell, and bindItem passes the tapped SoundEffect to playSoundEffect. Before the effect starts,
 * the position and path of any other playing track are saved on the player. A RoomSeatInfo event
 * naming the effect is then posted on the default EventBus.
 */
package com.brivotec.chat.chatroom.panel.soundeffect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.panel.PanelPageFragment;
import com.brivotec.chat.chatroom.panel.soundeffect.domain.SoundEffect;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.music.player.MixPlayer;
import app.chatroom.model.RoomSeatInfo;
import app.chatroom.panel.SquareViewHolder;
import app.parser.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import org.greenrobot.eventbus.EventBus;
public class SoundEffectPageFragment extends PanelPageFragment {

  public static class SoundEffectViewHolder extends SquareViewHolder {
    public ImageView itemImage;
    public TextView itemText;

    public SoundEffectViewHolder(@NonNull View itemView) {
      super(itemView);
      itemImage = (ImageView) findView(ViewIds.item_imageview);
      itemText = (TextView) findView(ViewIds.item_tv);
    }

    @Override
    public void attachItem(Object item, int position) {
      SoundEffect soundEffect = (SoundEffect) item;
      super.attachItem(soundEffect, position);
      ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(soundEffect.imageUrl).placeholder(DrawableIds.icon_party_menu_music)).into(itemImage);
      itemText.setText(soundEffect.name);
    }

  }

  @Override
  public void loadItems() {
    adapter.addTypeWithLayout(0, LayoutIds.chat_item_image_text, SoundEffectViewHolder.class);

  }

  @Override
  public void bindItem(Object item, int position) {
    SoundEffect soundEffect = (SoundEffect) item;
    playSoundEffect(soundEffect);
  }

  public void playSoundEffect(SoundEffect soundEffect) {
    String url = soundEffect.url;
    MixPlayer mixPlayer = MixPlayer.getInstance();
    // remember where the current track was before switching to the effect
    if (mixPlayer.playing && !mixPlayer.currentPath.equals(mixPlayer.soundEffectUrl)) {
      // Only a track other than the last effect is saved, so a tap while an effect plays keeps the
      // earlier track in startPosition and pendingUrl.
      mixPlayer.startPosition = mixPlayer.player.getPosition();
      mixPlayer.pendingUrl = mixPlayer.currentPath;
    }
    // Set before playOrToggle, so on the next tap the check above treats this url as the effect
    // and not as a track to save.
    mixPlayer.soundEffectUrl = url;
    mixPlayer.playOrToggle(url, true);
    EventBus eventBus = EventBus.getDefault();
    // Carries the effect name under the "play_sound_effect" extra of a RoomSeatInfo created with
    // 14, for any subscriber on the default EventBus.
    RoomSeatInfo roomSeatInfo = new RoomSeatInfo(14);
    roomSeatInfo.extras.putString("play_sound_effect", soundEffect.name);
    eventBus.post(roomSeatInfo);
  }
}
