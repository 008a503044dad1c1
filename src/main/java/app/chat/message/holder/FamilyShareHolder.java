/*
 * Binds a shared family card: the family icon and the element's text when the text is non-empty,
 * and nothing otherwise. text and family are read through getValue(), and the family value is cast
 * to Family for its icon. Glide here uses the application context instead of the view, so loads
 * follow the application's lifecycle rather than the screen's.
 */
package app.chat.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.domain.Family;

import app.parser.AppUtils;
import app.resource.string.ColorIds;
import app.resource.string.DrawableIds;
import app.resource.string.ViewIds;
import d.a.b.family.FamilyElement;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public final class FamilyShareHolder extends BaseMessageHolder<FamilyElement> {
    public final ImageView shareImage;
    public final TextView shareText;

    @Override // app.chat.message.holder.BaseMessageHolder, app.ui.holder.ItemViewHolder
    public void attachItem(FamilyElement familyElement, int position) {
        super.attachItem(familyElement, position);
        // When the text is empty, the image and the text are cleared, so a recycled row does not
        // keep the previous family's content.
        if (TextUtils.isEmpty((String) familyElement.text.getValue())) {
            Glide.with(AppUtils.getAppContext()).clear(this.shareImage);
            this.shareImage.setImageDrawable(null);
            this.shareText.setText(null);
            return;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(((Family) familyElement.family.getValue()).icon).placeholder(ColorIds.color_e4e4e4)).error(DrawableIds.icon_chat_img_failed)).into(this.shareImage);
        this.shareText.setText((String) familyElement.text.getValue());
    }

    public FamilyShareHolder(View itemView) {
        super(itemView);
        View shareTextView = itemView.findViewById(ViewIds.tv_share_content);
        this.shareText = (TextView) shareTextView;
        View shareImageView = itemView.findViewById(ViewIds.iv_image_content);
        this.shareImage = (ImageView) shareImageView;
        // maskView moves to the card container.
        this.maskView = findView(ViewIds.container_view);
    }
}
