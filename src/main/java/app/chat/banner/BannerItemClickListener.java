/*
 * Handles a tap on a banner page. For an in-range H5 or deep-link banner it logs the click with
 * the carousel's source. It then posts an EventPayload on the default EventBus, with code 1 for H5
 * and 2 for deep link. Other banners and out-of-range positions do nothing.
 */
package app.chat.banner;

import android.view.View;
import android.widget.AdapterView;

import com.brivotec.domain.ChatBanner;

import app.chatroom.model.EventPayload;
import app.chat.stats.ChatRoomAnalytics;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public final class BannerItemClickListener implements AdapterView.OnItemClickListener {
   public final BannerCarousel adapter;
   public final List banners;

   public BannerItemClickListener(BannerCarousel adapter, List banners) {
      this.adapter = adapter;
      this.banners = banners;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      BannerCarousel carousel = this.adapter;
      List list = this.banners;
      // Throws NullPointerException if the listener was built without a carousel.
      Objects.requireNonNull(carousel);
      // The position comes from BannerPageClickListener as an index into this list.
      if (position < list.size()) {
         ChatBanner banner = (ChatBanner) list.get(position);
         EventBus eventBus;
         EventPayload payload;
         // H5 is tested first, so a banner that is both H5 and a deep link is handled as H5.
         if (banner.isH5()) {
            ChatRoomAnalytics.logBannerClick(banner.id, "activity_h5", carousel.source, banner.link);
            eventBus = EventBus.getDefault();
            payload = new EventPayload(1, banner.link);
            eventBus.post(payload);
         } else if (banner.isDeepLink()) {
            ChatRoomAnalytics.logBannerClick(banner.id, "deep_link", carousel.source, banner.link);
            eventBus = EventBus.getDefault();
            payload = new EventPayload(2, banner.link);
            eventBus.post(payload);
         }
      }

   }
}
