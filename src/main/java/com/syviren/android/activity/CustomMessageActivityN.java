/*
 * Shows a form for adding a customer or, when an "Id" extra is passed, for loading, editing and
 * deleting that customer. The shared state is Id, which picks the mode; customerBeanN, the loaded
 * record; and imagePath, the server-side image name sent on save. A picture goes from the camera
 * or the gallery, through onActivityResult and compressFile, into uploadPic, and the name the
 * server returns is stored in imagePath. Save checks the required fields, then calls addCustomer2
 * or editCustomer2. Add, edit and delete all reply to one shared handler, which closes the screen
 * on success.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.CustomerBeanN;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fields without an access modifier are package-visible, so the view binder in the same package
 * can assign them.
 */
public class CustomMessageActivityN extends BaseActivity{
    /**
     * TAKE_PICTURE and SELECT_PICTURE are request codes matched in onActivityResult. The customer
     * chooser uses a third code, 999.
     */
    private static final int TAKE_PICTURE = 110;
    private static final int SELECT_PICTURE = 111;
    private Context context;
    private PopupWindow mPopupWindow;
    private ProgressDialog progressDialog;
    /**
     * fileName holds the camera output path from the moment the camera is launched until its
     * result arrives. imagePath starts null and is set either from the loaded record or from a
     * successful upload.
     */
    private String fileName,imagePath;
    /**
     * Null or empty means a new customer. Any other value means edit mode, and every mode check in
     * this class tests this field.
     */
    private String Id;
    /**
     * Stays null until getCustomerMsg succeeds. In edit mode its creator id and creation time are
     * sent back unchanged by editCustomer2.
     */
    private CustomerBeanN customerBeanN;
    TextView sava;
    ImageView ivTakePic;
    TextView tvPicTips;
    LinearLayout rlImage;
    ClearEditText edCustomerName;
    ClearEditText edPrincipalName;
    ClearEditText edContactPhone;
    TextView tv_link_user;
    ClearEditText edScenes;
    ClearEditText edRemark;
    TextView tvSave;
    TextView tv_check_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_custom_message);
        // Must come after setContentView so the views exist, and before initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Customer_Infor));
        context = this;
        Intent intent=getIntent();
        if(intent!=null){
            Id=intent.getStringExtra("Id");
        }
        initView();
    }
    private void initView() {
        initPopuWindow();
        initDialog();
        // In edit mode the record is fetched, and the top-bar view becomes a delete button. In add
        // mode that view keeps its layout state.
        if(!TextUtils.isEmpty(Id)){
            getCustomerMsg();
            sava.setVisibility(View.VISIBLE);
            sava.setText(getResources().getText(R.string.delete));
            sava.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete();;
                }
            });
        }
       // One listener serves both the picture and its hint text, so tapping either opens the
       // camera/gallery popup.
       View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard first so it does not cover the popup shown from the
                // bottom.
                inputMethodManager.hideSoftInputFromWindow(ivTakePic.getWindowToken(), 0);
                mPopupWindow.showAtLocation((View) findViewById(R.id.ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        };
        ivTakePic.setOnClickListener(listener);
        tvPicTips.setOnClickListener(listener);
        tv_link_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCustomerActivity2.class);
                // The chosen customer comes back under request code 999, and onActivityResult
                // copies its "phone" extra into tv_link_user.
                startActivityForResult(intent,999);
            }
        });
        tv_check_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account check runs only after an account has been linked, since the check
                // sends the text of tv_link_user.
                if(TextUtils.isEmpty(tv_link_user.getText().toString())){
                    MyApplication.showToast(getString(R.string.no_account));
                    return;
                }
                checkAccount();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are checked in order, customer name, principal, phone, then scenes,
                // and only the first empty one is reported. The remark field is optional.
                if(TextUtils.isEmpty(edCustomerName.getText().toString())){
                    MyApplication.showToast(getString(R.string.customer_name)+getString(R.string.empty));
                    return;
                }
                if(TextUtils.isEmpty(edPrincipalName.getText().toString())){
                    MyApplication.showToast(getString(R.string.principal)+getString(R.string.empty));
                    return;
                }
                if(TextUtils.isEmpty(edContactPhone.getText().toString())){
                    MyApplication.showToast(getString(R.string.principal_phone)+getString(R.string.empty));
                    return;
                }
                if(TextUtils.isEmpty(edScenes.getText().toString())){
                    MyApplication.showToast(getString(R.string.scenes)+getString(R.string.empty));
                    return;
                }
                // In edit mode, saving is blocked until the record has loaded, because
                // editCustomer2 needs its creator id and creation time from customerBeanN.
                if(!TextUtils.isEmpty(Id) && customerBeanN==null){
                    MyApplication.showToast(getString(R.string.Customer_Infor)+getString(R.string.empty));
                    return;
                }
                // This base-class progress dialog is dismissed by responseHandler on either
                // outcome.
                showProgressDialog(R.layout.common_progressdialog_layout);
                if(!TextUtils.isEmpty(Id)){   //编辑提交
                    // imagePath is sent as it stands. If no image was loaded or uploaded, that is
                    // null.
                    SyvirenRemoteApi.editCustomer2( Id,imagePath,edCustomerName.getText().toString(),
                            edPrincipalName.getText().toString(),edContactPhone.getText().toString(),
                            edScenes.getText().toString(), tv_link_user.getText().toString(),edRemark.getText().toString(),
                            customerBeanN.getCreateuserid(),customerBeanN.getCreatetime(),responseHandler);
                }else{
                    SyvirenRemoteApi.addCustomer2( imagePath,edCustomerName.getText().toString(),
                            edPrincipalName.getText().toString(),edContactPhone.getText().toString(),
                            edScenes.getText().toString(), tv_link_user.getText().toString(),edRemark.getText().toString(),responseHandler);
                }

            }
        });


    }

    /**
     * Asks the server about the account typed in tv_link_user, and shows the server's error
     * message or a confirmation toast. It changes no state here.
     */
    private void checkAccount(){
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.checkAccount2(tv_link_user.getText().toString(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The dialog is dismissed before parsing, so a malformed body still closes it;
                    // the exception is only printed.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        MyApplication.showToast(getString(R.string.account_tips));
                    }else{
                        MyApplication.showToast(result.getError_msg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                Toast.makeText(CustomMessageActivityN.this,throwable.getMessage(),Toast.LENGTH_SHORT).show();;
            }
        });

    }
    /**
     * Loads the record for Id and copies its values into the form fields. Save relies on the
     * customerBeanN set here.
     */
    private void  getCustomerMsg() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getCustomerMsg2(Id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {
                        // The data payload is turned back into a string and parsed again as a
                        // CustomerBeanN.
                        customerBeanN = JSON.parseObject(result.getData().toString(),CustomerBeanN.class);
                        // Only a record with an image sets imagePath and shows the picture, so
                        // saving without picking a new one keeps the existing image name.
                        if(!TextUtils.isEmpty(customerBeanN.getCompanyimg())){
                            imagePath=customerBeanN.getCompanyimg();
                            tvPicTips.setVisibility(View.GONE);
                            // The stored image name is passed through
                            // ApiHttpClient.getAbsoluteApiUrl to build the address Glide loads.
                            Glide.with(context).load(ApiHttpClient.getAbsoluteApiUrl(customerBeanN.getCompanyimg())).into(ivTakePic);
                        }
                        edCustomerName.setText(customerBeanN.getCustomername());
                        edPrincipalName.setText(customerBeanN.getPrincipalman());
                        edContactPhone.setText(customerBeanN.getPrincipalphone());
                        tv_link_user.setText(customerBeanN.getUsername());
                        edScenes.setText(customerBeanN.getUsagescenario());
                        edRemark.setText(customerBeanN.getRemark());
                    }else{
                        MyApplication.showToast(result.getError_msg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse error, including a missing data payload, leaves customerBeanN as
                    // it was and shows an "information empty" toast.
                    MyApplication.showToast(getString(R.string.Customer_Infor)+getString(R.string.empty));
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                Toast.makeText(CustomMessageActivityN.this,throwable.getMessage(),Toast.LENGTH_SHORT).show();;
            }
        });
    }

    /**
     * Shared by add, edit and delete. A success body must carry a data object with a "message"
     * key, which is shown before the screen closes.
     */
    private AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                dissmissProgressDialog();
                Result result = JSON.parseObject(bytes, Result.class);
                if (result.isSuccess()) {
                    // If data has no "message" key, getString throws. The catch below then prints
                    // the error, and the screen stays open.
                    String msg = new JSONObject(result.getData().toString()).getString("message");
                    Toast.makeText(CustomMessageActivityN.this, msg, Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    MyApplication.showToast(result.getError_msg());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            dissmissProgressDialog();
            Toast.makeText(CustomMessageActivityN.this,throwable.getMessage(),Toast.LENGTH_SHORT).show();;
        }
    };
    /**
     * Asks for confirmation first; deleting happens only when the confirm button is pressed.
     */
    private void delete() {
        showEditDialog(getResources().getString(R.string.delete_costomer_tip),
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sweetAlertDialog) {
                        showProgressDialog(R.layout.common_progressdialog_layout);
                        // The result goes through responseHandler, so a successful delete also
                        // shows the server message and closes the screen.
                        SyvirenRemoteApi.deleteCustomer2(  Id,responseHandler);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
    }
    /**
     * Builds a two-button dialog whose cancel button only dismisses it. The confirm action is
     * supplied by the caller.
     */
    private void showEditDialog(String title, SweetAlertDialog.OnSweetClickListener editListener) {

        SweetAlertDialog deleteDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(title)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(editListener);
        deleteDialog.show();
        deleteDialog.dissmissEdit();

    }
    /**
     * Builds the full-screen picture-source popup once. Its take, gallery and cancel items share
     * one click listener that switches on the view id.
     */
    private void initPopuWindow() {
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.head_popwindow, null);
        // The last argument makes the popup focusable, so it takes key and touch input while
        // shown.
        mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Translucent black backdrop behind the popup content. A background is set together with
        // outside-touchable so touches outside can dismiss it.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style); //动画
        TextView take = (TextView) popupWindowView.findViewById(R.id.personalinfo_take);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.personalinfo_take:
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Every capture writes to the same fixed file on external storage,
                        // replacing the previous one. onActivityResult reads it back through
                        // fileName.
                        fileName = Environment.getExternalStorageDirectory().toString() + "/Generator.png";
                        Uri imageUri = Uri.fromFile(new File(fileName));
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent, TAKE_PICTURE);
                        mPopupWindow.dismiss();
                        break;
                    case R.id.personalinfo_pic:
                        // Opens a picker for images from the shared media store. The chosen URI
                        // returns with SELECT_PICTURE.
                        intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, SELECT_PICTURE);
                        mPopupWindow.dismiss();
                        break;
                    case R.id.personalinfo_cancel:
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        break;
                }
            }
        };
        take.setOnClickListener(click);
        popupWindowView.findViewById(R.id.personalinfo_pic).setOnClickListener(click);
        popupWindowView.findViewById(R.id.personalinfo_cancel).setOnClickListener(click);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                // No intent data is needed here, because the camera wrote to the path stored in
                // fileName before it was launched.
                compressFile(fileName);
            }
            if (requestCode == SELECT_PICTURE) {
                // This local path is only handed to compression. The imagePath field changes only
                // after the upload succeeds.
                String imagePath = "";
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // Resolves the gallery URI to a file path via the DATA column; if the provider
                // returns no cursor, no row or no such column, the URI path is used as is.
                Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
                if (actualimagecursor != null) {
                    int actual_image_column_index = actualimagecursor
                            .getColumnIndex(proj[0]);
                    if (actualimagecursor.moveToFirst() && actual_image_column_index >= 0) {
                        imagePath = actualimagecursor
                                .getString(actual_image_column_index);
                    } else {
                        imagePath = uri.getPath();
                    }
                    // The cursor is closed on both the found and the fallback path.
                    actualimagecursor.close();
                } else {
                    imagePath = uri.getPath();
                }
                compressFile(imagePath);
            }
            // Result from the customer chooser started with code 999.
            if (requestCode==999){
                assert data != null;
                String phone = data.getStringExtra("phone");
                tv_link_user.setText(phone);
            }
        }
    }

    /**
     * Compresses the picture with Luban, shows the result in ivTakePic, then uploads it.
     * Compression runs asynchronously, so the upload starts from the callback.
     */
    private void compressFile(String filePath) {
        // Stays empty when external storage is not mounted. In that case no lubanImage folder is
        // created and Luban gets an empty target directory.
        String targetDir = "";
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            File sdcardPath = Environment.getExternalStorageDirectory();
            String path = sdcardPath.getAbsolutePath() + "/lubanImage/";
            targetDir = path;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; every other path is
                        // compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String targetFile = file.getAbsolutePath();
                        // A non-empty result path is shown at once and then uploaded. The preview
                        // does not wait for the upload to finish.
                        if (!"".equals(targetFile)) {
                            Glide.with(context).load(targetFile).into(ivTakePic);
                            tvPicTips.setVisibility(View.GONE);
                            uploadPic(targetFile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).setTargetDir(targetDir).launch();
    }
    /**
     * Sends the compressed file and stores the name of the first returned picture in imagePath,
     * which the next save then submits. It uses the local progressDialog through showDialog rather
     * than the base-class dialog.
     */
    private void uploadPic(String targetFile) {
        showDialog(true);
        SyvirenRemoteApi.uploadImg(targetFile, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if(result.isSuccess()){
                        // The data payload is parsed as a list of pictures, and only the first
                        // entry's name is kept.
                        List<RepairBeanPic> repairBeanPicList =JSONArray.parseArray(result.getData().toString(),RepairBeanPic.class);
                            if(null!=repairBeanPicList){
                                imagePath=repairBeanPicList.get(0).getName();
                                showDialog(false);
                            }
                    }else{
                        // Every failure path closes the dialog and shows the same upload-failed
                        // toast, leaving imagePath as it was.
                        showDialog(false);
                        Toast.makeText(getApplicationContext(),getString(R.string.pic_up_fail),Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    showDialog(false);
                    Toast.makeText(getApplicationContext(),getString(R.string.pic_up_fail),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showDialog(false);
                Toast.makeText(getApplicationContext(),getString(R.string.pic_up_fail),Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Creates the upload dialog. It cannot be cancelled by touch or by the normal cancel path, so
     * only showDialog(false) or the key listener closes it.
     */
    private void initDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // 拦截所有按键，只有返回键关闭Dialog
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 android.view.KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
    }
    /**
     * 显示或关闭上传进度对话框
     * @param flag true 显示，false 关闭
     */
    private void showDialog(boolean flag) {
        // Errors thrown by show or dismiss are printed and not passed on.
        try {
            if (null != progressDialog) {
                if (flag) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
