/*
 * Starts a camera capture or gallery pick for a FragmentActivity, each through a PermissionUtil
 * check, and remembers the request code. When the activity passes the result back, handleImage
 * compresses the images with Luban and reports the paths plus that request code to
 * CompressDoneCallback. Calls must be paired: cameraPicture then handleImage(), which reads
 * fileName, or photos then handleImage(Intent). The pairing matters because requestCodeM and
 * fileName are shared fields overwritten by each new request.
 */
package com.syviren.android.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.syviren.android.ImagSelector.ImageSelector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 相机or相册选择图片，选择后压缩
 */

public class TakePicture {

    /**
     * Collects compressed paths across one handleImage(Intent) call. The same list object is
     * passed to the callback and cleared on the next call, so a caller that keeps it will see its
     * contents change.
     */
    private List<String> imageList = new ArrayList<>();
    private int requestCodeM;
    private int count;
    private String fileName;
    private FragmentActivity activity;
    private CompressDoneCallback callback;

    public TakePicture(FragmentActivity activity, CompressDoneCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    //requestCode 用来区分
    public void cameraPicture(int requestCode) {
        PermissionUtil.cameraPermission(activity, new Runnable() {
            @Override
            public void run() {
                requestCodeM = requestCode;
                //拍照
                fileName = getTempPath();
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no camera app resolves the intent, nothing is launched, but requestCodeM and
                // fileName have already been updated.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 需要临时授权
                        uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(fileName));
                    } else {
                        uri = Uri.fromFile(new File(fileName));
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    activity.startActivityForResult(takePictureIntent, requestCodeM);
                }
            }
        });
    }

    /**
     * 相册选择图片
     */
    public void photos(int requestCode, int maxCount) {
        PermissionUtil.storagePermission(activity, new Runnable() {
            @Override
            public void run() {
                requestCodeM = requestCode;
                ImageSelector.show(activity, requestCodeM, maxCount);
            }
        });
    }

    public void handleImage() {
        List<String> list = new ArrayList<>();
        list.add(fileName);
        compressFile(list, new CompressSuccess() {
            @Override
            public void success(String path) {
                // Reports a list of exactly one path. An empty path or a missing callback produces
                // no call.
                if (!TextUtils.isEmpty(path) && callback != null) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(path);
                    callback.callback(imgList, requestCodeM);
                }
            }
        });
    }

    public void handleImage(Intent data) {
        // A cancelled pick with no data, or an empty selection, returns without ever calling the
        // callback.
        if (data == null) return;
        List<String> imgs = ImageSelector.getImagePaths(data);
        if (imgs.isEmpty()) {
            //没有图片
            return;
        }
        count = imgs.size();
        imageList.clear();
        compressFile(imgs, new CompressSuccess() {
            @Override
            public void success(String path) {
                //回调成功
                if (!"".equals(path)) {
                    imageList.add(path);
                    //数据压缩完成回调
                    if (imageList.size() == count && callback != null) {
                        callback.callback(imageList, requestCodeM);
                    }
                }
            }
        });
    }

    /**
     * 压缩图片，回调
     */
    private void compressFile(List<String> imgList, final CompressSuccess compressSuccess) {
        //原图压缩
        String compressCacheFolder = "";
        // The cache folder is created and used as the target only when external storage is
        // mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            compressCacheFolder = Constants.getRootPath(activity) + "/i6TempPics/compressImage/";
            File file = new File(compressCacheFolder);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        Luban.with(activity)
                .load(imgList)
                .ignoreBy(100)
                .setTargetDir(compressCacheFolder)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs, matched case-insensitively, are excluded from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.e("===", file.getAbsolutePath());
                        //取得的最终文件
                        if (compressSuccess != null) {
                            compressSuccess.success(file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    //拍照时保存照片
    private String getTempPath() {
        // Names the shot by the pattern yyyyMMdd-HHmmss plus ".png", so two shots within the same
        // second share one path and the later overwrites the earlier.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        String fileName = format.format(new Date()) + ".png";

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String photoCacheDir = Constants.getRootPath(activity) + "/i6TempPics/";
            File file = new File(photoCacheDir);
            if (!file.exists())
                file.mkdirs();
        }
        // The path is built under the root folder even when storage is not mounted and the folder
        // was not created.
        File mFile = new File(Constants.getRootPath(activity) + "/i6TempPics/", fileName);
        return mFile.getAbsolutePath();
    }

    public interface CompressDoneCallback {
        void callback(List<String> path, int requestCode);
    }

    public interface CompressSuccess {
        void success(String path);

    }
}
