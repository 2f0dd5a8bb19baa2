/*
 * Lets the user pick up to two videos from the gallery, lists them with name, date, size, length
 * and first frame, and joins them into one mp4 on export. The select button goes through
 * getPermission, which hands selectVideo to the permission helper; selectVideo fills mVideoList
 * and the adapter. Export calls mergeVideoFiles, which first appends the two files with
 * Mp4ParseUtil, then starts an FFmpeg command from HpVideoUtil.spliceVideo on the same output
 * path. The static MyRxFFmpegSubscriber shows progress and, on finish, hands the new file to the
 * media scanner, reaching the screen only through the static context, output path and dialog
 * fields.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.adapter.HpVideoPinJieListAdapter;
import com.example.module_hp_video_format.databinding.ActivityHpVideoPinJieBinding;
import com.example.module_hp_video_format.entity.HpVideoEntity;
import com.example.module_hp_video_format.util.HpVideoUtil;
import com.example.module_hp_video_format.util.Mp4ParseUtil;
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
import java.util.List;

public class HpVideoPinJieActivity  extends BaseMvvmActivity<ActivityHpVideoPinJieBinding, BaseViewModel> {

    private HpVideoPinJieListAdapter hpVideoPinJieListAdapter;

    private List<HpVideoEntity> mVideoList;

    /**
     * Static so the static subscriber and informPhoto can use it; set in initView and cleared in
     * onDestroy only by the instance that set it.
     */
    private static Context mContext;

    /**
     * Path of the current join, assigned in mergeVideoFiles and read by informPhoto and the finish
     * toast after FFmpeg ends.
     */
    private static String outputFile;

    /**
     * Shared with the static subscriber, which updates and dismisses it; it is created in
     * mergeVideoFiles just before the command starts.
     */
    private static ProgressDialog progressDialog;

    /**
     * Kept so onDestroy can dispose a join that is still running.
     */
    private MyRxFFmpegSubscriber mRxFFmpegSubscriber;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_pin_jie;
    }

    @Override
    protected void initView() {

        mContext = this;



        BaseUtils.setStatusBarLucency(this);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpVideoPinJieListAdapter = new HpVideoPinJieListAdapter();


        binding.hpVideoRv.setLayoutManager(new LinearLayoutManager(this));

        binding.hpVideoRv.setAdapter(hpVideoPinJieListAdapter);


        // Inflated with a null parent because the adapter attaches it as its empty view, shown
        // while no videos are listed.
        View view = getLayoutInflater().inflate(com.fwlst.lib_base.R.layout.base_item_empty, null);
        TextView textView = view.findViewById(com.fwlst.lib_base.R.id.item_empty_text);
        textView.setText(
                "暂无视频，请先选择2个视频"
        );

        hpVideoPinJieListAdapter.setEmptyView(view);


        // The picker opens as soon as the screen starts, through the same permission path as the
        // select button.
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

                // Drops a second tap that arrives too quickly, so two joins with two dialogs are
                // not started.
                if (BaseUtils.isFastDoubleClick()) return;

                // Two entries are needed because mergeVideoFiles reads items 0 and 1; the list can
                // be shorter than the picker's result when a picked file no longer exists on disk.
                if (mVideoList==null || mVideoList.size()<2){
                    Toaster.show("请先选择2个视频");
                    return;
                }

                mergeVideoFiles();

            }
        });
        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory()+"/Download");

    }


    private void getPermission(){

        // The lambda runs selectVideo through the permission helper and must return a value, so it
        // returns null.
        AllowPermissionUseCase.useGallery(HpVideoPinJieActivity.this, "媒体库","请开启必要权限",()->{

            selectVideo();

            return null;
        });
    }

    private void selectVideo(){
        // Video-only gallery with no camera entry, capped at two choices to match the two inputs a
        // join uses.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(2)
                .isDisplayCamera(false)


                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {


                        if (result.size()>0){

                            // Each non-empty result replaces the previous list rather than adding
                            // to it.
                            mVideoList = new ArrayList<>();

                            for (LocalMedia localMedia: result){

                                File file = new File(localMedia.getRealPath());

                                // Paths that no longer resolve to a file are skipped, so they
                                // never reach the list or the export.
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

                                // The duration metadata is in milliseconds, so 95400 becomes 95
                                // seconds before formatting; the remainder is dropped.
                                hpVideoEntity.setTime(HpVideoUtil.formatTime(duration/1000));

                                // The frame returned here is stored on the entity and used as the
                                // list thumbnail.
                                hpVideoEntity.setBitmap(mRetriever.getFrameAtTime());
                                try {
                                    // Released inside the loop so each file's retriever is freed
                                    // before the next one opens.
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

    private void mergeVideoFiles(){

        //收集要拼接的单个文件
        List<String> inputFileList = new ArrayList<>();

        for (HpVideoEntity hpVideoEntity: mVideoList){
            inputFileList.add(hpVideoEntity.getPath());
        }

        //拼接结果的输出文件
        outputFile = HpVideoUtil.getOutputFile("拼接","mp4").getAbsolutePath();


        // The two files are first appended with Mp4ParseUtil into outputFile; an IOException there
        // only shows a toast, and the FFmpeg step below still runs.
        doMp4Append(mVideoList.get(0).getPath(), mVideoList.get(1).getPath(), outputFile);



        // The dialog must exist before the command starts, because the subscriber's callbacks call
        // it directly.
        progressDialog = ProgressDialog.show(HpVideoPinJieActivity.this, "正在执行任务，请稍等...", "请稍后...");

        String[] str = HpVideoUtil.spliceVideo(mVideoList.get(0).getPath(), mVideoList.get(1).getPath(), outputFile);

        mRxFFmpegSubscriber = new MyRxFFmpegSubscriber();

        // The command's progress, finish, cancel and error events arrive in the subscriber's
        // overridden callbacks.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(str)
                .subscribe(mRxFFmpegSubscriber);
    }

    private void doMp4Append(String input1, String input2, String output){

        try {

            List<String> input = new ArrayList<>();

            //准备要拼接的mp4文件路径
            input.add(input1);
            input.add(input2);

            //实现mp4文件拼接, 输出结果文件output
            Mp4ParseUtil.appendMp4List(input, output);

        } catch (IOException e) {
            e.printStackTrace();
            // The message tells the user the two inputs must share the same encoding.
            Toaster.show("操作失败：视频文件编码格式不统一，请选择同源文件");
        }

    }

    private static void informPhoto() {
        // Runs only from onFinish, after FFmpeg has ended; the same path goes both to the scan
        // broadcast and to MediaScannerConnection.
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
     * Static, so it holds no reference to the activity and reaches the screen only through the
     * static fields above.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        @Override
        public void onFinish() {
            progressDialog.dismiss();
            informPhoto();
            Toaster.show("拼接成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {

            // Values outside 0 to 100 are clamped so the dialog shows, for example, 0% rather than
            // -1%.
            if (progress < 0) {
                progress = 0;
            }
            if (progress > 100) {
                progress = 100;
            }


            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {

            progressDialog.dismiss();
            Toaster.show( "操作已取消");

        }

        @Override
        public void onError(String message) {

            progressDialog.dismiss();
            Toaster.show( "操作失败：" + message);

        }


    }

    /**
     * Stops a running join and lets go of this screen's context and dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxFFmpegSubscriber != null) mRxFFmpegSubscriber.dispose();
        // Only the instance that set the static fields clears them, so a newer instance of this
        // screen keeps its own context and dialog.
        if (mContext == this) {
            mContext = null;
            progressDialog = null;
        }
    }
}
