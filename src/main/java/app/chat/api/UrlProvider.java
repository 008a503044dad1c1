/*
 * Empty marker type that PmConfig keeps and casts to CurrentUserIdProvider to read a URL.
 */
package app.chat.api;

public interface UrlProvider {
}
