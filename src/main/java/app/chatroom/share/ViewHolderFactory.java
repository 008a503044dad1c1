/*
 * Builds the SelectableLevelItemBinding for a share row; ShareUserViewHolder wraps this Function0
 * in a lazy value. invoke looks up the row's seven child views by ID in a fixed order. It creates
 * the binding only when every lookup succeeds, and the first null lookup ends the chain and leads
 * to the exception at the end.
 */
package app.chatroom.share;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chatroom.entry.ViewIds;
import d.a.p.itembinding.SelectableLevelItemBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda<SelectableLevelItemBinding> implements Function0<SelectableLevelItemBinding> {
    public final View itemView;

    public ViewHolderFactory(View view) {
        // 0 is the arity of this no-argument function.
        super(0);
        this.itemView = view;
    }

    @Override
    public SelectableLevelItemBinding invoke() {
        View view = this.itemView;
        // The row's root view must itself be a LinearLayout; otherwise the cast throws
        // ClassCastException before any lookup runs.
        LinearLayout rootLayout = (LinearLayout) view;
        // i is reassigned before each lookup, so it always holds the ID of the view most recently
        // searched for.
        int i = ViewIds.share_item_age;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = ViewIds.share_item_gender_wrapper;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
            if (linearLayout != null) {
                i = ViewIds.share_item_level;
                LevelLabelView levelLabelView = (LevelLabelView) view.findViewById(i);
                if (levelLabelView != null) {
                    i = ViewIds.share_item_user_gender;
                    ImageView imageView = (ImageView) view.findViewById(i);
                    if (imageView != null) {
                        i = ViewIds.share_selected;
                        CheckBox checkBox = (CheckBox) view.findViewById(i);
                        if (checkBox != null) {
                            i = ViewIds.share_user_avatar;
                            CircleImageView circleImageView = (CircleImageView) view.findViewById(i);
                            if (circleImageView != null) {
                                i = ViewIds.share_user_name;
                                TextView userNameView = (TextView) view.findViewById(i);
                                if (userNameView != null) {
                                    // The root view is passed twice, once as the binding's root
                                    // and once as the LinearLayout cast earlier.
                                    return new SelectableLevelItemBinding((LinearLayout) view, rootLayout, textView, linearLayout, levelLabelView, imageView, checkBox, circleImageView, userNameView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with i still holding that view's ID; a layout
        // without share_selected, for example, fails with a message naming share_selected.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
