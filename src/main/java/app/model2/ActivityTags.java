/*
 * Holds a rank, total and tag list; hasTopRechargeTag checks the list with ContextUtils.isNotEmpty
 * before searching it for one fixed tag.
 */
package app.model2;

import app.parser.ContextUtils;

import java.util.List;

public class ActivityTags {
    public int rank;
    public List<String> tags;
    public int total;

    public boolean hasTopRechargeTag() {
        return ContextUtils.isNotEmpty(this.tags) && this.tags.contains("20200921_top_user_recharge");
    }
}
