/*
 * Empty class with no fields or methods of its own.
 */
package com.milavia.video.mvp.main.videolist.follow.event;

public class FollowBean
{
}
