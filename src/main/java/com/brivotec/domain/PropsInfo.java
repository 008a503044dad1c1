package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The decorations (props) a chat user has bought or won: avatar photo frame, steed (mount) and
 * entrance effects, chat bubble, badges, user card, name colors. Filled by
 * app.parser.PropsInfoParser from the user's props JSON and carried inside ChatUser; every text
 * field is "" when unset and every list is empty, so views can read them without null checks.
 */
public class PropsInfo implements Parcelable {

    public static final Creator<PropsInfo> CREATOR = new Creator<PropsInfo>() {
        @Override
        public PropsInfo createFromParcel(Parcel in) {
            return new PropsInfo(in);
        }

        @Override
        public PropsInfo[] newArray(int size) {
            return new PropsInfo[size];
        }
    };
    public String photoFrameSvga = "";
    public String photoFramePng = "";
    public String photoFrameId = "";
    public String steedSvga = "";
    public String steedId = "";
    public String steedTextBg = "";
    public String bubbleBgUrl = "";
    public String bubbleWidget = "";
    public String bubblePosition = "";
    public String bubbleId = "";
    public String bubbleBackground = "";
    public String bannerSvga = "";
    public String badge = "";
    public String badgeId = "";
    public String badgeUrl = "";
    public String vipBadge = "";
    public String vipBadgeUrl = "";
    public String userCardBg = "";
    public String userCardRibbonTop = "";
    public String userCardRibbonBottom = "";
    public String frameId = "";
    public String propsId = "";
    public String mountId = "";
    public String mountSvga = "";
    public String mountMp4 = "";
    public String carUrl = "";
    public String entranceUrl = "";
    public String effectSvgaUrl = "";
    public String nameEffect = "";
    public String widgetUrl = "";
    public String widgetPosition = "";
    public String backgroundUrl = "";
    public String visible = "";

    public List<String> userNameColors = new ArrayList<>();
    public List<String> nameColors = new ArrayList<>();
    public List<String> nameColor = new ArrayList<>();
    public List<String> fontColor = new ArrayList<>();
    public List<String> rank = new ArrayList<>();
    public List<String> medals = new ArrayList<>();
    public List<String> whitelist = new ArrayList<>();
    public List<String> steedCountries = new ArrayList<>();
    public List<String> photoFrameCountries = new ArrayList<>();
    public List<String> chatBubbleCountries = new ArrayList<>();

    public PropsInfo() {
    }

    protected PropsInfo(Parcel in) {
        photoFrameSvga = in.readString();
        photoFramePng = in.readString();
        photoFrameId = in.readString();
        steedSvga = in.readString();
        steedId = in.readString();
        steedTextBg = in.readString();
        bubbleBgUrl = in.readString();
        bubbleWidget = in.readString();
        bubblePosition = in.readString();
        bubbleId = in.readString();
        bubbleBackground = in.readString();
        bannerSvga = in.readString();
        badge = in.readString();
        badgeId = in.readString();
        badgeUrl = in.readString();
        vipBadge = in.readString();
        vipBadgeUrl = in.readString();
        userCardBg = in.readString();
        userCardRibbonTop = in.readString();
        userCardRibbonBottom = in.readString();
        frameId = in.readString();
        propsId = in.readString();
        mountId = in.readString();
        mountSvga = in.readString();
        mountMp4 = in.readString();
        carUrl = in.readString();
        entranceUrl = in.readString();
        effectSvgaUrl = in.readString();
        nameEffect = in.readString();
        widgetUrl = in.readString();
        widgetPosition = in.readString();
        backgroundUrl = in.readString();
        visible = in.readString();
        in.readStringList(userNameColors);
        in.readStringList(nameColors);
        in.readStringList(nameColor);
        in.readStringList(fontColor);
        in.readStringList(rank);
        in.readStringList(medals);
        in.readStringList(whitelist);
        in.readStringList(steedCountries);
        in.readStringList(photoFrameCountries);
        in.readStringList(chatBubbleCountries);
    }

    /** Id of the avatar photo frame, "" without one. */
    public String getFrameId() {
        return photoFrameId != null ? photoFrameId : "";
    }

    /** The frame animation (svga) if there is one, else the frame picture, "" without a frame. */
    public String getFrameUrl() {
        if (!TextUtils.isEmpty(photoFrameSvga)) {
            return photoFrameSvga;
        }
        return photoFramePng != null ? photoFramePng : "";
    }

    public boolean hasFrame() {
        return !TextUtils.isEmpty(getFrameUrl());
    }

    public boolean hasAvatarFrame() {
        return hasFrame();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoFrameSvga);
        dest.writeString(photoFramePng);
        dest.writeString(photoFrameId);
        dest.writeString(steedSvga);
        dest.writeString(steedId);
        dest.writeString(steedTextBg);
        dest.writeString(bubbleBgUrl);
        dest.writeString(bubbleWidget);
        dest.writeString(bubblePosition);
        dest.writeString(bubbleId);
        dest.writeString(bubbleBackground);
        dest.writeString(bannerSvga);
        dest.writeString(badge);
        dest.writeString(badgeId);
        dest.writeString(badgeUrl);
        dest.writeString(vipBadge);
        dest.writeString(vipBadgeUrl);
        dest.writeString(userCardBg);
        dest.writeString(userCardRibbonTop);
        dest.writeString(userCardRibbonBottom);
        dest.writeString(frameId);
        dest.writeString(propsId);
        dest.writeString(mountId);
        dest.writeString(mountSvga);
        dest.writeString(mountMp4);
        dest.writeString(carUrl);
        dest.writeString(entranceUrl);
        dest.writeString(effectSvgaUrl);
        dest.writeString(nameEffect);
        dest.writeString(widgetUrl);
        dest.writeString(widgetPosition);
        dest.writeString(backgroundUrl);
        dest.writeString(visible);
        dest.writeStringList(userNameColors);
        dest.writeStringList(nameColors);
        dest.writeStringList(nameColor);
        dest.writeStringList(fontColor);
        dest.writeStringList(rank);
        dest.writeStringList(medals);
        dest.writeStringList(whitelist);
        dest.writeStringList(steedCountries);
        dest.writeStringList(photoFrameCountries);
        dest.writeStringList(chatBubbleCountries);
    }
}
