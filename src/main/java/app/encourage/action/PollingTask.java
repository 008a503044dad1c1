/*
 * Timer task that, on each run, requests the recharge bubble and passes the reply, parsed by
 * RemainPackageParser, to BonusUiCallback.
 */
package app.encourage.action;

import app.live.network.UserActionRepository;
import app.parser.RemainPackageParser;
import d.a.net.parse.JsonObjectParser;

import java.util.TimerTask;

public class PollingTask extends TimerTask {
  public static final int DEFAULT_VALUE = 0;
  public UserActionRepository client = new UserActionRepository();

  @Override
  public void run() {
    client.getApi().getTopUserRechargeBubble()
        .enqueue(new JsonObjectParser<>(BonusUiCallback.INSTANCE, new RemainPackageParser()));
  }
}
