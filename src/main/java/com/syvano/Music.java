/*
 * Describes a music track and passes it between components as a Parcelable. The constructor's kind
 * sets the defaults, and the three factories build kinds 2, 1 and 3. sourceType is what isOnline,
 * isCached and isLocalFile test. Only musicId, title, artist and localPath are parcelled, so a
 * rebuilt track has kind 0, sourceType 1 and a null uri. Equality rests on musicId alone.
 */
package com.syvano;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Music implements Parcelable {

    public int kind;
    /**
     * As a field initializer it also applies in the Parcel constructor; createLocal is the only
     * code here that changes it.
     */
    public int sourceType = 1;
    public String musicId, title, artist;
    private String uri;

    private String localPath;

    public boolean selected;

    /**
     * Any kind except 2 gets empty strings and an id built from the kind, so kind 3 gives "id3".
     * Kind 2 leaves these fields null for the caller to fill.
     */
    public Music(int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.title = "";
            this.artist = "";
            this.localPath = "";
            this.musicId = "id" + kind;
        }
    }

    protected Music(Parcel in) {
        this.musicId = in.readString();
        this.title = in.readString();
        this.artist = in.readString();
        this.localPath = in.readString();
    }

    /**
     * Keeps the path as the uri and sets sourceType 3, so isLocalFile holds when the path is
     * non-empty. Every local track shares musicId "local" and therefore equals any other local
     * track.
     */
    public static Music createLocal(String path) {
        Music music = new Music(2);
        music.setUri(path);
        music.musicId = "local";
        music.sourceType = 3;
        return music;
    }

    public static Music createOnline() {
        return new Music(1);
    }

    public static Music createDraft() {
        return new Music(3);
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isOnline() {
        return this.sourceType == 1;
    }

    public boolean isCached() {
        return this.sourceType == 2;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isLocalFile() {
        return !TextUtils.isEmpty(this.getUri()) && this.sourceType == 3;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Returns null unless isLocalFile holds; the stored string is parsed as given, with no scheme
     * added.
     */
    public Uri toUri() {
        if (!isLocalFile()) {
            return null;
        }
        return Uri.parse(this.getUri());
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        Music music = (Music) obj;
        return musicId != null ? musicId.equals(music.musicId) : music.musicId == null;
    }

    @Override public int hashCode() {
        return musicId != null ? musicId.hashCode() : 0;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Four strings, which the Parcel constructor reads back in this same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.musicId);
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeString(this.localPath);
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {

        public Music newMusic(Parcel parcel) {
            return new Music(parcel);
        }

        public Music[] newMusicArray(int i) {
            return new Music[i];
        }

        @Override
        public Music createFromParcel(Parcel parcel) {
            return newMusic(parcel);
        }

        @Override
        public Music[] newArray(int size) {
            return newMusicArray(size);
        }
    };
}
