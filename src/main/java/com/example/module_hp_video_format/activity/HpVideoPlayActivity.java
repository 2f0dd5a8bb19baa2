/*
 * Plays one video file on a loop with the standard controller, taking the path from the launching
 * intent, and ties playback to the activity lifecycle: paused in onPause, resumed in onResume, and
 * released in onDestroy along with the banner ad.
 */
package com.example.module_hp_video_format.activity;

import android.os.Bundle;
import android.view.View;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.databinding.ActivityHpVideoPlayBinding;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.io.File;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;

public class HpVideoPlayActivity  extends BaseMvvmActivity<ActivityHpVideoPlayBinding, BaseViewModel> {
    private List<String> mDataList;

    private String videoPath;
    private int type = 1;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_play;
    }

    @Override
    protected void initView() {

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);


        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Missing extras raise an exception that is swallowed, leaving videoPath and type at their
        // earlier values.
        try {
            Bundle bundle = getIntent().getExtras();
            videoPath = bundle.getString("videoPath");
            type = bundle.getInt("type");
        }catch (Exception e){
        }

        playVideo(videoPath);


    }

    private void playVideo(String mPath){


        videoPath = mPath;

        File file = new File(mPath);

        // Releasing first clears any earlier source before the new URL is set, so the method can
        // be called again for another file.
        binding.player.release();
        binding.player.setUrl(file.getAbsolutePath());
        StandardVideoController controller = new StandardVideoController(mContext);
        // The file name is shown as the controller's title.
        controller.addDefaultControlComponent(file.getName(), false);

        // Looping restarts the video at its end instead of stopping.
        binding.player.setLooping(true);


        binding.player.setVideoController(controller);//设置控制器
        binding.player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.player.release();
        AdUtils.getInstance().destroyBannerAd();
    }
}
