/*
 * Bottom dialog where the user picks a battle duration of 5, 15, 20 or 60 minutes and toggles
 * whether battle invites are shown. Both choices are written to RoomBattleSetting.settings as soon
 * as they are clicked. The invite choice is also logged and sent to the server, but only when the
 * view is destroyed and the switch was pressed at least once. Duration options use the fragment
 * itself as listener, while the title and the switch go through OptionClickListener, keyed by
 * index.
 */
package com.brivotec.chat.chatroom.battle.room.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.ColorRes2
import app.chat.DrawableIds
import com.video.mini.R
import app.chat.stats.ChatRoomAnalytics
import app.chatroom.battle.RoomBattleSetting
import app.chat.api2.RoomUpdateApi
import d.a.net.ApiProvider
import d.a.net.parse.JsonObjectParser as ApiCallback
import net.valnelor.parse.JsonObjectParser
import app.parser.AppUtils
import app.ui.binding.DialogSettingRoomBattleBinding
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog
import org.json.JSONObject

class RoomBattleSettingDialogFragment : BaseRoomBottomDialog(),
    View.OnClickListener {
    /**
     * Mirrors the stored invite setting; set in init and flipped by the switch.
     */
    private var showInvite = false
    /**
     * Set on any switch press, so pressing twice still reports the final state even if it matches
     * the starting one.
     */
    private var inviteChanged = false
    private lateinit var mBinding: DialogSettingRoomBattleBinding

    override fun getDialogHeight(): Int {
        return AppUtils.dpToPx(260f)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_setting_room_battle
    }

    /**
     * The tag carries the minutes that onClick stores. The listener must be set before
     * performClick so the option matching the stored duration is highlighted. If no option
     * matches, none is highlighted.
     */
    private fun bindDurationOption(view: TextView, minutes: Int) {
        view.setTag(minutes)
        view.setOnClickListener(this)
        if (minutes == RoomBattleSetting.INSTANCE.getBattleDuration()) {
            view.performClick()
        }
    }

    override fun initViews(view: View) {
        mBinding = DialogSettingRoomBattleBinding.bind(view)
        bindDurationOption(mBinding.time5mTv, 5)
        bindDurationOption(mBinding.time15mTv, 15)
        bindDurationOption(mBinding.time20mTv, 20)
        bindDurationOption(mBinding.time60mTv, 60)
        mBinding.settingTitleContainer.setOnClickListener(OptionClickListener(0, this))
        updateInviteSwitch()
        mBinding.showInviteSwitchIv.setOnClickListener(OptionClickListener(1, this))
    }

    /**
     * Clears all four options, then highlights the clicked one. The casts require v to be a
     * TextView whose tag is an Int, so only duration views may use this listener.
     */
    override fun onClick(v: View?) {
        resetOptionStyle(mBinding.time5mTv)
        resetOptionStyle(mBinding.time15mTv)
        resetOptionStyle(mBinding.time20mTv)
        resetOptionStyle(mBinding.time60mTv)
        val tv: TextView = v as TextView
        tv.background = tv.resources.getDrawable(DrawableIds.bg_block_type_selected)
        tv.setTextColor(tv.resources.getColor(ColorRes2.ui_color_ffffff))
        RoomBattleSetting.INSTANCE.settings.putInt("room_battle_duration", tv.getTag() as Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (inviteChanged) {
            // A missing room_id argument falls back to an empty string, which is still sent in
            // both the event and the request.
            val roomId: String = arguments?.getString("room_id", "") ?: ""
            // Report the invite switch state and send it to the server
            val bundle = Bundle()
            bundle.putString("room_id", roomId)
            bundle.putString("target_mode", if (showInvite) "accept" else "refuse")
            ChatRoomAnalytics.logEvent("pk_room_invite_switch", bundle)
            val roomPk: String = if (showInvite) "on" else "off"
            val body = JSONObject()
            AppUtils.putJson(body, "room_pk", roomPk)
            // Sent asynchronously with no result handling here, so a failed update leaves the
            // local setting changed anyway.
            RoomUpdateApi().createService().updateChatroom(roomId, ApiProvider.createJsonBody(body))
                .enqueue(ApiCallback(null, JsonObjectParser.INSTANCE))
        }
    }

    private fun resetOptionStyle(tv: TextView) {
        tv.background = tv.resources.getDrawable(DrawableIds.bg_block_type_default)
        tv.setTextColor(tv.resources.getColor(ColorRes2.color_cccccc))
    }

    private fun updateInviteSwitch() {
        mBinding.showInviteSwitchIv.setImageResource(if (showInvite) DrawableIds.icon_menu_switch_on else DrawableIds.icon_menu_switch_off)
    }

    private class OptionClickListener(
        private val index: Int,
        private val fragment: RoomBattleSettingDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> fragment.dismissAllowingStateLoss()
                1 -> {
                    fragment.inviteChanged = true
                    // Negates the stored value rather than the field. Both start out the same, and
                    // the new value is written back below, so the two stay in step.
                    fragment.showInvite = !RoomBattleSetting.INSTANCE.settings.getBoolean("room_battle_show_invite", true)
                    fragment.updateInviteSwitch()
                    RoomBattleSetting.INSTANCE.settings.putBoolean("room_battle_show_invite", fragment.showInvite)
                }
            }
        }
    }

    /**
     * Runs at construction, before initViews calls updateInviteSwitch, so the switch icon shows
     * the stored state.
     */
    init {
        showInvite = RoomBattleSetting.INSTANCE.settings.getBoolean("room_battle_show_invite", true)
    }
}
