/*
 * Fills VideoVerifyActivity.mWhatsAppNum from the launch intent's "mWhatsAppNum" string; without
 * target or intent it does nothing.
 */
package com.video.live.ui.transform;

import app.intent.builder.ExtraCodecRegistry;

public final class VideoVerifyActivity$$DataBinder{
public final void bindData(VideoVerifyActivity target,ExtraCodecRegistry registry) {
if(target == null || target.getIntent() == null){
return;
}
android.content.Intent intent = target.getIntent();
target.mWhatsAppNum  =  registry.getString(intent, "mWhatsAppNum");

}
public final void releaseData(VideoVerifyActivity target,ExtraCodecRegistry registry){
}
}
