package app.share.target;

/**
 * Lets the screen that opens the share panel replace the content for one target (a link instead
 * of an image for Facebook, for instance); null keeps the panel's own content.
 */
public interface ShareInterceptor {

    ShareContent intercept(String platformName);
}
