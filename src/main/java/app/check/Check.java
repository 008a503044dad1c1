/*
 * Base check: passes returns false unless overridden, and group points to the owning CheckGroup.
 */
package app.check;

public class Check {

  public boolean passes() {
    return false;
  }

  public CheckGroup group;
}
