/*
 * Represents a store item with pricing, timing, display and animation fields, and can be passed
 * between components as a Parcel. The Parcel constructor and writeToParcel handle the same fields
 * in the same order. badge, remark, svgaDownloader and extra are not included, so after a round
 * trip they keep their initial values. playSvga lazily builds a PreviewSource for svgaUrl, wraps
 * the view's callback, starts an asynchronous load through SvgaLoader, and then tells the progress
 * object that loading has begun.
 */
package com.brivotec.store.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import app.svga.SvgaLoader;
import app.store.preview.PreviewDialog;
import app.store.preview.PreviewSource;
import app.store.preview.SvgaCallback;
import app.loader.base.LoadCallback;

public class Goods implements Parcelable {
    public long id;
    public int type;
    public long duration;
    public long price;
    public String tag;
    public boolean isFree;
    public long expiresAt;
    public int count;
    /**
     * Text fields start as empty strings rather than null, though the Parcel constructor sets them
     * to null if null was written.
     */
    public String category = "";
    public String coverUrl = "";
    public String description;
    public String title = "";
    public String subtitle = "";
    public String svgaUrl = "";
    public String badge = "";
    public String remark = "";
    public String source = "store";
    public long updatedAt;
    public long createdAt;

    public boolean isNew;
    public boolean isHot;
    public String detailUrl = "";

    public long startTime;
    public long endTime;

    /**
     * Created on the first playSvga call with a non-empty svgaUrl and reused by later calls, even
     * if svgaUrl changes afterwards.
     */
    public PreviewSource svgaDownloader;
    public Parcelable extra;

    public Goods() {

    }

    public Goods(long id) {
        this.id = id;
    }

    /**
     * Field order here must match writeToParcel exactly; booleans travel as one byte, and any
     * non-zero value reads as true.
     */
    public Goods(Parcel in) {
        id = in.readLong();
        updatedAt = in.readLong();
        createdAt = in.readLong();
        title = in.readString();
        subtitle = in.readString();
        svgaUrl = in.readString();
        type = in.readInt();
        price = in.readLong();
        duration = in.readLong();
        tag = in.readString();
        isNew = in.readByte() != 0;
        isHot = in.readByte() != 0;
        expiresAt = in.readLong();
        isFree = in.readByte() != 0;
        source = in.readString();
        category = in.readString();
        coverUrl = in.readString();
        description = in.readString();
        count = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        detailUrl = in.readString();
    }
    @Deprecated
    public boolean playSvga(final SVGAImageView svga, final LoadCallback progress) {
        // With no URL or no view, progress gets 0 and the method returns false before any loading
        // starts.
        if (TextUtils.isEmpty(svgaUrl) || svga == null) {
            progress.onProgress(0L);
            return false;
        }
        if (svgaDownloader == null) {
            svgaDownloader = new PreviewSource(svgaUrl);
        }
        try {
            PreviewSource downloader = svgaDownloader;
            // wrap the view's current callback before starting the download
            SVGACallback callback = svga.getCallback();
            // The wrapper is built from this Goods and the callback the view already had, possibly
            // null, and is installed in its place.
            PreviewSource.DelegatingCallback wrapper = new PreviewSource.DelegatingCallback(this, callback);
            svga.setCallback(wrapper);
            SvgaCallback listener = new SvgaCallback(downloader, progress, svga, wrapper);
            // The load is keyed by the downloader's key, with both size arguments 0; SvgaCallback
            // receives the downloader, progress, view and wrapper to act on the result.
            SvgaLoader.INSTANCE.loadAsync(downloader.key, 0, 0, listener);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // The cast sits outside the try, so progress must be a PreviewDialog.ProgressBinder;
        // onStartLoading runs after the load was requested, and a throw from it returns false.
        PreviewDialog.ProgressBinder binder = (PreviewDialog.ProgressBinder) progress;
        try {
            binder.onStartLoading();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(updatedAt);
        dest.writeLong(createdAt);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(svgaUrl);
        dest.writeInt(type);
        dest.writeLong(price);
        dest.writeLong(duration);
        dest.writeString(tag);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isHot ? 1 : 0));
        dest.writeLong(expiresAt);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeString(source);
        dest.writeString(category);
        dest.writeString(coverUrl);
        dest.writeString(description);
        dest.writeInt(count);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(detailUrl);
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
