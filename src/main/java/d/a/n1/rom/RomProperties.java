/*
 * Loads key-value pairs from build.prop in the system root directory into a Properties object at
 * construction. The constructor throws IOException if the file cannot be opened or read.
 */
package d.a.n1.rom;

import android.os.Environment;

import app.parser.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class RomProperties {
    
    public static RomProperties instance;
    
    public final Properties properties;
    public FileInputStream stream;
    
    public RomProperties() throws IOException {
        properties = new Properties();
        properties.load(stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
        AppUtils.closeStream(stream);
    }
    
    public void close() {
        AppUtils.closeStream(stream);
        instance = null;
    }
}
