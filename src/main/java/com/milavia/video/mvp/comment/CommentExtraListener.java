/*
 * Empty interface; the sub-comment adapter passes it to each holder as its presenter.
 */
package com.milavia.video.mvp.comment;

public interface CommentExtraListener {
}
