package com.syvano;

/**
 * One frame of an animated video sticker (VideoSticker.frames).
 */
public class MediaInfo {
}
