/*
 * Plays one news item's video in a VideoView with standard media controls, sized to a 16:9 box.
 * onCreate creates the presenter, initView sizes the player and attaches the controller, and
 * initData asks the presenter to load the item. The presenter then calls showVideo, which binds
 * the item and starts playback from its link on the UI thread. Orientation changes resize the
 * player.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.NewsBinding2;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.NewsDetailPresenter;
import com.quabelix.shoppingmall.view.CartView;

/**
 * Plays the video of one news item. showVideo is the callback that fires once the presenter has
 * loaded the item.
 */
public class VideoDetailActivity extends AbsBaseActivity<NewsBinding2, NewsDetailPresenter> implements CartView {

    protected void initView() {
        titleModel.setTitle(getString(R.string.title_news_detail));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        // The height is 9/16 of the screen width, which gives a 16:9 frame. With screenWidth 1080
        // it is 607, after truncating 607.5.
        binding.videoView.getLayoutParams().height = (int) (MainApplication.screenWidth * 9f / 16f);
        mediaController = new MediaController(this);
        mediaController.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(mediaController);
    }

    /**
     * Created in initView and tied to videoView both as its player and as its attached controller.
     */
    private MediaController mediaController;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is paused only after super.onDestroy has returned.
        binding.videoView.pause();
    }

    protected void initData() {
        model.loadNewsDetail();
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil mToastUtil = ToastUtil.getInstance();
                mToastUtil.makeText(VideoDetailActivity.this, message, Toast.LENGTH_SHORT);
                mToastUtil.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        titleBinding = binding.itemBinding;
        super.onCreate(savedInstanceState);

        model = new NewsDetailPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void showVideo() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // model.news must be loaded by this point. Its link is parsed as the video URI,
                // and playback starts immediately.
                binding.setNews(model.news);
                binding.videoView.setVideoURI(Uri.parse(model.news.getLink()));
                binding.videoView.start();
            }
        });
    }

    /**
     * Called only when the activity handles configuration changes itself rather than being
     * recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 宽屏！
            // For example, a screenWidth of 1080 and a dp24 of 72 px give a width of 936 and a
            // height of 526 (936 * 9 / 16 = 526.5, truncated). The portrait branch resets only the
            // height from the screen width.
            binding.videoView.getLayoutParams().width = MainApplication.screenWidth  - getResources().getDimensionPixelSize(R.dimen.dp24) * 2;
            binding.videoView.getLayoutParams().height = (int) ((binding.videoView.getLayoutParams().width) * 9f / 16f);
        } else {
            binding.videoView.getLayoutParams().height = (int) ((MainApplication.screenWidth) * 9f / 16f);
        }
    }
}
