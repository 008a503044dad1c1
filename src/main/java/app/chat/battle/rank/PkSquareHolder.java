/*
 * Shows one pairing in a battle ranking list: two rooms' images and names, with a score bar
 * between them. The constructor checks every child view and builds a ScoreBoardItemBinding. It
 * also sets placeholder rooms and the bar's gradient colors, and routes taps on the two images to
 * RoomClickListener, which posts a RoomEvent. attachItem replaces both rooms and fills the row.
 * ScoreUpdateTask and RoomClickListener read leftRoom and rightRoom when they run, so both use
 * whichever item is bound at that moment.
 */
package app.chat.battle.rank;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.ui.binding.ScoreBoardItemBinding;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;

import com.brivotec.chat.widgets.process.ScoreProcessView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattleRank;
import com.brivotec.view.SafeRoundImageView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
public final class PkSquareHolder extends ItemViewHolder {
    public final ScoreBoardItemBinding binding;
    public ChatRoom leftRoom;
    public ChatRoom rightRoom;

    public PkSquareHolder(View view) {
        super(view);
        // Looks up every view of the layout; the first missing one ends in an exception
        int id = ViewIds.bg_iv;
        SafeRoundImageView bgImage = (SafeRoundImageView) view.findViewById(id);
        if (bgImage != null) {
            id = ViewIds.left_group;
            Group leftGroup = (Group) view.findViewById(id);
            if (leftGroup != null) {
                // The root is cast to ConstraintLayout and passed to the binding twice: once as
                // its root and once for a field of its own.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = ViewIds.right_group;
                Group rightGroup = (Group) view.findViewById(id);
                if (rightGroup != null) {
                    id = ViewIds.room_avatar_left_iv;
                    SafeRoundImageView leftAvatar = (SafeRoundImageView) view.findViewById(id);
                    if (leftAvatar != null) {
                        id = ViewIds.room_avatar_right_iv;
                        SafeRoundImageView rightAvatar = (SafeRoundImageView) view.findViewById(id);
                        if (rightAvatar != null) {
                            id = ViewIds.room_name_left_tv;
                            TextView leftName = (TextView) view.findViewById(id);
                            if (leftName != null) {
                                id = ViewIds.room_name_right_tv;
                                TextView rightName = (TextView) view.findViewById(id);
                                if (rightName != null) {
                                    id = ViewIds.score_progress_view;
                                    ScoreProcessView scoreView = (ScoreProcessView) view.findViewById(id);
                                    if (scoreView != null) {
                                        id = ViewIds.vs_iv;
                                        ImageView vsImage = (ImageView) view.findViewById(id);
                                        if (vsImage != null) {
                                            ScoreBoardItemBinding bind = new ScoreBoardItemBinding(rootLayout, bgImage, leftGroup,
                                                    rootLayout, rightGroup, leftAvatar, rightAvatar, leftName, rightName,
                                                    scoreView, vsImage);
                                            Intrinsics.checkNotNullExpressionValue(bind, "LayoutRoomPkSquareBinding.bind(itemView)");
                                            this.binding = bind;
                                            // Empty rooms keep leftRoom and rightRoom non-null. A
                                            // tap before the first attachItem therefore posts an
                                            // event instead of failing the RoomEvent null check.
                                            this.leftRoom = new ChatRoom();
                                            this.rightRoom = new ChatRoom();
                                            // Side 0 posts leftRoom and side 1 posts rightRoom.
                                            // The listener reads the field at tap time, so it
                                            // follows later attachItem calls.
                                            bind.avatar.setOnClickListener(new RoomClickListener(0, this));
                                            this.binding.frame.setOnClickListener(new RoomClickListener(1, this));
                                            // The left side runs from #DD33A7 to #E8406F and the
                                            // right side from #833BFD to #5EC8EF; these colors are
                                            // set only once, here.
                                            this.binding.scoreProcess.getProcessView().setLeftStartColor(Color.parseColor("#DD33A7"));
                                            this.binding.scoreProcess.getProcessView().setLeftEndColor(Color.parseColor("#E8406F"));
                                            this.binding.scoreProcess.getProcessView().setRightStartColor(Color.parseColor("#833BFD"));
                                            this.binding.scoreProcess.getProcessView().setRightEndColor(Color.parseColor("#5EC8EF"));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Event posted on the default EventBus when a room in a pairing is tapped; its room must be
     * non-null.
     */
    public static final class RoomEvent {
        public final ChatRoom room;

        public RoomEvent(ChatRoom chatRoom) {
            Intrinsics.checkNotNullParameter(chatRoom, "room");
            this.room = chatRoom;
        }
    }

    @Override
    public void attachItem(Object item, int position) {
        // item must be a RoomBattleRank; any other type fails at the cast.
        RoomBattleRank roomBattleRank = (RoomBattleRank) item;
        Intrinsics.checkNotNullParameter(roomBattleRank, "item");
        // Both rooms are taken straight from the rank item, so a null room fails at the title
        // reads below.
        this.leftRoom = roomBattleRank.leftRoom;
        this.rightRoom = roomBattleRank.rightRoom;
        // Both images show room_default while loading and on a load error.
        Glide.with(AppUtils.getAppContext()).load(this.leftRoom.title).placeholder(DrawableIds.room_default).error(DrawableIds.room_default).into(this.binding.avatar);
        Glide.with(AppUtils.getAppContext()).load(this.rightRoom.title).placeholder(DrawableIds.room_default).error(DrawableIds.room_default).into(this.binding.frame);
        TextView textView = this.binding.nameText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.roomNameLeftTv");
        textView.setText(this.leftRoom.notice);
        TextView scoreText = this.binding.scoreText;
        Intrinsics.checkNotNullExpressionValue(scoreText, "binding.roomNameRightTv");
        scoreText.setText(this.rightRoom.notice);
        // When shouldAnimate is false, the bar is reset and ScoreUpdateTask applies the scores 800
        // ms later. Otherwise the scores are applied at once.
        if (!this.binding.scoreProcess.shouldAnimate()) {
            this.binding.scoreProcess.processHelper.reset();
            this.itemView.postDelayed(new ScoreUpdateTask(this), 800);
        } else {
            this.binding.scoreProcess.processHelper.updateScores(this.leftRoom.getBattleInfo().score, this.rightRoom.getBattleInfo().score);
        }
        // The base attachItem runs last, after the row has been filled.
        super.attachItem(roomBattleRank, position);
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        // Stops the bar's progress when the row leaves its parent.
        this.binding.scoreProcess.stopProcess();
    }
}
