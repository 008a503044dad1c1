/*
 * Null-object provider, used wherever no UserIdProvider has been set.
 */
package app.analytics;

/**
 * 默认的用户ID提供者。不管什么情况，都返回空字符串。
 */
public class DefaultUserId implements UserIdProvider {


	public static final DefaultUserId EMPTY = new DefaultUserId();


	@Override public String getUserId() {
		return "";
	}
}
