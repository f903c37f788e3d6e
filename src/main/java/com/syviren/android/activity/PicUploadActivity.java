/*
 * Lets the user browse, take and delete photos kept in the Constants.IMAGE_TEMP folder, shown in a
 * three-column grid. onCreate starts a background scan that fills mImages, and mUiHandler then
 * builds the ImageAdapter on the UI thread. takePhoto appends each new shot after stamping it with
 * the stored location and the time. The static mSelectImgs map is shared with the adapter and
 * outlives this activity. deletePic removes the chosen files from disk, from mImages and from
 * RepairActivity.listPath, while setPoint mirrors the selection count on two badges.
 */
package com.syviren.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.adapter.ImageAdapter;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.SelectPicinterFace;
import com.syviren.android.utils.Constants;
import com.syviren.android.utils.ModifyExif;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.SelectPhotoTools;
import com.syviren.android.utils.Utils;
import com.mic.etoast2.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PicUploadActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView piRecycle;
    private List<String> mImages = new ArrayList<>();
    /**
     * Static, so the selection survives this activity and is read back in onResume; the values are
     * file paths, and deletePic reads only the values, never the keys.
     */
    public static Map<String, String> mSelectImgs = new HashMap<>();
    private TextView deletePoint;
    private TextView selectPoint;
    public static int screenWidth;
    private SelectPhotoTools photoTools;
    private ImageAdapter imageAdapter;
    /**
     * Any message rebuilds the grid, whatever its what; initDatas sends one when its scan ends so
     * that the adapter is created on the main thread.
     */
    private Handler mUiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            data2View();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picupload);
        initToolbar(R.id.toolbar, getString(R.string.pic_upload));
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        RelativeLayout pic_delete = (RelativeLayout) findViewById(R.id.pic_delete);
        RelativeLayout pic_select = (RelativeLayout) findViewById(R.id.pic_select);
        deletePoint = (TextView) findViewById(R.id.pic_delete_point);
        selectPoint = (TextView) findViewById(R.id.pic_select_point);
        pic_delete.setOnClickListener(this);
        pic_select.setOnClickListener(this);
        piRecycle = (RecyclerView) findViewById(R.id.picupload_recycle);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        piRecycle.setLayoutManager(layoutManager);
        // Runs after piRecycle and both badges are looked up, because the handler message it
        // triggers sets the adapter on piRecycle.
        initDatas();
        //更新位置
        MyApplication myApplication = MyApplication.getInstance();
        MyApplication.isSearch = true;
        myApplication.getLocation();
    }

    public void takePhoto() {
        // Created lazily and then kept, because onActivityResult must pass the camera result to
        // the same instance that started the capture.
        if (photoTools == null) {
            photoTools = new SelectPhotoTools(this, Constants.IMAGE_TEMP, SelectPhotoTools.CIRCLE);
        }
        photoTools.takePhotoWhitZoom(new SelectPhotoTools.OnPicSelectListener() {
            @Override
            public void onPicSelect(Bitmap bitmap, String url) {
                // Collapses doubled separators, e.g. "/sdcard//img.jpg" becomes "/sdcard/img.jpg",
                // so the stored path has a single form for later equals comparisons.
                url = url.replaceAll("//", "/");

                mImages.add(url);
                double locationLng = 0;
                double locationLat = 0;
                // Coordinates are read from preferences as strings with "0.0" as the default, so a
                // missing fix is written as 0.0; Double.valueOf throws NumberFormatException if a
                // stored value is not numeric.
                locationLng = Double.valueOf(PreferenceUtil.getString("mLongitude", "0.0"));
                locationLat = Double.valueOf(PreferenceUtil.getString("mLatitude", "0.0"));
                // Capture time in epoch milliseconds, written into the EXIF data together with the
                // coordinates.
                String createTime = String.valueOf(System.currentTimeMillis());
                ModifyExif.setExif(url, String.valueOf(locationLng), String.valueOf(locationLat), createTime);
                Utils.deal(url, PreferenceUtil.getString("address", ""));
                // The adapter exists only after the first scan has finished; before that the new
                // path waits in mImages and shows up when data2View builds the adapter.
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // photoTools sees the result first; when it returns true the result is consumed and super
        // is skipped, otherwise the default handling runs.
        if (photoTools != null && photoTools.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic_delete:
                if (mSelectImgs.size() > 0) {
                    Dialog(mSelectImgs.size());
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pic_no_select), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.pic_select:
                // The select button only closes the screen; the current selection stays in the
                // static mSelectImgs.
                finish();
                break;
        }
    }

    private void data2View() {
        // After a normal scan the list holds at least the "takePoto" entry, so the grid is built
        // even when the folder has no photos.
        if (mImages.size() > 0) {
            imageAdapter = new ImageAdapter(this, this, mImages, inter, mSelectImgs);
            piRecycle.setAdapter(imageAdapter);
        }
    }

    private void initDatas() {
        // Without mounted external storage no scan thread starts, so mUiHandler never gets a
        // message and no adapter is set.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, getString(R.string.pic_no_sdcard), Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                // Added before the scanned paths, so it always sits at index 0 of the grid.
                mImages.add("takePoto");
                String dir = Constants.IMAGE_TEMP;
                doSearch(dir, mImages);
                mUiHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Looks only at the top level of dirPath: subfolders are skipped rather than entered, and the
     * suffix test is case-sensitive, so "a.JPG" is left out.
     */
    private void doSearch(String dirPath, List<String> imgs) {
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error or denied access; returning leaves imgs
            // holding only what it already had.
            if (files == null) {
                return;
            }
            for (File file1 : files) {
                if (file1.isDirectory()) {
                } else {
                    //取出.jpg .png .jpeg
                    String name = file1.getName();
                    if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg")) {
                        String path = file1.getAbsolutePath();
                        imgs.add(path);

                    }
                }
            }
        }
    }

    /**
     * The adapter calls back with the current selection count when the user toggles a picture,
     * which keeps both badges in step.
     */
    private SelectPicinterFace inter = new SelectPicinterFace() {
        @Override
        public void selcet(int num) {
            setPoint(num);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badges on every return, since the static map may have changed while
        // another screen was in front.
        if (mSelectImgs != null) {
            setPoint(mSelectImgs.size());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void Dialog(int num) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the back key and outside taps do nothing and only the two buttons
            // close it.
            builder.setCancelable(false);
            TextView title = new TextView(this);
            //自定义Title
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(getString(R.string.pic_delete_dialog_title) + "\n");
            // The message starts with the selection count, e.g. 3 gives "3" followed by the
            // localized delete prompt.
            builder.setCustomTitle(title).setMessage(num + getString(R.string.pic_delete_dialog) + "\n")
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface mDialog, int which) {
                            mDialog.dismiss();
                            deletePic();
                        }

                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface mDialog, int which) {
                            mDialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void deletePic() {
        // An explicit Iterator is used so that entries can be removed mid-loop through
        // iterator.remove without a ConcurrentModificationException.
        Set<Map.Entry<String, String>> entries = mSelectImgs.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String imgpath = next.getValue();
            // Only non-empty paths of files that still exist are deleted and removed; every other
            // entry stays in mSelectImgs.
            if (imgpath != null && !"".equals(imgpath)) {
                try {

                    File delFile = new File(imgpath);
                    if (delFile.exists()) {
                        delFile.delete();
                        // Tells the media scanner about the deleted path so that the media index
                        // drops it.
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanIntent.setData(Uri.fromFile(delFile));
                        sendBroadcast(scanIntent);

                        iterator.remove();
                        if (mImages.contains(imgpath)) {
                            mImages.remove(imgpath);
                            if (imageAdapter != null) {
                                imageAdapter.notifyDataSetChanged();
                            }
                        }
                        // RepairActivity.listPath items are matched by getName against the full
                        // path, and picInter is told about the new list only when at least one
                        // item was removed.
                        if (RepairActivity.listPath.size() > 0) {
                            boolean removed = false;
                            for (int j = 0; j < RepairActivity.listPath.size(); j++) {
                                if (imgpath.equals(RepairActivity.listPath.get(j).getName())) {
                                    RepairActivity.listPath.remove(j);
                                    removed = true;
                                }
                            }
                            if (RepairActivity.picInter != null && removed) {
                                removed = false;
                                RepairActivity.picInter.select(RepairActivity.listPath);
                            }
                        }
                        // Updated after each deletion, so the badges count down as the loop runs
                        // and end at the number of entries left.
                        setPoint(mSelectImgs.size());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (imageAdapter != null) {
            imageAdapter.setClick(false);
        }
    }

    private void setPoint(int nums) {
        deletePoint.setVisibility(View.VISIBLE);
        selectPoint.setVisibility(View.VISIBLE);
        // Caps the badge text: 120 shows "99+", 7 shows "7", and 0 hides both badges.
        if (nums > 99) {
            deletePoint.setText("99+");
            selectPoint.setText("99+");
        } else if (nums == 0) {
            deletePoint.setVisibility(View.GONE);
            selectPoint.setVisibility(View.GONE);
        } else {
            deletePoint.setText(nums + "");
            selectPoint.setText(nums + "");
        }
    }
}
