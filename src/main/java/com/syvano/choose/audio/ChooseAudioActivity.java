/*
 * Hosts the audio chooser fragment and hands its choice back to the caller through
 * startActivityForResult. The starting audio path and the page and category values travel as
 * extras into the fragment. When a track is selected, back navigation goes through the fragment so
 * the result carries that track's path.
 */
package com.syvano.choose.audio;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.syvano.activity.BaseActivity;
import com.syvano.compose.R;

public class ChooseAudioActivity extends BaseActivity {
    private String lastPage = "";
    private String lastCate = "";
    private ChooseAudioFragment fragment;

    public static void start(Activity activity, String path, int requestCode, String lastPage, String lastCate) {
        Intent intent = new Intent(activity, ChooseAudioActivity.class);
        intent.putExtra("audio_path", path);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("last_cate", lastCate);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        Intent intent = getIntent();
        String path = intent.getStringExtra("audio_path");
        // getStringExtra returns null for an absent extra, so these fields can become null despite
        // their empty defaults.
        lastPage = getIntent().getStringExtra("last_page");
        lastCate = getIntent().getStringExtra("last_cate");
        fragment = ChooseAudioFragment.newInstance(lastPage, lastCate, path, getSupportLoaderManager());
        addFragment(R.id.container,fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_audio;
    }

    @Override
    public void onBackPressed() {
        if (fragment.hasSelectedItem()) {
            fragment.finishActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handled here as well as in onBackPressed; returning true consumes the key so the default
        // back handling does not also run.
        if (KeyEvent.KEYCODE_BACK == keyCode && fragment.hasSelectedItem()) {
            fragment.finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
