package com.syvano.statusmaker.selection;

import com.hw.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.hw.photomovie.filter.FilterType;
import com.syvano.Music;
import com.syvano.VideoSticker;

/**
 * A pick in one of the photo movie maker's panels, posted on the EventBus to the maker screen:
 * kind 1 music, 2 filter, 3 transition, 4 sticker, 5 close the panel; only the field of its kind
 * is set.
 */
public class StickerSelection {
    public static final int KIND_MUSIC = 1;
    public static final int KIND_FILTER = 2;
    public static final int KIND_TRANSITION = 3;
    public static final int KIND_STICKER = 4;
    public static final int KIND_CLOSE = 5;

    public final int kind;
    public Music music;
    public FilterType filter;
    public PhotoMovieType effect;
    public VideoSticker sticker;

    private StickerSelection(int kind) {
        this.kind = kind;
    }

    /** Music picked; null turns the music off. */
    public static StickerSelection music(Music music) {
        StickerSelection selection = new StickerSelection(KIND_MUSIC);
        selection.music = music;
        return selection;
    }

    public static StickerSelection filter(FilterType filter) {
        StickerSelection selection = new StickerSelection(KIND_FILTER);
        selection.filter = filter;
        return selection;
    }

    public static StickerSelection transition(PhotoMovieType effect) {
        StickerSelection selection = new StickerSelection(KIND_TRANSITION);
        selection.effect = effect;
        return selection;
    }

    public static StickerSelection sticker(VideoSticker sticker) {
        StickerSelection selection = new StickerSelection(KIND_STICKER);
        selection.sticker = sticker;
        return selection;
    }

    public static StickerSelection close() {
        return new StickerSelection(KIND_CLOSE);
    }
}
