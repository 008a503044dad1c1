/*
 * Recharge page of type dialog that builds a RecRechargeFragment from the room id, friend and
 * normal-recharge flag bound from the intent, and also logs the room id under call_id when shown.
 */
package com.brivotec.video.chat.ui.recharge;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.user.domain.User;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.common.util.CommonUtils;

@XPath
public class RecRechargeActivity extends LogRechargeActivity {

    @XParam
    public String mRoomId;

    @Parcelable
    public User mFriend;

    @XParam
    public boolean mNormalRechargeEnable = false;

    @Override
    public void initView() {
        super.initView();
        // Logged after super.initView has shown the fragment and tracked the page.
        CommonUtils.logEvent("call_id", mRoomId, "show_call_recommend_recharge_dialog");
    }

    @Override
    public RechargeFragment createFragment() {
        // Called from showRechargeFragment during initView. By then onCreate has bound these
        // fields from the intent.
        RecRechargeFragment fragment = new RecRechargeFragment();
        fragment.setNormalRechargeEnable(mNormalRechargeEnable);
        fragment.setRoomId(mRoomId);
        fragment.setFriend(mFriend);
        return fragment;
    }

    @Override
    public String getPageType() {
        // Sent as page_type in every analytics bundle that LogRechargeActivity builds.
        return "dialog";
    }

}
