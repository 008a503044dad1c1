/*
 * SharedPrefs store named "rom-config" on the app context, with an eagerly created singleton and a
 * ROM-name getter that defaults to empty.
 */
package d.a.n1.rom;

import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;

public class RomConfig extends SharedPrefs {
    
    public RomConfig() {
        super(AppUtils.getAppContext(), "rom-config");
    }
    
    public static RomConfig instance = new RomConfig();
    
    public String getRomName() {
        return this.getString("rom_name", "");
    }
    
}
