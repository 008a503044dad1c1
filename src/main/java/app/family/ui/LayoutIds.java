package app.family.ui;

import com.video.mini.R;

/**
 * Layout resource ids that the app.family.ui code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int family_activity_detail = R.layout.family_activity_detail;
    public static final int family_activity_exp_detail = R.layout.family_activity_exp_detail;
    public static final int family_activity_members = R.layout.family_activity_members;
    public static final int family_activity_request = R.layout.family_activity_request;
    public static final int family_dialog_annoucement = R.layout.family_dialog_annoucement;
    public static final int family_dialog_exp_rules = R.layout.family_dialog_exp_rules;
    public static final int family_dialog_get_exp = R.layout.family_dialog_get_exp;
    public static final int family_dialog_request = R.layout.family_dialog_request;
    public static final int family_dialog_rules = R.layout.family_dialog_rules;
    public static final int family_item_exp_detail = R.layout.family_item_exp_detail;
    public static final int family_item_member = R.layout.family_item_member;
    public static final int family_item_request = R.layout.family_item_request;

    private LayoutIds() {
    }
}
