/*
 * Stateless helpers for family screens: linking a text view to a family's detail page, classifying
 * numeric family roles and formatting large counts. The role checks treat 8 as captain, 4 as
 * co-captain, 2 as admin and -10 as host.
 */
package app.family.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.domain.Family;

import java.util.Arrays;
import java.util.Locale;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
public final class FamilyViewHelper {
    public static final FamilyViewHelper INSTANCE = new FamilyViewHelper();

    /**
     * A null view is ignored and empty text hides the view; otherwise the text is shown and a tap
     * opens the family detail route.
     */
    public final void bindLink(TextView textView, String text, final String familyId, final String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Both values are checked at tap time, so a link with an empty familyId or
                    // from is shown but does nothing.
                    if (!TextUtils.isEmpty(familyId) && !TextUtils.isEmpty(from)) {
                        // The detail route receives a Family built here with just its familyId
                        // assigned, under the key "mFamily", plus the caller's from value.
                        Family family = new Family(null, null, null, null, null, 0, 0, 0, 0, null, 0, 0, null, 8191);
                        family.familyId = familyId;
                        ARouter.getInstance().build("/family/detail").withParcelable("mFamily", family).withString("from", from).navigation();
                    }
                }
            });
        }
    }

    public final boolean isHost(int role) {
        return role == -10;
    }

    public final boolean isCaptain(int role) {
        return role == 8;
    }

    public final boolean isCoCaptain(int role) {
        return role == 4;
    }

    public final boolean isAdmin(int role) {
        return role == 2;
    }

    public final boolean isStaff(int role) {
        return isCaptain(role) || isCoCaptain(role) || isAdmin(role);
    }

    /**
     * Plain members with role 1 also need the status "approved"; staff and hosts pass whatever the
     * status is.
     */
    public final boolean canAccess(int role, String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return (role == 1 && TextUtils.equals("approved", status)) || isStaff(role) || isHost(role);
    }

    /**
     * Example: 950 returns "950", 1500 gives log 1 and 1.5, shown as "2K", and 2500000 gives log 2
     * and 2.5, shown as "3M".
     */
    public final String formatCount(long count) {
        if (count < 1000) {
            return "" + count;
        }
        double value = (double) count;
        int log = (int) (Math.log(value) / Math.log(1000.0d));
        String format = String.format(Locale.US, "%.0f%c", Arrays.copyOf(new Object[]{Double.valueOf(value / Math.pow(1000.0d, (double) log)), Character.valueOf("KMGTPE".charAt(log - 1))}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }
}
