/*
 * Models one gift as a Parcelable value object: its id and display data, price and discount
 * window, currency, type tag, an optional animation loader and an optional extra Parcelable.
 * Equality and hashing use only the id, so copies of the same gift with other fields changed still
 * match in collections. The Parcel constructor and writeToParcel must stay in step, field by
 * field. mAnimator is never parcelled, so a Gift rebuilt from a Parcel has no loader, and
 * startAnimation returns false until setAnimator is called again.
 */
package com.brivotec.gift.sdk.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

import app.gift.send.GiftSvgaLoader;

/**
 * 礼物的预定义标签。
 *
 * 默认， {@link Gift#type} == {@link Gift#TYPE_DEFAULT}
 */

public class Gift implements Parcelable {
    /**
     * Predefined type tags. Any string can still be stored, because setType does no checking.
     */
    public static final String TYPE_LUCKY = "lucky";
    public static final String TYPE_CP = "cp";
    public static final String TYPE_TICKET = "ticket";
    public static final String TYPE_DEFAULT = "default";
    /**
     * Currency tags. Only CURRENCY_CRYSTAL is tested in this class, by isCrystal.
     */
    public static final String CURRENCY_COIN = "coin";
    public static final String CURRENCY_CRYSTAL = "crystal";

    private int id;
    private String name;
    private String imageUrl;

    @DrawableRes
    private int imageRes;

    private int price;
    private String language;
    private long onlineTime;
    private long offlineTime;
    private int count;
    private boolean isFree;
    private boolean isCpGift;
    private int contribution;
    /**
     * These String fields start as "" only for instances built with Gift(int). A null passed to
     * their setters survives a Parcel round trip as null, because writeString and readString keep
     * null.
     */
    private String tagIcon = "";
    private int mOriginalPrice;
    private long discountStartTime;
    private long discountEndTime;
    private String currency = "";
    private boolean isShowName;
    private boolean isSelected;
    private String hint = "";
    private String hintUrl = "";

    /**
     * {@link #type}未定义时，为 {@link #TYPE_DEFAULT}
     */
    private String type = "";

    /**
     * Kept only in memory: writeToParcel skips it, so it is lost whenever the gift crosses a
     * Parcel.
     */
    private GiftSvgaLoader mAnimator;

