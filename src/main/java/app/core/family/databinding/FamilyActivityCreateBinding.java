package app.core.family.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout family_activity_create (the create / edit family page) that
 * FamilyCreateActivity and its text watchers use. bind looks each one up under the root and fails
 * with the resource name of the first one missing.
 */
public final class FamilyActivityCreateBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View clFamilyActivityBg;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivFamilyIcon;
    @NonNull
    public final ImageView ivFamilyIconChange;
    @NonNull
    public final TextView tvFamilyImageTips;
    @NonNull
    public final EditText etFamilyName;
    @NonNull
    public final TextView nameLengthView;
    @NonNull
    public final View groupTag;
    @NonNull
    public final EditText etFamilyTag;
    @NonNull
    public final TextView tagLengthView;
    @NonNull
    public final TextDrawableView tdvFamilyTag;
    @NonNull
    public final TextView tvFamilyTagTips;
    @NonNull
    public final EditText etFamilyDesc;
    @NonNull
    public final TextView descLengthView;
    @NonNull
    public final TextView tvFamilyCreateFreeTips;
    @NonNull
    public final TextView btnCreateFamily;
    /** Optional header, info and footer blocks of the page; a variant may hide them. */
    @NonNull
    public final View optionalHeader;
    @NonNull
    public final View optionalInfo;
    @NonNull
    public final View optionalFooter;

    private FamilyActivityCreateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clFamilyActivityBg = requireView(rootView, R.id.cl_family_activity_bg);
        this.btnClose = requireView(rootView, R.id.btn_close);
        this.tvTitle = requireView(rootView, R.id.tv_title);
        this.ivFamilyIcon = requireView(rootView, R.id.iv_family_icon);
        this.ivFamilyIconChange = requireView(rootView, R.id.iv_family_icon_change);
        this.tvFamilyImageTips = requireView(rootView, R.id.tv_family_image_tips);
        this.etFamilyName = requireView(rootView, R.id.et_family_name);
        this.nameLengthView = requireView(rootView, R.id.tv_family_name_length);
        this.groupTag = requireView(rootView, R.id.group_tag);
        this.etFamilyTag = requireView(rootView, R.id.et_family_tag);
        this.tagLengthView = requireView(rootView, R.id.tv_family_tag_length);
        this.tdvFamilyTag = requireView(rootView, R.id.tdv_family_tag);
        this.tvFamilyTagTips = requireView(rootView, R.id.tv_family_tag_tips);
        this.etFamilyDesc = requireView(rootView, R.id.et_family_desc);
        this.descLengthView = requireView(rootView, R.id.tv_family_desc_length);
        this.tvFamilyCreateFreeTips = requireView(rootView, R.id.tv_family_create_free_tips);
        this.btnCreateFamily = requireView(rootView, R.id.btn_create_family);
        this.optionalHeader = requireView(rootView, R.id.optional_header);
        this.optionalInfo = requireView(rootView, R.id.optional_info);
        this.optionalFooter = requireView(rootView, R.id.optional_footer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyActivityCreateBinding bind(@NonNull View rootView) {
        return new FamilyActivityCreateBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
