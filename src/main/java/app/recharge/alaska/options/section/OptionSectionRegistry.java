/*
 * Maps option type keys to sections. register skips null or empty keys, lets a repeated key
 * replace the earlier section, and returns this for chaining.
 */
package app.recharge.alaska.options.section;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class OptionSectionRegistry {
    public Map<String, OptionSection> sections = new HashMap<>();

    public OptionSectionRegistry register(String str, OptionSection optionSection) {
        if (!TextUtils.isEmpty(str)) {
            this.sections.put(str, optionSection);
        }
        return this;
    }
}
