/*
 * Lets the user pick up to nine videos, choose one of five compression levels from a grid, and
 * compress every listed video one after another on export. Export resets videoIndex to 1, opens
 * the progress dialog and calls compressVideo, which builds an FFmpeg command for the current
 * video at the chosen level and subscribes a new MyRxFFmpegSubscriber. Each finish scans the
 * written file and either starts the next video or ends the run, so the batch is a chain of
 * callbacks over static state: list, index, output path, dialog, adapter and context. A cancel or
 * error dismisses the dialog and stops the chain, since only onFinish advances it.
 */
package com.example.module_hp_video_format.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.adapter.HpVideoPinJieListAdapter;
import com.example.module_hp_video_format.adapter.HpVideoSelectTypeListAdapter;
import com.example.module_hp_video_format.databinding.ActivityHpVideoPlYaSuoBinding;
import com.example.module_hp_video_format.entity.HpVideoEntity;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HpVideoPlYaSuoActivity  extends BaseMvvmActivity<ActivityHpVideoPlYaSuoBinding, BaseViewModel> {

    private HpVideoPinJieListAdapter hpVideoPinJieListAdapter;
    /**
     * Static so compressVideo, which is static, can read the chosen position from it.
     */
    private static HpVideoSelectTypeListAdapter hpVideoSelectTypeListAdapter;

    /**
     * Static because the chain of compressVideo, the subscriber and compressVideo again reads
     * it between FFmpeg runs.
     */
    private static List<HpVideoEntity> mVideoList;

    private static Context mContext;

    /**
     * Reassigned for every video, so informPhoto must read it before compressVideo picks the next
     * path.
     */
    private static String outputFile;
    private static ProgressDialog progressDialog;
    private static MyRxFFmpegSubscriber mRxFFmpegSubscriber;
    /**
     * 1-based number of the video being compressed; reset to 1 on each export.
     */
    private static int videoIndex = 1;

    private static String videoPath;

    private String[] typeArr = {"极小","较小","中等","较大","极大"};
    private float[] typeCrfArrBl = {2.73f,1.68f,0.95f,0.58f,0.33f};
    /**
     * Value passed to HpVideoUtil.compressVideo for each grid position, index-matched with
     * typeArr: position 0 gives 38, position 2 gives 28, position 4 gives 20.
     */
    private static int[] typeCrfArr = {38, 32, 28, 23, 20};

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_pl_ya_suo;
    }

    @Override
    protected void initView() {


        BaseUtils.setStatusBarLucency(this);

        // Stored statically for informPhoto and the static subscriber, which run outside any
        // instance method.
        mContext = this;

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpVideoPinJieListAdapter = new HpVideoPinJieListAdapter();


        binding.hpVideoRv.setLayoutManager(new LinearLayoutManager(this));

        binding.hpVideoRv.setAdapter(hpVideoPinJieListAdapter);


        View view = getLayoutInflater().inflate(com.fwlst.lib_base.R.layout.base_item_empty, null);
        TextView textView = view.findViewById(com.fwlst.lib_base.R.id.item_empty_text);
        textView.setText(
                "暂无视频，请先选择2个视频"
        );

        hpVideoPinJieListAdapter.setEmptyView(view);


        hpVideoSelectTypeListAdapter = new HpVideoSelectTypeListAdapter();

        // Five columns hold the five level labels in one row.
        binding.hpVideoYaSuoRv.setLayoutManager(new GridLayoutManager(this,5));

        binding.hpVideoYaSuoRv.setAdapter(hpVideoSelectTypeListAdapter);

        hpVideoSelectTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter's position field, and compressVideo reads
                // it there when picking the level.
                hpVideoSelectTypeListAdapter.position = position;
                // Refreshes all cells so each one rebinds against the new position, not only the
                // tapped cell.
                hpVideoSelectTypeListAdapter.notifyDataSetChanged();
            }
        });

        // Arrays.asList wraps typeArr as a fixed-size list; the grid shows its five labels in
        // order.
        hpVideoSelectTypeListAdapter.setNewData(Arrays.asList(typeArr));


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

                if (BaseUtils.isFastDoubleClick()) return;

                // At least one listed video is needed; files missing on disk were dropped at
                // selection time, so this check can fail even after picking.
                if (mVideoList==null || mVideoList.size()<1){
                    Toaster.show("请先选择视频");
                    return;
                }

                // Restarting at 1 lets a second export run the batch again from the first video.
                videoIndex = 1;

                // The dialog is created before compressVideo, which sets its title for each
                // video.
                progressDialog = ProgressDialog.show(mContext, "正在压缩："+videoIndex+"/"+mVideoList.size() , "请稍后...");


                compressVideo();

            }
        });
        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory()+"/Download");

    }


    private void getPermission(){

        AllowPermissionUseCase.useGallery(HpVideoPlYaSuoActivity.this, "媒体库","请开启必要权限",()->{

            selectVideo();

            return null;
        });
    }

    private void selectVideo(){
        // Video-only gallery without camera, allowing up to nine choices, all compressed in one
        // export.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)


                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {


                        if (result.size()>0){

                            // Each non-empty result replaces the earlier list rather than adding
                            // to it.
                            mVideoList = new ArrayList<>();

                            for (LocalMedia localMedia: result){

                                File file = new File(localMedia.getRealPath());

                                if (!file.exists()){
                                    continue;
                                }

                                HpVideoEntity hpVideoEntity = new HpVideoEntity();
                                hpVideoEntity.setName(file.getName());
                                hpVideoEntity.setPath(localMedia.getRealPath());
                                // lastModified is in milliseconds; dividing by 1000 gives the
                                // seconds value passed to formatTime.
                                hpVideoEntity.setDate(BaseUtils.formatTime((int) (file.lastModified()/1000),"yyyy-MM-dd"));

                                hpVideoEntity.setSize(HpVideoUtil.formatSize(file.length()));


                                MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();

                                mRetriever.setDataSource(localMedia.getRealPath());
                                int duration = Integer.parseInt(mRetriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_DURATION));

                                // Milliseconds to whole seconds before formatting, so 61999
                                // becomes 61.
                                hpVideoEntity.setTime(HpVideoUtil.formatTime(duration/1000));

                                // The frame returned here is stored on the entity and used as the
                                // list thumbnail.
                                hpVideoEntity.setBitmap(mRetriever.getFrameAtTime());
                                try {
                                    mRetriever.release();
                                } catch (IOException ignored) {
                                }

                                mVideoList.add(hpVideoEntity);

                            }

                            hpVideoPinJieListAdapter.setNewData(mVideoList);


                        }
                    }

                    @Override
                    public void onCancel() {

                        // Closing the picker with nothing ever chosen leaves the screen, while an
                        // earlier selection keeps it open.
                        if (mVideoList==null){
                            finish();
                        }

                    }
                });

    }

    // 压缩第 videoIndex 个视频（从 1 开始计数）
    private static void compressVideo(){


        // For the second of three videos the title reads 2/3; the dialog was created on export, so
        // this only updates it.
        progressDialog.setTitle("正在压缩："+videoIndex+"/"+mVideoList.size());



        // Asks HpVideoUtil for this video's output path and stores it for informPhoto after the
        // run finishes.
        outputFile = HpVideoUtil.getOutputFile("压缩","mp4").getAbsolutePath();




        // videoIndex is 1-based, hence the -1; for example, the third of five videos is get(2).
        String[] str = HpVideoUtil.compressVideo(mVideoList.get(videoIndex-1).getPath(), outputFile, typeCrfArr[hpVideoSelectTypeListAdapter.position]);

        // A fresh subscriber per video; the static field keeps the latest so onDestroy disposes
        // the one running now.
        mRxFFmpegSubscriber = new MyRxFFmpegSubscriber();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(str)
                .subscribe(mRxFFmpegSubscriber);
    }

    private static void informPhoto() {
        HpVideoUtil.saveVideoList(outputFile);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(outputFile)));
        // 发送通知
        mContext.sendBroadcast(intent);

        File file = new File(outputFile);

        String[] paths = new String[]{file.toString()};

        // null: the scanner infers the type from the extension
        MediaScannerConnection.scanFile(mContext,paths,null,null);
    }

    /**
     * Drives the chain: each finish scans the file just written, then starts the next video until
     * videoIndex equals the list size.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        @Override
        public void onFinish() {

            // Scans before compressVideo runs again, because the next call replaces outputFile.
            informPhoto();

            // With three videos, the finishes at index 1 and 2 step to the next video, and the
            // finish at 3 ends the batch.
            if (videoIndex==mVideoList.size()){
                progressDialog.dismiss();
                Toaster.show( "压缩成功，请从存储路径查看");
            }else {
                videoIndex = videoIndex + 1;
                compressVideo();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {

            // Only negative values are clamped here; a value above 100 is shown as reported.
            if (progress < 0) {
                progress = 0;
            }


            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {

            // Dismissing without advancing videoIndex ends the chain; videos after the current one
            // are not compressed.
            progressDialog.dismiss();
            Toaster.show( "操作已取消");

        }

        @Override
        public void onError(String message) {

            // The run stops at the failing video; files written for earlier videos stay and were
            // already scanned.
            progressDialog.dismiss();
            Toaster.show( "操作失败：" + message);

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
        // Stops the running chain and lets go of this screen's context, dialog and level grid.
        if (mRxFFmpegSubscriber != null) mRxFFmpegSubscriber.dispose();
        // Cleared only by the instance that set mContext, so a newer screen keeps its own static
        // fields.
        if (mContext == this) {
            mContext = null;
            progressDialog = null;
            hpVideoSelectTypeListAdapter = null;
        }
    }
}
