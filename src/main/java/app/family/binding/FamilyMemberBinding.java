/*
 * Binds a member summary block: an avatar, a RecyclerView of members, a score TextDrawableView, a
 * first data TextDrawableView and four divider views inside a LinearLayout root returned by
 * getRoot.
 */
package app.family.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyMemberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView avatarView;

    /**
     * Only a reference; rows appear once the caller sets a LayoutManager and an adapter.
     */
    @NonNull
    public final RecyclerView memberList;

    /**
     * The four dividers are plain Views exposed as fields, so code can toggle each separator's
     * visibility on its own; they bind from the last four constructor arguments, in order.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final TextDrawableView scoreDrawable;

    @NonNull
    public final TextDrawableView dataOne;

    /**
     * Seventeen arguments bind by position; dataOne through dataFour and valueOne through
     * valueFour are consecutive runs of one type, so a shifted argument still compiles and puts
     * the wrong view in dataOne.
     */
    public FamilyMemberBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView avatarView,
                               @NonNull LinearLayout memberLayout,
                               @NonNull RecyclerView memberList,
                               @NonNull TextDrawableView dataOne,
                               @NonNull TextDrawableView dataTwo,
                               @NonNull TextDrawableView dataThree,
                               @NonNull TextDrawableView dataFour,
                               @NonNull TextView valueOne,
                               @NonNull TextView valueTwo,
                               @NonNull TextView valueThree,
                               @NonNull TextView valueFour,
                               @NonNull TextDrawableView scoreDrawable,
                               @NonNull View divider1,
                               @NonNull View divider2,
                               @NonNull View divider3,
                               @NonNull View divider4) {
        this.rootLayout = rootView;
        this.avatarView = avatarView;
        this.memberList = memberList;
        this.dataOne = dataOne;
        this.scoreDrawable = scoreDrawable;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
