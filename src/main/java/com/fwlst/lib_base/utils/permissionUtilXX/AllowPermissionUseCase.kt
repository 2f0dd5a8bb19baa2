/*
 * Gates an action behind runtime permissions. useGallery chooses the media set for the SDK level
 * and hands it to the general request, which checks the current grants, shows the explanation
 * dialog and, on confirm, registers a one-shot result launcher. Cancelling the dialog or denying
 * any permission leaves the block unrun.
 */
package com.fwlst.lib_base.utils.permissionUtilXX

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions: the block runs once every permission asked is granted, at once where they
 * already are; otherwise a dialog with the title and text comes first, then the system request.
 */
object AllowPermissionUseCase {
    /**
     * Gives each launcher its own key in the activity's result registry.
     */
    private val requestCount = AtomicInteger()

    /** The media permissions of the SDK level: images and video from 33 on, storage below. */
    @JvmStatic
    fun useGallery(activity: FragmentActivity, title: String, content: String, block: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        requestWithPreviewDialogMulti(activity, permissions, title, content, block)
    }

    @JvmStatic
    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity,
        permissions: List<String>,
        title: String,
        content: String,
        block: () -> Unit,
    ) {
        // all() is true for an empty list, so asking for no permissions runs the block at once.
        if (permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }) {
            block()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                // The keyed register takes no lifecycle owner, so it may be called from a dialog
                // click after the activity has started. The callback unregisters it, so no
                // launcher stays registered after a tap.
                launcher = activity.activityResultRegistry.register(
                    "allow_permission_" + requestCount.incrementAndGet(),
                    ActivityResultContracts.RequestMultiplePermissions(),
                ) { result ->
                    launcher.unregister()
                    // An empty result, as when the request is interrupted, counts as a refusal.
                    if (result.isNotEmpty() && result.values.all { it }) block()
                }
                launcher.launch(permissions.toTypedArray())
            }
            .show()
    }
}
