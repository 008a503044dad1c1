/*
 * Copies launch extras into UploadVerifyVideoActivity: bindData reads a parcelable Uri under
 * "mUri" and strings under "mVideoPath" and "mWhatsApp" through the registry, and does nothing
 * without target or intent.
 */
package com.video.live.ui.transform;

import android.content.Intent;
import android.net.Uri;

import app.intent.builder.ExtraCodecRegistry;

public final class UploadVerifyVideoActivity$$DataBinder{
public final void bindData(UploadVerifyVideoActivity target,ExtraCodecRegistry registry) {
if(target == null || target.getIntent() == null){
return;
}
Intent intent = target.getIntent();
target.mUri  =  (Uri) registry.getParcelable(intent, "mUri");
target.mVideoPath  =  registry.getString(intent, "mVideoPath");
target.mWhatsApp  =  registry.getString(intent, "mWhatsApp");

}
public final void releaseData(UploadVerifyVideoActivity target,ExtraCodecRegistry registry){
}
}
