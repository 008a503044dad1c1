/*
 * Holds one image or video entry, with its paths, URLs, size, duration and edit settings, and
 * passes it between Android components as a Parcelable. Instances come only from the static
 * factories or the Parcel constructor, and both start from the private constructor's defaults.
 * writeToParcel and the Parcel constructor must keep the same field order and types, because a
 * Parcel is read back by position. Equality and hashing use only type and path.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

public class GalleryItem implements Parcelable {

    public long itemId;
    public String folder, name, caption;
    public String path, label, uri, thumbnail;
    public String coverPath, previewPath, cropPath, originPath, sourceUrl, targetUrl, mimeType;
    /**
     * Apart from parcelling, type and source are the only ints this class tests: isVideo checks
     * type 3, and isImage checks type 1 together with source 1.
     */
    public int source, type, quality, width, height, duration, progress, rotation;
    public boolean flagged, muted, mirrored;
    public String extra, note;

    /**
     * Private, unlike the other fields; it is reached through setChecked and isChecked and
     * parcelled as 1 or 0.
     */
    private boolean checked;

    /**
     * Path and URL strings start as "" rather than null; folder, name, caption, note and extra
     * stay null.
     */
    private GalleryItem() {
        this.flagged = false;
        this.path = "";
        this.label = "";
        this.uri = "";
        this.thumbnail = "";
        this.previewPath = "";
        this.coverPath = "";
        this.cropPath = "";
        this.originPath = "";
        this.sourceUrl = "";
        this.targetUrl = "";
        this.mimeType = "";
        this.muted = false;
        this.rotation = 0;
        this.mirrored = false;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A string written as null comes back null
     * and overrides the "" default, and booleans written as 1 or 0 are restored with > 0.
     */
    protected GalleryItem(Parcel in) {
        this();
        this.itemId = in.readLong();
        this.type = in.readInt();
        this.path = in.readString();
        this.label = in.readString();
        this.source = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readInt();
        this.uri = in.readString();
        this.thumbnail = in.readString();
        this.folder = in.readString();
        this.name = in.readString();
        this.checked = in.readInt() > 0;
        this.caption = in.readString();
        this.previewPath = in.readString();
        this.coverPath = in.readString();
        this.cropPath = in.readString();
        this.originPath = in.readString();
        this.sourceUrl = in.readString();
        this.targetUrl = in.readString();
        this.mimeType = in.readString();
        this.progress = in.readInt();
        this.muted = in.readInt() > 0;
        this.rotation = in.readInt();
        this.mirrored = in.readInt() > 0;
        this.quality = in.readInt();
        this.note = in.readString();
        this.extra = in.readString();
        this.flagged = in.readInt() > 0;
    }

    /**
     * Type stays 0, so the item matches neither isVideo nor isImage.
     */
    public static GalleryItem newEmpty(int source) {
        GalleryItem item = new GalleryItem();
        item.source = source;
        item.path = "";
        return item;
    }

    public static GalleryItem fromFile(int type, String path) {
        GalleryItem editModel = new GalleryItem();
        editModel.type = type;
        editModel.source = 1;
        editModel.path = path;
        if (!TextUtils.isEmpty(editModel.path)) {
            editModel.uri = "file://" + editModel.path;
        }
        return editModel;
    }

    /**
     * Type 1 with source 1 is the combination isImage accepts; unlike fromFile, uri is left "".
     */
    public static GalleryItem imageFromPath(String path) {
        GalleryItem item = new GalleryItem();
        item.itemId = 0;
        item.type = 1;
        item.source = 1;
        item.path = path;
        return item;
    }

    /**
     * Type 3 matches isVideo whatever the source.
     */
    public static GalleryItem videoFromPath(String path) {
        GalleryItem item = new GalleryItem();
        item.itemId = 0;
        item.type = 3;
        item.source = 1;
        item.path = path;
        return item;
    }

    /** The file's MIME type as recorded by the media store ("" when unknown). */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Anything that is not a video is reported as "image", including type 0 from newEmpty.
     */
    public String getMediaKind() {
        return this.isVideo() ? "video" : "image";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isVideo() {
        return this.type == 3;
    }

    public boolean isImage() {
        return this.type == 1 && this.source == 1;
    }

    /**
     * Prefers the stored folder and otherwise takes the second-to-last path component. For
     * example, "/storage/DCIM/a.jpg" splits into ["", "storage", "DCIM", "a.jpg"] and gives
     * "DCIM", while "a.jpg" has one component and gives "".
     */
    public String getFolderName() {
        if (TextUtils.isEmpty(this.folder)) {
            if (!TextUtils.isEmpty(this.path)) {
                String[] components = path.split(File.separator);
                if (components != null && components.length >= 2) {
                    return components[components.length - 2];
                }
            }
            return "";
        } else {
            return this.folder;
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Id, URIs and edit settings are ignored, which keeps equals consistent with hashCode.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GalleryItem item = (GalleryItem) o;
        if (type != item.type) {
            return false;
        }
        return this.path != null ? this.path.equals(item.path) : item.path == null;
    }

    /**
     * Uses the same two fields as equals; for example, type 3 with a null path hashes to 93.
     */
    @Override public int hashCode() {
        int result = type;
        return 31 * result + (this.path != null ? this.path.hashCode() : 0);
    }

    @Override public String toString() {
        return "GalleryItem{" +
                "id=" + itemId +
                ", path='" + path + '\'' +
                '}';
    }

    /**
     * Adding a field means adding it at the same position in the Parcel constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.itemId);
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.label);
        dest.writeInt(this.source);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.duration);
        dest.writeString(this.uri);
        dest.writeString(this.thumbnail);
        dest.writeString(this.folder);
        dest.writeString(this.name);
        dest.writeInt(checked ? 1 : 0);
        dest.writeString(this.caption);
        dest.writeString(this.previewPath);
        dest.writeString(this.coverPath);
        dest.writeString(this.cropPath);
        dest.writeString(this.originPath);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.targetUrl);
        dest.writeString(this.mimeType);
        dest.writeInt(this.progress);
        dest.writeInt(muted ? 1 : 0);
        dest.writeInt(this.rotation);
        dest.writeInt(mirrored ? 1 : 0);
        dest.writeInt(this.quality);
        dest.writeString(this.note);
        dest.writeString(this.extra);
        dest.writeInt(this.flagged ? 1 : 0);
    }

    /**
     * createFromParcel and newArray simply forward to the helper methods above them.
     */
    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {

        public GalleryItem newGalleryItem(Parcel parcel) {
            return new GalleryItem(parcel);
        }

        public GalleryItem[] newGalleryItemArray(int i) {
            return new GalleryItem[i];
        }

        @Override
        public GalleryItem createFromParcel(Parcel parcel) {
            return newGalleryItem(parcel);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return newGalleryItemArray(size);
        }
    };
}
