/*
 * Replaces the share content for one platform. For the name "Facebook" it returns the title with
 * no file and puts the url in extras; for any other name it returns null.
 */
package app.family.share;

import app.share.target.ShareContent;
import app.share.target.ShareInterceptor;

public final class FacebookShareProvider implements ShareInterceptor {
    public final String title;
    public final String url;

    @Override
    public final ShareContent intercept(String platformName) {
        // Facebook shares the link instead of the image file
        boolean isFacebook = platformName.equals("Facebook");
        ShareContent content = null;
        if (isFacebook) {
            content = new ShareContent(this.title, null);
            content.extras.putString("url", this.url);
        }
        return content;
    }

    public FacebookShareProvider(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
