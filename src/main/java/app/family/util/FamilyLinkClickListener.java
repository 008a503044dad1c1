package app.family.util;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;

/**
 * Click listeners that open a family's page from a link in another screen.
 */
public final class FamilyLinkClickListener {

    /**
     * A family tag (badge) click: opens the family detail page of familyId, telling it where the
     * click came from. An empty id does nothing.
     */
    public static final class TagClickListener implements View.OnClickListener {
        public final String tag;
        public final String familyId;
        public final String from;

        public TagClickListener(String tag, String familyId, String from) {
            this.tag = tag;
            this.familyId = familyId;
            this.from = from;
        }

        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(familyId)) {
                return;
            }
            Family family = new Family();
            family.familyId = familyId;
            family.tag = tag;
            ARouter.getInstance().build("/family/detail")
                    .withParcelable("mFamily", family)
                    .withString("from", from)
                    .navigation();
        }
    }
}
