package app.analytics;

/**
 * 用户ID提供者接口。实现者需要在 {@link UserIdProvider#getUserId()} 中提供当前需要统计的用户ID。
 */
public interface UserIdProvider {
	/**
	 * The returned value goes into each event's user_id and into the uid parameter of upload URLs.
	 */
	String getUserId();
}
