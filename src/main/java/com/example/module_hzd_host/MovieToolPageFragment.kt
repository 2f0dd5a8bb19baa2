/*
 * Turns tool selections into screen launches. Each integer published on the view model's
 * currentType first goes through a rewarded-video ad popup, whose callback chooses a branch by the
 * integer. Every branch builds the same media permission list for the running Android version and
 * passes it to a preview-dialog permission request. That request's callback then opens the target
 * screen, either through an ARouter path or through navigateTo with an activity class.
 */
package com.example.module_hzd_host

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hp_video_format.activity.HpVideoFengMianActivity
import com.example.module_hp_video_format.activity.HpVideoListActivity
import com.example.module_hp_video_format.activity.HpVideoPlYaSuoActivity
import com.example.module_hp_video_format.activity.HpVideoYaSuoActivity
import com.example.module_hzd_host.databinding.FragmentMovieToolpageBinding
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.fwlst.lib_base.viewModel.BaseViewModel

/**
 * Uses the generic BaseViewModel rather than a screen-specific one, so currentType, which the
 * layout's bound data can change, is the only view-model state this fragment reads.
 */
class MovieToolPageFragment : BaseMvvmFragment<FragmentMovieToolpageBinding, BaseViewModel>() {

    /**
     * Supplies the layout resource that BaseMvvmFragment inflates into
     * FragmentMovieToolpageBinding.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_movie_toolpage
    }

    /**
     * Returns the generated binding variable id, data, under which the base class can attach the
     * view model to the layout.
     */
    override fun initBR(): Int {
        return BR.data
    }


    /**
     * Installs the single observer that drives all navigation, so this must run before currentType
     * emits for a selection to be acted on.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Observes with the fragment itself as lifecycle owner, so emissions arrive only while the
        // fragment is at least started, and each new value starts the ad, permission and
        // navigation chain again.
        viewModel.currentType.observe(
            this,
        ) { integer -> //接收所有type所有跳转
            AdUtils.getInstance().loadRewardVideoAdPop(
                requireActivity()
            ) {
                // Runs only inside the ad callback, so no permission prompt or navigation happens
                // until loadRewardVideoAdPop invokes it; values outside 0 to 8 match the empty
                // else branch and do nothing.
                when (integer) {
                    // Value 0 opens the video pick screen with edit_menu_config_1.json, the same
                    // request value 2 makes.
                    0 -> {

                        // Rebuilt on every emission, so the list always matches the current SDK
                        // level and never carries entries from an earlier selection.
                        var mutableListPre = mutableListOf<String>()
                        // On API 33 (TIRAMISU) and later, broad storage permissions give way to
                        // per-media ones, so images and video are requested separately; for
                        // example an API 34 device gets READ_MEDIA_IMAGES and READ_MEDIA_VIDEO.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            // Below API 33, for example on API 30, the list holds
                            // WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE instead.
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        // Gets the full list plus two fixed text arguments; the trailing lambda is
                        // the only place navigation happens, so if that callback is never invoked,
                        // nothing opens.
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            // Routes by path string, so the destination is found at run time;
                            // menuJson names which menu configuration file the pick screen is
                            // given.
                            ARouter.getInstance().build("/hpHmsVideoEdit/route/HpHmsVideoPickActivity")
                                .withString("menuJson", "edit_menu_config_1.json").navigation()
                            }
                    }

                    // Value 1 differs from 0 only in the menu file it passes.
                    1 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            // Passes edit_menu_config_0.json, the only branch to use this file.
                            ARouter.getInstance().build("/hpHmsVideoEdit/route/HpHmsVideoPickActivity")
                                .withString("menuJson", "edit_menu_config_0.json").navigation()
                            }
                    }

                    // Value 2 repeats branch 0 exactly, so both values reach the pick screen with
                    // edit_menu_config_1.json.
                    2 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            ARouter.getInstance().build("/hpHmsVideoEdit/route/HpHmsVideoPickActivity")
                                .withString("menuJson", "edit_menu_config_1.json").navigation()
                            }
                    }

                    // Value 3 asks for the same media permissions but routes to a different
                    // module's path.
                    3 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            // Navigates with no extras, unlike the pick-screen routes that carry
                            // menuJson.
                            ARouter.getInstance().build("/hpImgEditor/route/HpImgEditorMainActivity").navigation()
                        }
                    }

                    // Values 4 to 7 use navigateTo with a class from module_hp_video_format, which
                    // ties the destination to a compile-time import rather than a route string.
                    4 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            // Starts HpVideoListActivity after the permission callback fires.
                            navigateTo(HpVideoListActivity::class.java) }

                    }

                    // Value 5 has the same permission step, then HpVideoFengMianActivity.
                    5 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            navigateTo(HpVideoFengMianActivity::class.java) }
                    }

                    // Value 6 opens HpVideoYaSuoActivity once permission handling calls back.
                    6 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            navigateTo(HpVideoYaSuoActivity::class.java) }

                    }

                    // Value 7 opens HpVideoPlYaSuoActivity through the same sequence.
                    7 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            navigateTo(HpVideoPlYaSuoActivity::class.java) }

                    }

                    // Value 8 is the last handled value and returns to the pick-screen route with
                    // a third menu file.
                    8 -> {
                        var mutableListPre = mutableListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mutableListPre.add(Manifest.permission.READ_MEDIA_IMAGES)
                            mutableListPre.add(Manifest.permission.READ_MEDIA_VIDEO)
                        } else {
                            mutableListPre.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            mutableListPre.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                            requireActivity(),
                            mutableListPre,
                            "组合",
                            "请开启权限"
                        ) {
                            // Passes edit_menu_config_2.json, so values 1, 0 or 2, and 8 give the
                            // pick screen three different menu files.
                            ARouter.getInstance().build("/hpHmsVideoEdit/route/HpHmsVideoPickActivity")
                                .withString("menuJson", "edit_menu_config_2.json").navigation()
                            }
                    }

                    else -> {}
                }
            }

        }
    }

}
