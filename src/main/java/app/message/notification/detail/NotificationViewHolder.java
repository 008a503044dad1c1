/*
 * Binds one UserNotification to a list row. It shows the title, loads the sender avatar and an
 * optional image with Glide, and, when the title holds an HTML anchor, turns the title into styled
 * text whose links open through LinkSpan. The base ItemViewHolder receives the item before the
 * views are filled, and the HTML path replaces the plain title set earlier.
 */
package app.message.notification.detail;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;

import com.brivotec.network.domain.UserNotification;
import com.video.mini.R;

import com.bumptech.glide.Glide;
public class NotificationViewHolder extends ItemViewHolder {

    public final TextView contentView;
    public final ImageView avatarView;
    public final ImageView imageView;

    /**
     * Views are looked up once here and reused for every item bound to this holder.
     */
    @ItemLayout(R.layout.layout_notification_item)
    public NotificationViewHolder(View view) {
        super(view);
        this.contentView = (TextView) findView(R.id.tv_chat_content);
        this.avatarView = (ImageView) findView(R.id.civ_user_avatar);
        this.imageView = (ImageView) findView(R.id.iv_chat_image);
    }

    @Override
    public void attachItem(Object o, int p) {
        UserNotification userNotification = (UserNotification) o;

        super.attachItem(userNotification, p);

        contentView.setText(userNotification.title);
        Glide.with(this.avatarView)
                .load(userNotification.user.avatar)
                .placeholder(R.drawable.alaska_icon_avatar_default)
                .into(this.avatarView);

        // 配置图片
        if (TextUtils.isEmpty(userNotification.imgUrl) || !userNotification.imgUrl.startsWith("http")) {
            // Reached for a null or empty imgUrl, or one not starting with http. GONE is set on
            // every such bind, so a recycled row never shows the previous item's picture.
            this.imageView.setVisibility(View.GONE);
        } else {
            // Any value starting with http, including one starting with https, is loaded.
            this.imageView.setVisibility(View.VISIBLE);
            Glide.with(this.imageView).load(userNotification.imgUrl).into(this.imageView);
        }

        // 适配 URL 点击问题
       if (TextUtils.isEmpty(userNotification.title)) {
          // An empty title keeps the text already set and skips link handling.
          return;
       }

       String content = userNotification.title;
       // A title without an anchor tag is shown as it is; for example "Hello" returns here.
       if (!content.contains("<a")) {
           this.contentView.setText(content);
           return;
       }

       // Html.fromHtml turns each anchor into a URLSpan, and the builder copy allows those spans
       // to be swapped.
       Spanned spanned = Html.fromHtml(content);
       SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);
       URLSpan[] urlSpans = stringBuilder.getSpans(0, spanned.length(), URLSpan.class);
       for (URLSpan urlSpan : urlSpans) {
           // Start, end and flags are read before the removal, because a span's range can no
           // longer be queried once it is removed.
           int start = stringBuilder.getSpanStart(urlSpan);
           int end = stringBuilder.getSpanEnd(urlSpan);
           int flags = stringBuilder.getSpanFlags(urlSpan);
           // Replaces the original URLSpan with a LinkSpan over the same range with the same
           // flags.
           stringBuilder.removeSpan(urlSpan);
           stringBuilder.setSpan(new LinkSpan(this, urlSpan), start, end, flags);
       }

       this.contentView.setText(stringBuilder);
       // LinkMovementMethod routes taps to the ClickableSpans; without it LinkSpan.onClick would
       // never run.
       this.contentView.setClickable(true);
       this.contentView.setAutoLinkMask(Linkify.ALL);
       this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
