package com.syviren.android.face.util.camera;

import android.hardware.Camera;

/**
 * 相机状态事件监听器，提供相机当前状态的回调
 */
public interface CameraListener {
    /**
     * 当相机数据改变时回调
     *
     * @param data             原始预览帧数据
     * @param camera           关联的相机
     */
    void onPreview(byte[] data, Camera camera);

    /**
     * 当相机的配置项改变时回调
     *
     * @param cameraID         相机ID
     * @param displayOrientation 相机显示方向
     */
    void onCameraConfigurationChanged(int cameraID, int displayOrientation);

    /**
     * 当相机被打开时回调
     *
     * @param camera             相机实例
     * @param cameraId           相机ID
     * @param displayOrientation 相机显示方向
     * @param isMirror           是否镜像显示
     */
    void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror);

    /**
     * 当相机关闭时回调
     */
    void onCameraClosed();

    /**
     * 当出现异常时回调
     *
     * @param e 相机相关异常
     */
    void onCameraError(Exception e);
}
