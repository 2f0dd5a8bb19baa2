/*
 * Drives the module's home screen. initView loads a banner ad, gives the media editing SDK an API
 * key and a fresh random license id, and observes the view model's currentType. When currentType
 * becomes non-zero and the change is not a fast double click, it requests gallery permission and
 * passes in a callback that routes by value: 1 and 2 open ARouter paths, and 3 to 9 open this
 * module's activities. initView also installs a global video player config, and onDestroy releases
 * the banner ad.
 */
package com.example.module_hp_video_format;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_video_format.activity.HpVideoBianSuActivity;
import com.example.module_hp_video_format.activity.HpVideoFengMianActivity;
import com.example.module_hp_video_format.activity.HpVideoImgToGifActivity;
import com.example.module_hp_video_format.activity.HpVideoListActivity;
import com.example.module_hp_video_format.activity.HpVideoPinJieActivity;
import com.example.module_hp_video_format.activity.HpVideoPlYaSuoActivity;
import com.example.module_hp_video_format.activity.HpVideoYaSuoActivity;
import com.example.module_hp_video_format.databinding.FragmentHpVideoFormatMainBinding;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.huawei.hms.videoeditor.sdk.MediaApplication;

import java.util.UUID;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 视频格式转换主页fra
 */
public class HpVideoFormatMainFragment extends BaseMvvmFragment<FragmentHpVideoFormatMainBinding, BaseViewModel> {


    /**
     * This layout id matches the fragment_hp_video_format_main entry, which DataBinderMapperImpl
     * maps to FragmentHpVideoFormatMainBindingImpl.
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_video_format_main;
    }

    @Override
    protected int initBR() {
        // BR.data is 1, the variable id that convertBrIdToString names "data".
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The banner goes into binding.bannerContainer and is paired with destroyBannerAd in
        // onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer);

        //使用 API Key 和 license ID 初始化视频编辑 SDK
        String apiKey="YOUR_HMS_API_KEY";
        //UUID 生成的随机编码作为 licenseId
        UUID uuid=UUID.randomUUID();
        // randomUUID is called on every initView, so each run sets a different license id.
        String licenseId = uuid.toString();
        // The key and license id are set on the shared MediaApplication instance before the
        // observer that opens the editing routes is registered.
        MediaApplication.getInstance().setApiKey(apiKey);
        MediaApplication.getInstance().setLicenseId(licenseId);

        // The observer is registered with this fragment as the lifecycle owner.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 0 is ignored, and BaseUtils.isFastDoubleClick filters out rapid
                // repeat triggers before any permission request is made.
                if (integer!=0&&!BaseUtils.isFastDoubleClick()) {
                    // The routing switch is passed to the gallery permission helper as a callback,
                    // together with the dialog title and message strings.
                    AllowPermissionUseCase.useGallery((FragmentActivity) mContext,
                            "媒体库", "请开启必要权限", () -> {
                                switch (integer) {
                                    // Values 1 and 2 share this branch, and the inner switch then
                                    // separates them.
                                    case 2:
                                    case 1:
                                        switch (integer){
                                            case 1:
                                                // Only the value 1 reaches this case, so menuJson is
                                                // always "edit_menu_config_1.json".
                                                ARouter.getInstance().build("/hpHmsVideoEdit/route/HpHmsVideoPickActivity")
                                                        .withString("menuJson", "edit_menu_config_"+integer+".json")
                                                        .navigation();
                                                break;
                                            case 2:
                                                // The value 2 opens the image editor route with no
                                                // extras.
                                                ARouter.getInstance().build("/hpImgEditor/route/HpImgEditorMainActivity")
                                                        .navigation();
                                                break;
                                        }
                                        break;
                                    // Values 3 to 9 each open one activity of this module through
                                    // navigateTo. Any other value, such as 10, matches no case and
                                    // does nothing.
                                    case 8:
                                        navigateTo(HpVideoPlYaSuoActivity.class);
                                        break;
                                    case 7:
                                        navigateTo(HpVideoFengMianActivity.class);
                                        break;
                                    case 6:
                                        navigateTo(HpVideoBianSuActivity.class);
                                        break;
                                    case 5:
                                        navigateTo(HpVideoPinJieActivity.class);
                                        break;
                                    case 4:
                                        navigateTo(HpVideoYaSuoActivity.class);
                                        break;
                                    case 3:
                                        navigateTo(HpVideoListActivity.class);
                                        break;
                                    case 9:
                                        navigateTo(HpVideoImgToGifActivity.class);
                                        break;
                                }
                                // The callback returns null; the navigation is its only effect.
                                return null;
                            });
                }

            }
        });
        // This static config uses the Ijk player factory and is set again on every initView.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView, after the base fragment's own teardown.
        AdUtils.getInstance().destroyBannerAd();
    }
}
