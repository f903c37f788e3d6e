/*
 * Wraps PermissionX runtime-permission requests for a FragmentActivity. Each method builds one
 * request chain in the same order: init with the activity, name the permissions, attach a
 * rationale dialog for a denial that may be asked again, attach a settings dialog for a permanent
 * denial, then call request, which starts the flow. If everything is granted, the caller's
 * Runnable runs; any remaining denial ends in a toast through ToastUtil. The result arrives later
 * in the request callback, so the Runnable does not run before the method returns. The object
 * keeps no state between calls.
 */
package com.calvavia.mvvm.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import kotlin.jvm.JvmStatic

object PermissionUtil {


    /**
     * Generic variant that requests whatever permissions are passed, while its rationale dialog
     * shows one fixed message for any set. A null runnable means a full grant produces no visible
     * effect.
     */
    @JvmStatic
    fun utilPermissions(
        context: FragmentActivity,
        runnable: Runnable?,
        vararg permissions: String
    ) {
        // init must come first and request must come last. Nothing is shown to the user until
        // request is reached.
        PermissionX.init(context)
            .permissions(*permissions) //需要申请的权限
            .onExplainRequestReason { scope, deniedList, beforeRequest -> //拒绝后重新申请，说明原因
                scope.showRequestReasonDialog(deniedList, "程序需要蓝牙、定位、存储权限", "授权", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                //参数1 deniedList 拒绝后，点击需要手动
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去应用程序管理设置中手动开启权限",
                    "确认",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> //参数1  是否所有权限都授权
                if (allGranted) {
                    // Runs only when every requested permission was granted. A partial grant, such
                    // as one of two permissions, takes the toast branch instead.
                    runnable?.run()
                } else {
                    // Reached when at least one permission is still denied at the end of the flow.
                    // The runnable is then not run at all.
                    ToastUtil.showToast(context, "app没有获取到部分必要权限，可能导致程序运行异常")
                }
            }
    }

    /**
     * Same flow as utilPermissions, fixed to the camera permission, with camera-specific dialog
     * and toast text.
     */
    @JvmStatic
    fun cameraPermission(context: FragmentActivity, runnable: Runnable?) {
        PermissionX.init(context)
            .permissions(Manifest.permission.CAMERA) //需要申请的权限
            .onExplainRequestReason { scope, deniedList, beforeRequest -> //拒绝后重新申请，说明原因
                scope.showRequestReasonDialog(deniedList, "需要获取相机权限", "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                //参数1 deniedList 拒绝后，点击需要手动
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在权限管理中，打开相机权限",
                    "确认",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> //参数1  是否所有权限都授权
                if (allGranted) {
                    // Called only after the camera permission is granted.
                    runnable?.run()
                } else {
                    ToastUtil.showToast(context, "app没有获取到相机权限，可能导致程序运行异常")
                }
            }
    }

    /**
     * Requests only the coarse-location permission. A caller that needs fine location gets no
     * grant for it from this method.
     */
    @JvmStatic
    fun locationPermission(context: FragmentActivity, runnable: Runnable?) {
        PermissionX.init(context)
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION) //需要申请的权限
            .onExplainRequestReason { scope, deniedList, beforeRequest -> //拒绝后重新申请，说明原因
                scope.showRequestReasonDialog(deniedList, "需要获取您的手机定位", "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                //参数1 deniedList 拒绝后，点击需要手动
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在权限管理中，打开定位权限",
                    "确认",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> //参数1  是否所有权限都授权
                if (allGranted) {
                    // Called only after coarse location is granted.
                    runnable?.run()
                } else {
                    ToastUtil.showToast(context, "app没有获取到定位权限，可能导致程序运行异常")
                }
            }
    }

    /**
     * Same flow for the phone-state permission alone.
     */
    @JvmStatic
    fun readPhoneStatePermission(context: FragmentActivity, runnable: Runnable?) {
        PermissionX.init(context)
            .permissions(Manifest.permission.READ_PHONE_STATE) //需要申请的权限
            .onExplainRequestReason { scope, deniedList, beforeRequest -> //拒绝后重新申请，说明原因
                scope.showRequestReasonDialog(deniedList, "需要读取您的手机状态信息", "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                //参数1 deniedList 拒绝后，点击需要手动
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在权限管理中，打开获取手机信息权限",
                    "确认",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> //参数1  是否所有权限都授权
                if (allGranted) {
                    runnable?.run()
                } else {
                    ToastUtil.showToast(context, "app没有获取到手机状态权限，可能导致程序运行异常")
                }
            }
    }

    /**
     * Requests only the write-external-storage permission. The dialogs describe it as read and
     * write access to the storage card.
     */
    @JvmStatic
    fun storagePermission(context: FragmentActivity, runnable: Runnable?) {
        PermissionX.init(context)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) //需要申请的权限
            .onExplainRequestReason { scope, deniedList, beforeRequest -> //拒绝后重新申请，说明原因
                scope.showRequestReasonDialog(deniedList, "需要读写存储卡权限", "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                //参数1 deniedList 拒绝后，点击需要手动
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在权限管理中，打开读写存储卡权限",
                    "确认",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> //参数1  是否所有权限都授权
                if (allGranted) {
                    // Called only after the write-storage permission is granted.
                    runnable?.run()
                } else {
                    ToastUtil.showToast(context, "app没有获取到存储权限，可能导致程序运行异常")
                }
            }
    }

    /**
     * Requests only the record-audio permission. Its dialogs and toast refer to it as a multimedia
     * permission.
     */
    @JvmStatic
    fun audioPermission(context: FragmentActivity, runnable: Runnable?) {
        PermissionX.init(context)
            .permissions(Manifest.permission.RECORD_AUDIO) //需要申请的权限
            .onExplainRequestReason { scope, deniedList, beforeRequest -> //拒绝后重新申请，说明原因
                scope.showRequestReasonDialog(deniedList, "需要多媒体权限", "确认", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                //参数1 deniedList 拒绝后，点击需要手动
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在权限管理中，打开多媒体权限",
                    "确认",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList -> //参数1  是否所有权限都授权
                if (allGranted) {
                    // Called only after record-audio is granted.
                    runnable?.run()
                } else {
                    ToastUtil.showToast(context, "app没有获取到多媒体权限，可能导致程序运行异常")
                }
            }
    }
}
