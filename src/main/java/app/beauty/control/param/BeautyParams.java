package app.beauty.control.param;

import org.json.JSONObject;

/**
 * The beauty levels chosen on the beauty panel (skin, face shape and filter), shared by the panel,
 * the renderer and the screens that save them. Levels run from 0 to 1; the "intensity" shape
 * levels are centred on 0.5 (no change). Saved as JSON with "s" + field name as keys.
 */
public final class BeautyParams {

    /** A colour filter, known by its name. */
    public static final class Filter {
        public final String name;

        public Filter(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Filter && ((Filter) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /** The filter that leaves colours unchanged. */
    public static final Filter ORIGIN = new Filter("origin");

    // skin
    public static float colorLevel = 0.3f;
    public static float blurLevel = 0.7f;
    public static float redLevel = 0.3f;
    public static float eyeBright = 0f;
    public static float toothWhiten = 0f;
    public static float microPouch = 0f;
    public static float microNasolabialFolds = 0f;
    // face shape
    public static float microSmile = 0f;
    public static float microCanthus = 0f;
    public static float microPhiltrum = 0.5f;
    public static float microLongNose = 0.5f;
    public static float microEyeSpace = 0.5f;
    public static float microEyeRotate = 0.5f;
    public static float cheekThinning = 0f;
    public static float cheekV = 0.5f;
    public static float cheekSmall = 0f;
    public static float eyeEnlarging = 0.4f;
    public static float intensityChin = 0.3f;
    public static float intensityForehead = 0.3f;
    public static float intensityNose = 0.5f;
    public static float intensityMouth = 0.4f;

    public static Filter filter = ORIGIN;

    private BeautyParams() {
    }

    /**
     * Restores the levels saved as JSON under "s" + field name (the filter by its name under
     * "sFilter"); missing keys keep their current value.
     */
    public static void load(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            colorLevel = (float) o.optDouble("sColorLevel", colorLevel);
            blurLevel = (float) o.optDouble("sBlurLevel", blurLevel);
            redLevel = (float) o.optDouble("sRedLevel", redLevel);
            eyeBright = (float) o.optDouble("sEyeBright", eyeBright);
            toothWhiten = (float) o.optDouble("sToothWhiten", toothWhiten);
            microPouch = (float) o.optDouble("sMicroPouch", microPouch);
            microNasolabialFolds = (float) o.optDouble("sMicroNasolabialFolds", microNasolabialFolds);
            microSmile = (float) o.optDouble("sMicroSmile", microSmile);
            microCanthus = (float) o.optDouble("sMicroCanthus", microCanthus);
            microPhiltrum = (float) o.optDouble("sMicroPhiltrum", microPhiltrum);
            microLongNose = (float) o.optDouble("sMicroLongNose", microLongNose);
            microEyeSpace = (float) o.optDouble("sMicroEyeSpace", microEyeSpace);
            microEyeRotate = (float) o.optDouble("sMicroEyeRotate", microEyeRotate);
            cheekThinning = (float) o.optDouble("sCheekThinning", cheekThinning);
            cheekV = (float) o.optDouble("sCheekV", cheekV);
            cheekSmall = (float) o.optDouble("sCheekSmall", cheekSmall);
            eyeEnlarging = (float) o.optDouble("sEyeEnlarging", eyeEnlarging);
            intensityChin = (float) o.optDouble("sIntensityChin", intensityChin);
            intensityForehead = (float) o.optDouble("sIntensityForehead", intensityForehead);
            intensityNose = (float) o.optDouble("sIntensityNose", intensityNose);
            intensityMouth = (float) o.optDouble("sIntensityMouth", intensityMouth);
            String filterName = o.optString("sFilter", null);
            if (filterName != null && !filterName.isEmpty()) {
                filter = new Filter(filterName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
