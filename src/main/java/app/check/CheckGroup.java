/*
 * Groups checks with a single listener, built from a CheckGroupBuilder; the constructor points
 * each check's group back at this group.
 */
package app.check;

import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckGroup {

  public List<Check> checks;
  public CheckListener listener;

  public CheckGroup(CheckGroupBuilder checkGroupBuilder) {
    // The builder's list is stored, not copied, so later changes to the builder's list show up
    // here.
    this.checks = checkGroupBuilder.checks;
    this.listener = checkGroupBuilder.listener;
    if (AppUtils.isNotEmptyCollection(checks)) {
      for (Check check : checks) {
        check.group = this;
      }
    }
  }

  public static class CheckGroupBuilder {
    public List<Check> checks = new ArrayList<>();
    public CheckListener listener;
  }
}
