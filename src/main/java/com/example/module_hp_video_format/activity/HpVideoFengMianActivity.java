/*
 * Lets the user pick a local video and a cover image, previews the video on loop and shows the
 * image, then exports a new video built by an FFmpeg command from both. getPermission routes both
 * picks through the gallery permission step, with type 1 for the video and any other value for the
 * image. The picks fill videoPath and imgPath, and export starts only once both are set.
 * changeCover builds the command from both paths and a fresh output file and runs it
 * asynchronously. The static subscriber reports through the static fields mContext, progressDialog
 * and outputFile set by changeCover, and informPhoto records and media-scans the result.
 */
package com.example.module_hp_video_format.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.databinding.ActivityHpVideoFengMianBinding;
import com.example.module_hp_video_format.util.HpVideoUtil;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.GlideEngine;
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.ArrayList;

import xyz.doikki.videocontroller.StandardVideoController;

public class HpVideoFengMianActivity extends BaseMvvmActivity<ActivityHpVideoFengMianBinding, BaseViewModel> {
    /**
     * Static so the static subscriber and informPhoto can reach a Context; initView sets it and
     * onDestroy clears it only while it still points at this instance.
     */
    private static Context mContext;
    private String videoPath;
    /**
     * Set only when an image is picked; while null, export stops with a toast.
     */
    private String imgPath;

    /**
     * Static so the subscriber can update and dismiss the dialog opened by the latest changeCover
     * call.
     */
    private static ProgressDialog progressDialog;
    private static String outputFile;//输出视频的文件路径
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_feng_mian;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(HpVideoFengMianActivity.this);//沉浸式
        mContext = this;

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the video picker on entry; the select button reopens it, while tapping the cover
        // view opens the image picker instead.
        getPermission(1);
        binding.hpVideoSelectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(1);
            }
        });
        binding.hpVideoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission(2);
            }
        });

        binding.hpVideoExportBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is checked before the image, so with neither chosen only the video
                // prompt is shown.
                if (videoPath == null) {
                    Toaster.show("请先选择一个视频");
                } else if (imgPath == null) {
                    Toaster.show("还需选择一个封面图片");
                } else {
                    changeCover();
                }
            }
        });

        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory() + "/Download");
    }

    //type 为 1 时选择视频，否则选择封面图片
    private void getPermission(int type) {
        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            // Any type other than 1 opens the image picker, e.g. the cover view passes 2.
            if (type == 1) {
                selectVideo();
            } else {
                selectImg();
            }
            return null;
        });
    }

    //选择视频
    private void selectVideo() {
        PictureSelector.create(HpVideoFengMianActivity.this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)   //是否显示拍摄按钮
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection mode, so only the first item is used; an empty result
                        // leaves the current video unchanged.
                        if (result.size() > 0) {
                            playVideo(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the first video pick closes the screen; cancelling a later
                        // re-pick keeps the loaded video.
                        if (videoPath == null) {
                            finish();
                        }
                    }
                });
    }

    //选择封面
    private void selectImg() {
        PictureSelector.create(HpVideoFengMianActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)   //是否显示拍摄按钮
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size() > 0) {
                            // The picked image is loaded into the same view that opens the picker,
                            // so that view serves as both the cover button and its preview.
                            imgPath = result.get(0).getRealPath();
                            Glide.with(mContext).load(imgPath).into(binding.hpVideoImg);
                        }
                    }

                    // Cancelling the image picker keeps any image chosen earlier.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    //画面预览
    private void playVideo(String videoPath) {
        this.videoPath = videoPath;
        Log.e("选取的视频地址：", videoPath);

        File videoFile = new File(videoPath);

        // Releasing first lets a newly picked video replace the one already playing instead of
        // adding a second source.
        binding.player.release();
        binding.player.setUrl(videoFile.getAbsolutePath());
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.addDefaultControlComponent(videoFile.getName(), false);
        //循环播放
        binding.player.setLooping(true);
        binding.player.setVideoController(controller);
        binding.player.start();
    }

    //生成更换封面后的视频
    private void changeCover() {
        // The dialog stays up until one of the subscriber's finish, cancel or error callbacks
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "正在执行任务，请稍等...", "请稍后...");
        File file = HpVideoUtil.getOutputFile("封面", "mp4");
        outputFile = file.getAbsolutePath();
        // Both paths are non-null here because the export button checks them before calling
        // changeCover.
        String[] command = HpVideoUtil.changeVideoImg(videoPath, imgPath, outputFile);
        //异步执行命令
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // runCommandRxJava runs FFmpeg asynchronously; progress and the outcome arrive in
        // MyRxFFmpegSubscriber.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Static nested class, so it holds no reference to the activity and works only through the
     * static fields set in changeCover.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("变更成功，文件地址：" + outputFile);
            informPhoto();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Negative progress values are shown as zero, e.g. -1 displays "0%".
            if (progress < 0) {
                progress = 0;
            }
            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {
            progressDialog.dismiss();
            Toaster.show("操作已取消");
        }

        @Override
        public void onError(String message) {
            progressDialog.dismiss();
            Toaster.show("操作失败：" + message);
        }
    }

    /**
     * Adds the new path to HpVideoUtil's saved list, then asks the media scanner twice, by
     * broadcast and by MediaScannerConnection, to index the file so the gallery shows it.
     */
    private static void informPhoto() {
        //保存列表
        HpVideoUtil.saveVideoList(outputFile);
        //通知系统图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(outputFile)));
        mContext.sendBroadcast(intent);

        File file = new File(outputFile);
        MediaScannerConnection.scanFile(mContext,
                new String[]{file.toString()}, null,
                null);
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
        // Frees the player, stops a running export and lets go of this screen's context and dialog.
        super.onDestroy();
        if (myRxFFmpegSubscriber != null) myRxFFmpegSubscriber.dispose();
        // A newer instance may already have replaced the static context; clearing only when it is
        // still this one leaves that instance's context and dialog in place.
        if (mContext == this) {
            mContext = null;
            progressDialog = null;
        }
        binding.player.release();
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
