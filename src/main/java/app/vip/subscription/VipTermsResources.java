/*
 * Holds the string ids of four VIP terms entries. titleIds and descIds list their four ids in the
 * same order, so index i pairs a title with its description.
 */
package app.vip.subscription;

import com.video.mini.R;

public class VipTermsResources {
    public int[] titleIds = new int[]{
            R.string.vip_terms_title_0,
            R.string.vip_terms_title_1,
            R.string.vip_terms_title_2,
            R.string.vip_terms_title_3,
    };

    public int[] descIds = new int[]{
            R.string.vip_terms_desc_0,
            R.string.vip_terms_desc_1,
            R.string.vip_terms_desc_2,
            R.string.vip_terms_desc_3,
    };
}
