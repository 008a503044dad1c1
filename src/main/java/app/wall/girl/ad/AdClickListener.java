/*
 * Opens an ad's URL in whatever app handles it, then logs the click with the URL as the target and
 * the ad type as the position.
 */
package app.wall.girl.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brivotec.network.domain.AdWrapper;

import app.analytics.events.CallEvents;
import app.ui.holder.ItemViewHolder;

public final class AdClickListener implements View.OnClickListener {
    public final AdViewHolder holder;
    public final AdWrapper ad;

    public AdClickListener(AdViewHolder holder, AdWrapper ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        ItemViewHolder holder = this.holder;
        AdWrapper ad = this.ad;
        try {
            Context context = holder.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(ad.adUrl));

            // resolveActivity returns null when no app can handle the URL, so the launch is
            // skipped without throwing and the click is still logged.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            String url = ad.adUrl;
            int position = ad.adType;
            Bundle bundle = new Bundle();
            bundle.putString("target_url", url);
            bundle.putInt("ad_position", position);
            CallEvents.logEvent("click_wall_ad", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
