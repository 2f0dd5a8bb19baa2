/*
 * Plays the video passed in the "videoPath" extra as a looping preview, lets the user pick a
 * target format from HpVideoUtil.geShi in a grid dialog, and converts the video with an FFmpeg
 * command run through RxFFmpegInvoke. The chosen index, typeIndex, sets both the output file's
 * format and the on-screen label. The static MyRxFFmpegSubscriber reports progress and results
 * through the static progressDialog, outputFile and mContext fields. So initView must have run,
 * and transformVideo must have set the dialog and the path, before the command starts. After a
 * successful run the output is added to the saved video list and handed to the media scanner.
 */
package com.example.module_hp_video_format.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_video_format.R;
import com.example.module_hp_video_format.adapter.HpVideoSelectTypeListAdapter;
import com.example.module_hp_video_format.databinding.ActivityHpVideoFormatBinding;
import com.example.module_hp_video_format.util.HpVideoUtil;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.Arrays;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Converts the video given as "videoPath" into the format chosen among HpVideoUtil.geShi.
 */
@Route(path = "/hpVideoFormat/route/HpVideoFormatActivity")
public class HpVideoFormatActivity extends BaseMvvmActivity<ActivityHpVideoFormatBinding, BaseViewModel> {
    /**
     * Static so that the static subscriber and informPhoto can reach a Context. It is set in
     * initView and cleared in onDestroy only by the instance that set it.
     */
    private static Context mContext;
    /**
     * Null when the intent carried no "videoPath" extra; the export button then shows a toast
     * instead of converting.
     */
    private String videoPath;
    //选中的格式下标
    private int typeIndex = 0;

    /**
     * Shared with the static subscriber, which writes the percentage into it and dismisses it on
     * finish, cancel or error.
     */
    private static ProgressDialog progressDialog;
    /**
     * Set in transformVideo before the command runs, then read by the subscriber's success toast
     * and by informPhoto.
     */
    private static String outputFile;//输出视频的文件路径
    /**
     * Kept so that onDestroy can dispose a conversion that is still running.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_format;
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

        // Without the extra no preview starts, but the format choice still works.
        videoPath = getIntent().getStringExtra("videoPath");
        if (videoPath != null) {
            playVideo(videoPath);
        }

        // typeIndex starts at 0, so the label first shows geShi[0].
        binding.hpVideoSelectTv.setText("目标格式：" + HpVideoUtil.geShi[typeIndex]);
        binding.hpVideoSelectTypeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });

        binding.hpVideoExportBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPath == null) {
                    Toaster.show("请先选择一个视频");
                } else {
                    transformVideo();
                }
            }
        });

        binding.hpVideoExportHint.setText("存储路径：" + Environment.getExternalStorageDirectory() + "/Download");
    }

    //选择目标格式，确定后生效
    private void showSelectDialog() {
        // adapter.position is the dialog's working selection. Item taps only move it and repaint
        // the grid. The confirm button copies it into typeIndex and the label. Cancel drops it, so
        // typeIndex stays unchanged.
        Dialog dialog = new Dialog(this, R.style.TargetDialogStyle);
        dialog.setContentView(R.layout.dialog_hp_video_select);

        HpVideoSelectTypeListAdapter adapter = new HpVideoSelectTypeListAdapter();
        adapter.position = typeIndex;
        RecyclerView rv = dialog.findViewById(R.id.dialog_rv);
        // Four formats per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                adapter.position = position;
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setNewData(Arrays.asList(HpVideoUtil.geShi));

        dialog.findViewById(R.id.dialogQd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIndex = adapter.position;
                binding.hpVideoSelectTv.setText("目标格式：" + HpVideoUtil.geShi[typeIndex]);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialogQx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //画面预览
    private void playVideo(String videoPath) {
        Log.e("转换的视频地址：", videoPath);
        File videoFile = new File(videoPath);

        // Releases any earlier source before the new URL is set, so the player starts fresh on the
        // given file.
        binding.player.release();
        binding.player.setUrl(videoFile.getAbsolutePath());
        // The file name is passed to the controller's default components.
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.addDefaultControlComponent(videoFile.getName(), false);
        //循环播放
        binding.player.setLooping(true);
        binding.player.setVideoController(controller);
        binding.player.start();
    }

    //转换格式
    private void transformVideo() {
        // The dialog is shown before the command starts. Only the subscriber's finish, cancel or
        // error callbacks dismiss it.
        progressDialog = ProgressDialog.show(this, "正在执行任务，请稍等...", "请稍后...");
        // geShi[typeIndex] is passed as the output's format; for example, typeIndex 2 uses
        // geShi[2].
        File file = HpVideoUtil.getOutputFile("格式转换", HpVideoUtil.geShi[typeIndex]);
        outputFile = file.getAbsolutePath();
        String[] command = HpVideoUtil.transformVideo(videoPath, outputFile);
        //异步执行命令
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // The command runs asynchronously: this method returns at once and the subscriber's
        // callbacks take over.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Static, so it holds no reference to an activity and works only through the shared static
     * fields.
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
            // A negative progress is shown as zero; for example, -1 gives "0%".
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
     * Reached only from a successful finish. It records outputFile in HpVideoUtil's saved list,
     * then broadcasts a scan intent and also asks MediaScannerConnection to scan the same path.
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

    /**
     * Together with onResume, keeps the preview from playing while the screen is hidden.
     */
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

    /**
     * Releases the player and disposes any running conversion. The statics are cleared only if
     * they still point at this instance, so a newer instance that overwrote mContext keeps its own
     * context and dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.player.release();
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
