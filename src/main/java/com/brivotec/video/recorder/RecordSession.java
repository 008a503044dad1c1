/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivotec.video.recorder;

public class RecordSession {

}
