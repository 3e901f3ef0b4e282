/*
 * Plays the single URL passed in the "videoUrl" extra on a screen with a back title bar. onCreate
 * binds the layout, init wires the title bar and starts the VideoView at once, and onDestroy stops
 * playback before the activity is torn down.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.databinding.ActivityPlayerBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

/**
 * Plays one video URL in a VideoView with the system media controls.
 */
public class PlayerActivity extends BaseActivity {
    /**
     * Set in onCreate before init runs, since init and onDestroy both reach the views through it.
     */
    ActivityPlayerBinding bind = null;

    /**
     * Started for a result with request code 1; videoUrl is played as given.
     */
    public static final void startActivity(Activity activity, String videoUrl) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        // This key must match the one init reads back with getStringExtra.
        intent.putExtra("videoUrl", videoUrl);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_player);
        init();
    }

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvTitle.setText("视频播放");
        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String videoUrl = getIntent().getStringExtra("videoUrl");
        MediaController mediaController = new MediaController(this);
        // Anchoring the controller to the video view places the play, pause and seek controls over
        // it, and setMediaController lets a tap on the video bring them up.
        mediaController.setAnchorView(bind.videoView);
        bind.videoView.setMediaController(mediaController);
        bind.videoView.setVideoURI(Uri.parse(videoUrl));
        bind.videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the player releases the stream together with the
        // screen.
        bind.videoView.stopPlayback();
        super.onDestroy();
    }
}