    public Gift(int id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * on one side only shifts every later read and corrupts the object. Booleans arrive as bytes,
     * and any nonzero byte means true.
     */
    public Gift(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.imageRes = in.readInt();
        this.price = in.readInt();
        this.language = in.readString();
        this.onlineTime = in.readLong();
        this.offlineTime = in.readLong();
        this.count = in.readInt();
        this.isFree = in.readByte() != 0;
        this.isCpGift = in.readByte() != 0;
        this.contribution = in.readInt();
        this.tagIcon = in.readString();
        this.mOriginalPrice = in.readInt();
        this.discountStartTime = in.readLong();
        this.discountEndTime = in.readLong();
        this.currency = in.readString();
        this.isShowName = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.hint = in.readString();
        this.hintUrl = in.readString();
        this.type = in.readString();
        // Uses Gift's own class loader, so the concrete class of the extra data must be loadable
        // by it.
        this.mExtraData = in.readParcelable(getClass().getClassLoader());
    }

    /**
     * Android requires this static CREATOR to rebuild Gift instances and arrays from a Parcel.
     */
    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    /**
     * Plays only when a loader is set and its url is non-empty. Returns true when loadInto returns
     * normally; any exception it throws is printed and turned into false rather than passed to the
     * caller.
     */
    public boolean startAnimation(SVGAImageView view) {
        if (mAnimator != null && !TextUtils.isEmpty(mAnimator.url)) {
            try {
                mAnimator.loadInto(view, this);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Compares only the id, so Gift(5) with price 10 equals Gift(5) with price 99, which matches
     * hashCode returning the id. Calling setId on a gift that sits in a hash set or map breaks
     * later lookups for it.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Gift)) return false;
        return id == ((Gift) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public Gift setAnimator(GiftSvgaLoader animator) {
        mAnimator = animator;
        return this;
    }

    public GiftSvgaLoader getAnimator() {
        return this.mAnimator;
    }

    public int getId() {
        return id;
    }

    /**
     * The earlier setters return this so they can be chained after the constructor. From setCount
     * onward the setters return void.
     */
    public Gift setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Gift setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public Gift setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @DrawableRes
    public int getImageRes() {
        return  imageRes;
    }

    public Gift setPrice(int price) {
        this.price = price;
        return this;
    }

    public int getPrice() {
        return price;
    }

    public Gift setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public Gift setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
        return this;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public Gift setOfflineTime(long offlineTime) {
        this.offlineTime = offlineTime;
        return this;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setCpGift(boolean cpGift) {
        isCpGift = cpGift;
    }

    public boolean isCpGift() {
        return isCpGift;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public int getContribution() {
        return contribution;
    }

    public void setTagIcon(String tagIcon) { this.tagIcon = tagIcon; }

    public String getTagIcon() { return this.tagIcon; }

    public void setOriginalPrice(int mOriginalPrice) {
        this.mOriginalPrice = mOriginalPrice;
    }

    /**
     * 获取礼物的原始价格
     *
     * @return 获取礼物的原始价格
     */
    public int getOriginalPrice() {
        return mOriginalPrice;
    }

    public void setDiscountStartTime(long discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public long getDiscountStartTime() {
        return discountStartTime;
    }

    public void setDiscountEndTime(long discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public long getDiscountEndTime() {
        return discountEndTime;
    }

    /**
     * 设置礼物的货币
     *
     * @param currency "coin" / "crystal"
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * If currency is null or "coin", this returns false, because equals is called on the constant
     * and never on the field.
     */
    public boolean isCrystal() {
        return CURRENCY_CRYSTAL.equals(currency);
    }

    public String getCurrency() {
        return currency;
    }

    public void setShowName(boolean showName) {
        this.isShowName = showName;
    }

    public boolean isShowName() {
        return this.isShowName;
    }

    public String getHint() { return hint; }

    public String getHintUrl() { return hintUrl; }

    public void setHint(String hint) { this.hint = hint; }

    public void setHintUrl(String hintUrl) { this.hintUrl = hintUrl; }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return 礼物的预定义标签
     *
     * @see #TYPE_DEFAULT 默认值
     * @see #TYPE_LUCKY 幸运礼物
     * @see #TYPE_CP CP礼物
     * @see #TYPE_TICKET 礼物兑换券
     */
    public String getType() {
        // An unset type reads as "default": setType(null) or setType("") both give TYPE_DEFAULT,
        // while "lucky" is returned unchanged.
        if (TextUtils.isEmpty(type)) {
            return TYPE_DEFAULT;
        } else {
            return type;
        }
    }

    /**
     * @param type 礼物的预定义标签
     *
     * @see #TYPE_DEFAULT 默认值
     * @see #TYPE_LUCKY 幸运礼物
     * @see #TYPE_CP CP礼物
     * @see #TYPE_TICKET 礼物兑换券
     */
    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract that Gift(Parcel) reads back. Change both together.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.imageRes);
        dest.writeInt(this.price);
        dest.writeString(this.language);
        dest.writeLong(this.onlineTime);
        dest.writeLong(this.offlineTime);
        dest.writeInt(this.count);
        dest.writeByte((byte) (this.isFree ? 1 : 0));
        dest.writeByte((byte) (this.isCpGift ? 1 : 0));
        dest.writeInt(this.contribution);
        dest.writeString(this.tagIcon);
        dest.writeInt(this.mOriginalPrice);
        dest.writeLong(this.discountStartTime);
        dest.writeLong(this.discountEndTime);
        dest.writeString(this.currency);
        dest.writeByte((byte) (this.isShowName ? 1 : 0));
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeString(this.hint);
        dest.writeString(this.hintUrl);
        dest.writeString(this.type);
        // A null extra is written as a null marker and reads back as null.
        dest.writeParcelable(this.mExtraData, flags);
    }

    /**
     * 额外数据
     */
    public Parcelable mExtraData;

    public void setExtraData(Parcelable extraData) { mExtraData = extraData; }

    /**
     * The cast is unchecked. If T is the wrong type, a ClassCastException is thrown at the
     * caller's assignment, not here.
     */
    public <T extends Parcelable> T getExtraData() { return mExtraData == null ? null : (T) mExtraData; }
}
