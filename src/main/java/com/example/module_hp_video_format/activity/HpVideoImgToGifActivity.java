/*
 * Lets the user pick up to nine pictures, shows them in a three-column grid, and turns them into
 * one GIF with the FFmpeg command built by HpVideoUtil.imgToGif. The picker opens at start,
 * through the gallery permission check, and again from the select button; each non-empty pick
 * replaces mImgList. Export runs the command asynchronously. The static MyRxFFmpegSubscriber then
 * reports through the static progressDialog, outputFile and mContext fields, and hands the
 * finished GIF to the media scanner.
 */
package com.example.module_hp_video_format.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.adapter.HpVideoImgListAdapter;
import com.example.module_hp_video_format.databinding.ActivityHpVideoImgToGifBinding;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins the picked pictures, in the order picked, into one GIF.
 */
public class HpVideoImgToGifActivity extends BaseMvvmActivity<ActivityHpVideoImgToGifBinding, BaseViewModel> {
    /**
     * Static so that the static informPhoto can broadcast with it. It is set in initView and
     * cleared in onDestroy only by the instance that set it.
     */
    private static Context mContext;
    private HpVideoImgListAdapter hpVideoImgListAdapter;
    /**
     * Real file paths of the latest pick, in pick order; null until the first non-empty pick.
     */
    private List<String> mImgList;

    /**
     * Shared with the static subscriber, which updates and dismisses it.
     */
    private static ProgressDialog progressDialog;
    /**
     * Set in mergeImgFiles before the command starts and read when it finishes.
     */
    private static String outputFile;//输出GIF的文件路径
    /**
     * Kept so that onDestroy can dispose a conversion that is still running.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_img_to_gif;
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

        hpVideoImgListAdapter = new HpVideoImgListAdapter();
        binding.hpVideoRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.hpVideoRv.setAdapter(hpVideoImgListAdapter);

        // Opens the picker as soon as the screen is built, so the user starts with a selection.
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
                // Ignores rapid repeat taps, as judged by isFastDoubleClick.
                if (BaseUtils.isFastDoubleClick()) return;

                // A null list and an empty list both stop here with a toast.
                if (mImgList == null || mImgList.size() < 1) {
                    Toaster.show("请先选择图片");
                    return;
                }
                mergeImgFiles();
            }
        });

        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory() + "/Download");
    }

    private void getPermission() {
        // The callback opens the picker and returns null as the lambda's required result.
        AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            selectImg();
            return null;
        });
    }

    //选择图片
    private void selectImg() {
        // Images only, at most nine, with no camera tile.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result keeps the previous list and grid.
                        if (result.size() > 0) {
                            // A new pick replaces the whole list.
                            mImgList = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                mImgList.add(localMedia.getRealPath());
                            }
                            hpVideoImgListAdapter.setNewData(mImgList);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling before any pick has succeeded closes the screen. After a
                        // successful pick, cancelling keeps the earlier pictures.
                        if (mImgList == null) {
                            finish();
                        }
                    }
                });
    }

    //生成GIF，每张图片停留1秒
    private void mergeImgFiles() {
        // Shown before the command starts. Only the subscriber's finish, cancel or error callbacks
        // dismiss it.
        progressDialog = ProgressDialog.show(this, "正在执行任务，请稍等...", "请稍后...");
        // The output path is requested from getOutputFile with the "gif" format.
        outputFile = HpVideoUtil.getOutputFile("图片转GIF", "gif").getAbsolutePath();
        String[] command = HpVideoUtil.imgToGif(mImgList, outputFile, 1);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // Runs asynchronously; the subscriber's callbacks handle the result.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Static, so it keeps no reference to an activity and reads only the static fields.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("转换成功，文件地址：" + outputFile);
            informPhoto();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Negative progress is shown as "0%".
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

    //通知系统图库更新
    private static void informPhoto() {
        // Unlike the format screen, this one does not add the GIF to HpVideoUtil's saved list. It
        // only broadcasts a scan intent and also scans the path through MediaScannerConnection.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(outputFile)));
        mContext.sendBroadcast(intent);

        File file = new File(outputFile);
        MediaScannerConnection.scanFile(mContext,
                new String[]{file.toString()}, null,
                null);
    }

    /**
     * Disposes any running conversion and clears the statics only when they still belong to this
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myRxFFmpegSubscriber != null) myRxFFmpegSubscriber.dispose();
        if (mContext == this) {
            mContext = null;
            progressDialog = null;
        }
        AdUtils.getInstance().destroyBannerAd();
    }

    /**
     * No data-binding variable id is supplied.
     */
    @Override
    protected int initBR() {
        return 0;
    }
}
