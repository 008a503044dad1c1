package app.live.network;

public class UserActionRepositoryImpl extends UserActionRepository {
}
