/*
 * Preview dialog for a profile card item. The current session user is captured at construction,
 * and after the base binding their avatar, name and ID are shown over the card. The preview view
 * is sized from the screen width. A PNG card image is loaded directly with Glide, while any other
 * URL goes through the base dialog's animation path.
 */
package app.store.preview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.store.domain.Goods;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;

import app.util2.DeviceInfo;
import app.parser.ContextUtils;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.user.UserSession;

import com.bumptech.glide.Glide;
public class CardPreviewDialog extends PreviewDialog {

    public final User user;

    public CardPreviewDialog(@NonNull Context context, Goods goods) {
        super(context, goods);
        // The user is read once here, so a later session change is not reflected in an open
        // dialog.
        this.user = UserSession.INSTANCE.getCurrentUser();
    }

    @Override
    public int getLayout() {
        return StoreLayouts.store_dialog_card_preview;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        CircleImageView userAvatar = findViewById(StoreIds.iv_user_avatar);
        Glide.with(userAvatar).load(user.avatar).into(userAvatar);
        TextView userName = findViewById(StoreIds.tv_user_name);
        userName.setText(user.name);
        TextView userId = findViewById(StoreIds.tv_user_id);
        // Shown as "ID:" followed by the id, for example ID:10023.
        userId.setText(String.format("ID:%s", user.id));
    }

    @Override
    public void applySize(int width, int height) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) previewView.getLayoutParams();
        // Width leaves 15dp on each side, for example a 1080px screen at 3x density gives 1080 -
        // 90 = 990px; height is fixed at 430dp.
        lp.width = DeviceInfo.getScreenWidth() - ContextUtils.dpToPx(30.0F);
        lp.height = ContextUtils.dpToPx(430.0F);
        previewView.setLayoutParams(lp);
    }

    @Override
    public void loadPreview() {
        // goods.svgaUrl must be non-null here. Only a lowercase .png suffix takes the static image
        // path, which also hides the loading bar itself.
        if (goods.svgaUrl.endsWith(".png")) {
            Glide.with(previewView).load(goods.svgaUrl).into(previewView);
            loadingBar.setVisibility(View.GONE);
        } else {
            super.loadPreview();
        }
    }
}
