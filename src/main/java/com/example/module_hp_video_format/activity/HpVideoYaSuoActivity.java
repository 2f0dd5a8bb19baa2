/*
 * Lets the user pick one video from the gallery, plays it on a loop, shows an estimated output
 * size for one of five compression levels, and compresses it with an FFmpeg command run through
 * RxFFmpegInvoke. The picker result goes to playVideo, which stores videoPath and fileSize. A
 * level tap stores its index in the adapter's position field, and compressVideo later reads that
 * same field to choose the level's CRF value. The static nested subscriber holds no reference to
 * the activity, so it reaches the dialog, output path and context through static fields that
 * compressVideo and initView must set before any callback arrives.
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
import com.example.module_hp_video_format.databinding.ActivityHpVideoYaSuoBinding;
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

public class HpVideoYaSuoActivity extends BaseMvvmActivity<ActivityHpVideoYaSuoBinding, BaseViewModel> {

    /**
     * Byte length of the selected file, read in playVideo, and the base of every size estimate;
     * File.length gives 0 for a path that does not exist.
     */
    private long fileSize;
    /**
     * Static so that the static informPhoto and the nested subscriber can use it; onDestroy clears
     * it only when this instance set it.
     */
    private static Context mContext;
    private HpVideoSelectTypeListAdapter hpVideoSelectTypeListAdapter;
    private String videoPath;
    /**
     * Static for the nested subscriber, which dismisses it or writes progress into it;
     * compressVideo assigns it before the command starts.
     */
    private static ProgressDialog progressDialog;
    /**
     * Absolute path of the current output, set in compressVideo and read in onFinish and
     * informPhoto after the command ends.
     */
    private static String outputFile;
    private MyRxFFmpegSubscriber fFmpegSubscriber;
    // 压缩档位 0极小 1较小 2中等 3较大 4极大
    private String[] typeArr = {"极小", "较小", "中等", "较大", "极大"};
    /**
     * CRF value for each level, indexed like typeArr and the adapter's position, passed to
     * HpVideoUtil.compressVideo.
     */
    private int[] typeCrfArr = {38, 32, 28, 23, 20};
    /**
     * Divisors for the size estimate, fileSize / divisor at the same index; for a 100 MB file,
     * level 0 gives 100 / 2.73, about 36.6 MB.
     */
    private float[] typeCrfArrBl = {2.73f, 1.68f, 0.95f, 0.58f, 0.33f};

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_ya_suo;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        mContext = this;

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpVideoSelectTypeListAdapter = new HpVideoSelectTypeListAdapter();
        // Five spans, so all five levels fit in a single row.
        binding.hpVideoYaSuoRv.setLayoutManager(new GridLayoutManager(this, 5));
        binding.hpVideoYaSuoRv.setAdapter(hpVideoSelectTypeListAdapter);

        hpVideoSelectTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checked first, so the highlighted level cannot change while no video is loaded.
                if (videoPath == null) {
                    Toaster.show("请先选择一个视频");
                    return;
                }
                // The adapter reads this field while binding, and notifyDataSetChanged rebinds
                // every row so the old highlight is cleared.
                hpVideoSelectTypeListAdapter.position = position;
                hpVideoSelectTypeListAdapter.notifyDataSetChanged();
                // The cast truncates the quotient toward zero.
                long length = (long) (fileSize / typeCrfArrBl[position]);
                binding.hpVideoYaSuoSize.setText("预计压缩大小：" + HpVideoUtil.formatSize(length));
            }
        });

        hpVideoSelectTypeListAdapter.setNewData(Arrays.asList(typeArr));


        // Asked at once on entry, so the picker opens as soon as the screen starts; the select
        // button repeats the same request.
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
                    return;
                }
                compressVideo();
            }
        });

        // Shows text only; the real output location comes from HpVideoUtil.getOutputFile.
        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory() + "/Download");
    }

    // 申请权限
    private void getPermission() {
        // The lambda opens the picker and returns null only because the callback must return a
        // value.
        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            selectVideo();
            return null;
        });
    }


    // 选择视频
    private void selectVideo() {
        //一般会采用这种方式去选择视频
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine()) // 设置图片加载引擎
                .setSelectionMode(SelectModeConfig.SINGLE)  // 单选
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the current video and estimate unchanged.
                        if (result.size() > 0) {
                            playVideo(result.get(0).getRealPath());
                        }
                    }


                    @Override
                    public void onCancel() {
                        // Cancelling before any video is chosen closes the screen, because nothing
                        // on it works without one; a later cancel keeps the loaded video.
                        if (videoPath == null) finish();
                    }
                });
    }


    private void playVideo(String realPath) {
        videoPath = realPath;
        Log.e("选取的视频地址：", videoPath);

        File videoFile = new File(realPath);
        fileSize = videoFile.length();

        // Releases the earlier playback before the new file is set, so switching videos does not
        // leave the old one playing.
        binding.player.release();
        binding.player.setUrl(videoFile.getAbsolutePath());
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.addDefaultControlComponent(videoFile.getName(), false);
        binding.player.setLooping(true);
        binding.player.setVideoController(controller);
        binding.player.start();

        // 预计压缩大小
        long length = (long) (fileSize / typeCrfArrBl[hpVideoSelectTypeListAdapter.position]);
        binding.hpVideoYaSuoSize.setText("预计压缩大小：" + HpVideoUtil.formatSize(length));
    }


    private void compressVideo() {
        progressDialog = ProgressDialog.show(this, "正在执行任务，请稍等...", "请稍后...");

        // Assigned before the command is built, because the command and the subscriber's onFinish
        // both use this path.
        outputFile = HpVideoUtil.getOutputFile("压缩", "mp4").getAbsolutePath();

        String[] command = HpVideoUtil.compressVideo(videoPath, outputFile, typeCrfArr[hpVideoSelectTypeListAdapter.position]);

        // Kept in a field so onDestroy can dispose it and stop callbacks after the screen closes.
        fFmpegSubscriber = new MyRxFFmpegSubscriber();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command).subscribe(fFmpegSubscriber);
    }

    /**
     * Runs from onFinish and relies on outputFile and mContext still being set; it records the
     * path, then asks the system to index the file in two ways.
     */
    private static void informPhoto() {
        // 记录到视频列表
        HpVideoUtil.saveVideoList(outputFile);

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(outputFile)));
        mContext.sendBroadcast(intent);

        File file = new File(outputFile);
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()},
                null,
                null);
    }

    /**
     * Static, so it holds no link to the activity; each callback works only through the static
     * fields above.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("压缩成功，文件地址：" + outputFile);
            informPhoto();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // A negative value is shown as 0%.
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

    @Override
    protected int initBR() {
        return 0;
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
        if (fFmpegSubscriber != null) fFmpegSubscriber.dispose();
        // Clears the statics only if this instance owns them, so a newer instance of the screen
        // keeps its own context and dialog.
        if (mContext == this) {
            mContext = null;
            progressDialog = null;
        }
        AdUtils.getInstance().destroyBannerAd();
    }


}
