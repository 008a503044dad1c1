/*
 * One shared instance holds a debug flag, off by default, and a preferences store named
 * cr_debug.pref on the app context.
 */
package app.debug.prefs;

import d.a.n1.app.SharedPrefs;
import app.parser.ContextUtils;

public class DebugConfig {
  public final static DebugConfig instance = new DebugConfig();

  public boolean enabled = false;

  public SharedPrefs prefs= new SharedPrefs(ContextUtils.getAppContext(), "cr_debug.pref");
}
