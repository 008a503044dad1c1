/*
 * Builds one shared SVGAVideoEntity when the interface is first initialized, from a parsed JSON
 * object and a File, and exposes it as the constant every implementer inherits.
 */
package app.memory;

import app.parser.ContextUtils;

import java.io.File;

import org.json.JSONObject;

import com.opensource.svgaplayer.SVGAVideoEntity;
import kotlin.jvm.internal.Intrinsics;
public interface MemoryConfig {

    SVGAVideoEntity config = createConfig();

    static SVGAVideoEntity createConfig() {
        JSONObject json = ContextUtils.parseJsonObject("{}");
        File file = new File("");
        // Both values are created just above, so these non-null checks always pass.
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(file, "cacheDir");
        return new SVGAVideoEntity(json, file, 0, 0);
    }
}
