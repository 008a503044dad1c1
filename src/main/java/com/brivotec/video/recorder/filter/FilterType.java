package com.brivotec.video.recorder.filter;

/**
 * The camera filters the recorder's filter picker offers: none, the five colour lookup tables,
 * grayscale, snow and cameo.
 */
public enum FilterType {
    NONE,
    LUT1,
    LUT2,
    LUT3,
    LUT4,
    LUT5,
    GRAY,
    SNOW,
    CAMEO
}
