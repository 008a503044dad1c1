package app.memory;

import app.common.util.ContextUtils;

import d.r.a.l_2;

import java.io.File;

import org.json.JSONObject;

import p.p.b.k_2;

public interface MemoryConfig {

    /**
     * Built once, when the interface is first initialized, from an empty JSON object and fixed
     * zero values.
     */
    l_2 config = createConfig();

    static l_2 createConfig() {
        JSONObject json = ContextUtils.parseJsonObject("{}");
        File file = new File("");
        k_2.f(json, "json");
        k_2.f(file, "cacheDir");
        return new l_2(json, file, 0, 0);
    }
}
