/*
 * Top bar with a back button and a delete button. Delete sends videoPath to ProcessorRegistry
 * under the "deleteVideo::EasyLocalPlayerActivity" key.
 */
package com.milavia.video.mvp.main.videolist.easyplayer.fragments;

import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.processor.ProcessorRegistry;

public class EasyPlayerTopDeleteFragment extends BaseEasyPlayerFragment {

    private ImageView deleteButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_player_delete;
    }

    @Override
    protected void initViews() {
        bindBackButton();
        deleteButton = findView(R.id.top_delete);
        // The fragment does not delete the file itself; the processor registered under this key
        // does.
        deleteButton.setOnClickListener(v -> ProcessorRegistry
                .getInstance().process("deleteVideo::EasyLocalPlayerActivity", videoPath));
    }
}
