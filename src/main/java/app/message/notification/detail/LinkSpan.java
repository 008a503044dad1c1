/*
 * Clickable text span that wraps a URLSpan. On tap it opens the wrapped URL through the shared
 * UrlLauncher, and it draws the link text blue and underlined.
 */
package app.message.notification.detail;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.links.UrlLauncher;

public class LinkSpan extends ClickableSpan {

    public final URLSpan span;

    public LinkSpan(NotificationViewHolder holder, URLSpan span) {
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        // The URL is read from the wrapped span at click time, and the tapped widget's context is
        // used to open it.
        String url = span.getURL();
        UrlLauncher.getInstance().openUrl(url, widget.getContext());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(true);
    }
}
