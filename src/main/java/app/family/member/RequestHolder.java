/*
 * Shows one family request row for a User. The constructor looks up each required child view and
 * wraps them in a FamilyItemRequestBinding. attachItem then fills the level badge, avatar, row
 * number, name and request time from that user. It gives the agree and refuse buttons a
 * RequestClickListener that carries an action code, the row position, this holder and the user.
 * The click handling therefore gets the whole context of the row.
 */
package app.family.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.core.family.R;
import app.core.family.databinding.FamilyItemRequestBinding;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;


import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
public class RequestHolder extends ItemViewHolder {

    /**
     * Screen width minus 280 dp in pixels, worked out once per holder. For example, a 1080 px
     * screen where 280 dp comes to 840 px gives a 240 px limit.
     */
    public final int maxTitleWidth = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(280.0F);

    public final FamilyItemRequestBinding binding;

    public RequestHolder(View itemView) {
        super(itemView);
        // bind every child view; the id of the first missing one is reported
        int id = R.id.btn_request_agree;
        ImageView btnRequestAgree = (ImageView) itemView.findViewById(id);
        if (btnRequestAgree != null) {
            id = R.id.btn_request_refuse;
            ImageView btnRequestRefuse = (ImageView) itemView.findViewById(id);
            if (btnRequestRefuse != null) {
                id = R.id.iv_user_avatar;
                CircleImageView ivUserAvatar = (CircleImageView) itemView.findViewById(id);
                if (ivUserAvatar != null) {
                    id = R.id.iv_user_gender;
                    ImageView ivUserGender = (ImageView) itemView.findViewById(id);
                    if (ivUserGender != null) {
                        id = R.id.tv_request_time;
                        TextView tvRequestTime = (TextView) itemView.findViewById(id);
                        if (tvRequestTime != null) {
                            id = R.id.tv_user_level;
                            TextView tvUserLevel = (TextView) itemView.findViewById(id);
                            if (tvUserLevel != null) {
                                id = R.id.tv_user_name;
                                TextView tvUserName = (TextView) itemView.findViewById(id);
                                if (tvUserName != null) {
                                    id = R.id.tv_user_no;
                                    TextView tvUserNo = (TextView) itemView.findViewById(id);
                                    if (tvUserNo != null) {
                                        // Reached only when all eight lookups found a view. The
                                        // root is cast to ConstraintLayout, so the row layout's
                                        // root must be one.
                                        binding = new FamilyItemRequestBinding((ConstraintLayout) itemView,
                                                btnRequestAgree, btnRequestRefuse, ivUserAvatar, ivUserGender,
                                                tvRequestTime, tvUserLevel, tvUserName, tvUserNo);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each id is assigned just before its lookup, so id still holds the one that returned
        // null. getResourceName turns it into a readable name for the message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(Object data, int position) {
        // data is cast to User without a check. A null item returns early and leaves every view
        // with whatever it showed before.
        User user = (User) data;
        if (user == null) return;
        // The badge text is "LV." followed by authority, so authority 5 shows "LV.5". The badge
        // background comes from AppUtils.getLevelIcon for the same value.
        binding.tvUserLevel.setText("LV." + user.authority);
        binding.tvUserLevel.setBackgroundResource(AppUtils.getLevelIcon(user.authority));

        // Glide loads the avatar, showing icon_male both while loading and if the load fails.
        BaseRequestOptions request = Glide.with(getContext()).load(user.avatar);
        ((RequestBuilder) ((RequestBuilder) request.placeholder(R.drawable.icon_male)).error(R.drawable.icon_male))
                .into(binding.ivUserAvatar);
        // Row numbers start at 1, so position 0 shows "1". Locale.US keeps the digits the same on
        // every device locale.
        binding.tvUserNo.setText(String.format(Locale.US, "%d", position + 1));
        binding.tvUserName.setText(user.name);
        // The time is read as a string under family_applied_at in user.extras, with an empty
        // string as the fallback.
        binding.tvRequestTime.setText(user.extras.getString("family_applied_at", ""));
        // Applies the width cap computed at construction to the name.
        binding.tvUserName.setMaxWidth(maxTitleWidth);
        // Code 0 goes to agree and 1 to refuse. New listeners are made on each bind, so they hold
        // this bind's position and user.
        binding.btnRequestAgree.setOnClickListener(new RequestClickListener(0, position, this, user));
        binding.btnRequestRefuse.setOnClickListener(new RequestClickListener(1, position, this, user));
    }
}
