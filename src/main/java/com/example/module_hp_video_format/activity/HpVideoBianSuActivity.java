/*
 * Lets the user pick one local video, preview it on loop, choose a playback speed from a five-cell
 * grid and export a sped-up or slowed-down copy with FFmpeg. initView wires the toolbar, grid and
 * buttons and opens the gallery picker at once. A picked path goes through playVideo, which stores
 * it in videoPath, and a non-null videoPath is what allows both speed selection and export.
 * changeSpeed builds an FFmpeg command from videoPath, a fresh output file and the speed at the
 * adapter's selected position, then runs it asynchronously. The static subscriber reports through
 * the static fields mContext, progressDialog and outputFile, so changeSpeed sets them before the
 * command starts, and informPhoto records and media-scans the finished file.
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.adapter.HpVideoSelectTypeListAdapter;
import com.example.module_hp_video_format.databinding.ActivityHpVideoBianSuBinding;
import com.example.module_hp_video_format.util.HpVideoUtil;
import com.fwlst.lib_ad.AdUtils;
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
import java.util.Arrays;

import xyz.doikki.videocontroller.StandardVideoController;

public class HpVideoBianSuActivity extends BaseMvvmActivity<ActivityHpVideoBianSuBinding, BaseViewModel> {
    /**
     * Labels shown in the grid; index i pairs with typeSpeedArr[i], so both arrays must keep the
     * same order and length, e.g. index 2 shows "1.5倍" and exports at 1.5f.
     */
    private String[] typeArr = {"0.5倍", "0.75倍", "1.5倍", "1.75倍", "2倍"};
    /**
     * Speed factors passed to HpVideoUtil.speedVideo, read by the adapter's selected position in
     * changeSpeed.
     */
    private float[] typeSpeedArr = {0.5f, 0.75f, 1.5f, 1.75f, 2f};
    /**
     * Static so the static subscriber and informPhoto can reach a Context; initView sets it and
     * onDestroy clears it only while it still points at this instance.
     */
    private static Context mContext;
    private HpVideoSelectTypeListAdapter hpVideoSelectTypeListAdapter;
    private String videoPath;
    private long fileSize;

    /**
     * Static for the same reason: the subscriber updates and dismisses the dialog opened by the
     * latest changeSpeed call.
     */
    private static ProgressDialog progressDialog;
    private static String outputFile;//输出视频的文件路径
    /**
     * Kept so onDestroy can dispose of an export that is still running.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_bian_su;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(HpVideoBianSuActivity.this);//沉浸式
        mContext = this;
        //添加banner广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpVideoSelectTypeListAdapter = new HpVideoSelectTypeListAdapter();
        // Five columns match the five entries of typeArr, so all speeds sit in one row.
        binding.hpVideoYaSuoRv.setLayoutManager(new GridLayoutManager(this, 5));
        binding.hpVideoYaSuoRv.setAdapter(hpVideoSelectTypeListAdapter);
        hpVideoSelectTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a speed before a video is loaded only shows a toast; otherwise the index
                // is stored on the adapter and the whole list is redrawn so the highlight moves.
                if (videoPath == null) {
                    Toaster.show("请先选择一个视频");
                } else {
                    hpVideoSelectTypeListAdapter.position = position;
                    hpVideoSelectTypeListAdapter.notifyDataSetChanged();
                }
            }
        });
        hpVideoSelectTypeListAdapter.setNewData(Arrays.asList(typeArr));

        // Opens the picker as soon as the screen appears; the select button repeats the same
        // permission-then-pick flow.
        getPermission();
        binding.hpVideoSelectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });

        binding.hpVideoExportBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPath == null) {
                    Toaster.show("请先选择一个视频");
                } else {
                    changeSpeed();
                }
            }
        });

        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory() + "/Download");
    }

    private void getPermission() {
        // selectVideo runs only from this callback, that is after the gallery permission step lets
        // it through.
        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            selectVideo();
            return null;
        });
    }

    //选择视频
    private void selectVideo() {
        PictureSelector.create(HpVideoBianSuActivity.this)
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
                        // Cancelling the first pick closes the screen, since nothing could be
                        // exported; cancelling a later re-pick keeps the loaded video.
                        if (videoPath == null) {
                            finish();
                        }
                    }
                });
    }

    //画面预览
    private void playVideo(String videoPath) {
        this.videoPath = videoPath;
        Log.e("选取的视频地址：", videoPath);

        File videoFile = new File(videoPath);
        fileSize = videoFile.length();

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

    //生成变速视频
    private void changeSpeed() {
        // The dialog stays up until one of the subscriber's finish, cancel or error callbacks
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "正在执行任务，请稍等...", "请稍后...");
        File file = HpVideoUtil.getOutputFile("变速", "mp4");
        outputFile = file.getAbsolutePath();
        // The grid index picks the speed, e.g. position 0 exports at 0.5f.
        String[] command = HpVideoUtil.speedVideo(videoPath, outputFile, typeSpeedArr[hpVideoSelectTypeListAdapter.position]);
        //异步执行命令
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // runCommandRxJava runs FFmpeg asynchronously; progress and the outcome arrive in
        // MyRxFFmpegSubscriber.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Static nested class, so it holds no reference to the activity and works only through the
     * static fields set in changeSpeed.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("变速成功，文件地址：" + outputFile);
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
        // Frees the player and the banner ad created in initView, stops a running export and lets
        // go of this screen's context and dialog.
        super.onDestroy();
        if (myRxFFmpegSubscriber != null) myRxFFmpegSubscriber.dispose();
        // A newer instance may already have replaced the static context; clearing only when it is
        // still this one leaves that instance's context and dialog in place.
        if (mContext == this) {
            mContext = null;
            progressDialog = null;
        }
        binding.player.release();
        //销毁banner广告
        AdUtils.getInstance().destroyBannerAd();
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
