// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer), written from the app's callers
// (com/syvano/mvmaker/MvPreviewActivity parses the template's Lottie JSON file with it).
package com.sackcentury.glsurfaceplayer.config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an MV template, a Lottie JSON: size ("w", "h"), length ("ip", "op", "fr") and image assets
 * ("id", "w", "h", "u", "p"). The player's own keys are read where present: "video" (mask video file), "outWidth",
 * per asset "replace" (0 = fixed image, default replaceable) and "ref" (id of the image it copies).
 */
public class LayerConfigParser {

    /** @throws IllegalArgumentException when the stream is not a readable template */
    public static LayerConfig parse(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            LayerConfig config = new LayerConfig();
            config.width = json.optInt("w");
            config.height = json.optInt("h");
            double frameRate = json.optDouble("fr", 0);
            if (frameRate > 0) {
                config.duration = (long) ((json.optDouble("op", 0) - json.optDouble("ip", 0)) / frameRate * 1000);
            }
            config.videoName = json.optString("video", "");
            config.outWidth = (float) json.optDouble("outWidth", 0);
            JSONArray assets = json.optJSONArray("assets");
            for (int i = 0; assets != null && i < assets.length(); i++) {
                JSONObject asset = assets.getJSONObject(i);
                if (!asset.has("p") || asset.has("layers")) {
                    continue; // precomposition, not an image
                }
                config.replaceItems.add(new ReplaceItem(asset.getString("id"), asset.optInt("w"), asset.optInt("h"),
                        asset.optString("u", "") + asset.getString("p"), asset.optInt("replace", 1) != 0,
                        asset.optString("ref", "")));
            }
            return config;
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("not an MV template", e);
        }
    }
}
