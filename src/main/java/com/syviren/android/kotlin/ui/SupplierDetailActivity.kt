/*
 * Shows a form for adding a new supplier or, when an existing record arrives in the launching
 * intent under "customer", fills the form from it and offers edit and delete. Add, edit, delete
 * and account checks go through SupplierDetailVM; each call opens the progress dialog first, and
 * the LiveData observers registered in onCreate close it again. Those observers then toast, and
 * they finish the screen for every result except the account check, while errorHandle closes the
 * dialog and shows the error text. A photo is taken with the camera or picked from the gallery
 * through a bottom popup, compressed with Luban, previewed with Glide and uploaded, and the name
 * the server returns is kept in imagePath for the next save. The upload uses its own
 * ProgressDialog built in initDialog, separate from the showProgressDialog/dissmissProgressDialog
 * pair used around view-model calls.
 */
package com.syviren.android.kotlin.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.OptionsPickerView
import com.bumptech.glide.Glide
import com.syviren.android.R
import com.syviren.android.activity.ChooseCustomerActivity2
import com.syviren.android.apis.ApiHttpClient
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.base.MyApplication
import com.syviren.android.javabean.RepairBeanPic
import com.syviren.android.javabean.Result
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.MaintenanceCustomerBean
import com.syviren.android.kotlin.model.SupplierDetailVM
import com.syviren.android.view.ClearEditText
import com.syviren.android.view.SweetAlert.SweetAlertDialog
import com.loopj.android.http.AsyncHttpResponseHandler
import com.mic.etoast2.Toast

import cz.msebera.android.httpclient.Header

import java.io.File
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 供应商详情
 */
class SupplierDetailActivity : BaseActivity() {

    /**
     * Built once in initPopuWindow; initView calls that before setting any listener that shows it,
     * so the lateinit is assigned before first use.
     */
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var context: Context
    /**
     * The two supplier types; index 0 maps to type code "1" and index 1 to "2" both when loading
     * and when saving, so the order of this list must not change.
     */
    private lateinit var pickerList: List<String>
    private var progressDialog: ProgressDialog? = null
    /**
     * Request codes matched in onActivityResult; the linked-user chooser uses the separate code
     * 999.
     */
    private val TAKE_PICTURE = 110
    private val SELECT_PICTURE = 111
    /**
     * Camera output path, set just before the camera is launched and read back with !! when
     * TAKE_PICTURE returns.
     */
    private var fileName: String? = null
    /**
     * Image name sent on add or edit: the record's stored image after loadData, then the name
     * returned by each successful upload; it stays empty if no image is set, and a failed upload
     * leaves the previous value.
     */
    private var imagePath = ""
    /**
     * Null means add mode, non-null means edit mode; onCreate, initView and the save click all
     * branch on it.
     */
    private var maintenanceCustomerBean: MaintenanceCustomerBean? = null
    private var supplierDetailVM: SupplierDetailVM? = null

    /**
     * pickerList is built before loadData, which indexes it, and loadData runs before initView so
     * the form is filled before listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supplier_detail)
        context = this
        pickerList = listOf<String>(getString(R.string.regular), getString(R.string.temporary))
        // A missing extra yields null, which selects add mode.
        maintenanceCustomerBean = intent?.getParcelableExtra("customer")
        supplierDetailVM = ViewModelProvider(this).get(SupplierDetailVM::class.java)
        // A successful account check only toasts and keeps the screen open, unlike the three
        // observers below, which close it.
        supplierDetailVM?.accountChecked?.observe(this, {
            dissmissProgressDialog()
            MyApplication.showToast(getString(R.string.account_tips))
        })
        supplierDetailVM?.addResult?.observe(this, {
            dissmissProgressDialog()
            MyApplication.showToast(getString(R.string.title_action_success))
            finish()
        })
        supplierDetailVM?.editResult?.observe(this, {
            dissmissProgressDialog()
            MyApplication.showToast(getString(R.string.title_action_success))
            finish()
        })
        supplierDetailVM?.deleteResult?.observe(this, {
            dissmissProgressDialog()
            MyApplication.showToast(getString(R.string.title_action_success))
            finish()
        })
        if (maintenanceCustomerBean == null) {
            initToolbar(R.id.toolbar, getString(R.string.add_supplier))
        } else {
            initToolbar(R.id.toolbar, getString(R.string.supplier_detail))
            loadData()
        }
        initView()
    }

    /**
     * Copies the record into the form fields; it runs only in edit mode.
     */
    private fun loadData() {
        maintenanceCustomerBean?.apply {
            // Only when an image exists: its stored name goes into imagePath so a save without a
            // new photo resends it, the hint is hidden and the image is loaded through the
            // absolute API URL.
            if (!TextUtils.isEmpty(maintenancecustomerimg)) {
                imagePath = maintenancecustomerimg ?: ""
                findViewById<TextView>(R.id.tv_pic_tips).visibility = View.GONE
                Glide.with(this@SupplierDetailActivity).load(ApiHttpClient.getAbsoluteApiUrl(maintenancecustomerimg)).into(findViewById<ImageView>(R.id.iv_take_pic))
            }
            findViewById<ClearEditText>(R.id.ed_customer_name).setText(maintenancecustomername)
            findViewById<ClearEditText>(R.id.ed_principal_name).setText(principalman)
            findViewById<ClearEditText>(R.id.ed_Contact_phone).setText(principalphone)
            findViewById<TextView>(R.id.tv_link_user).setText(username)
            // For example, usagescenario "1" shows pickerList[0]; any other value, null included,
            // shows pickerList[1].
            if (usagescenario == "1") {
                findViewById<TextView>(R.id.tv_supplier_type).setText(pickerList[0])
            } else {
                findViewById<TextView>(R.id.tv_supplier_type).setText(pickerList[1])
            }
            findViewById<ClearEditText>(R.id.ed_remark).setText(remark)
        }
    }

    /**
     * In edit mode the sava view becomes a delete button, and its click asks for confirmation
     * through showEditDialog before deleteDetail runs.
     */
    private fun initView() {
        if (maintenanceCustomerBean != null) {
            findViewById<TextView>(R.id.sava).apply {
                visibility = View.VISIBLE
                setText(getString(R.string.delete))
                setOnClickListener {
                    showEditDialog(getString(R.string.delete_tip), SweetAlertDialog.OnSweetClickListener { sweetAlertDialog: SweetAlertDialog? ->
                        deleteDetail()
                    })
                }
            }
        }
        initPopuWindow()
        initDialog()
        // Shared by the image and its hint text; the keyboard is hidden first so it does not cover
        // the popup, which then opens at the bottom of rootView.
        var clickPhoto = View.OnClickListener {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<ImageView>(R.id.iv_take_pic).getWindowToken(), 0) //强制隐藏键盘
            mPopupWindow.showAtLocation(findViewById<RelativeLayout>(R.id.rootView), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        findViewById<ImageView>(R.id.iv_take_pic).setOnClickListener(clickPhoto)
        findViewById<TextView>(R.id.tv_pic_tips).setOnClickListener(clickPhoto)
        // The chooser is started with request code 999, and its "phone" extra is written back into
        // this field in onActivityResult.
        findViewById<TextView>(R.id.tv_link_user).setOnClickListener {
            var intent = Intent(this@SupplierDetailActivity, ChooseCustomerActivity2::class.java)
            startActivityForResult(intent, 999)
        }
        findViewById<TextView>(R.id.tv_supplier_type).setOnClickListener {
            showPicker()
        }
        // An account check needs a linked user; the same emptiness test is repeated inside
        // checkAccount.
        findViewById<TextView>(R.id.tv_check_account).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_link_user).text.toString())) {
                MyApplication.showToast(getString(R.string.no_account))
                return@setOnClickListener
            }
            checkAccount()
        }
        // Fields are checked in the order name, principal, phone, type, and the first empty one
        // toasts and stops; remark, linked user and image are optional. A valid form then adds or
        // edits depending on the mode.
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ed_customer_name).text.toString())) {
                MyApplication.showToast(getString(R.string.customer_name) + getString(R.string.empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ed_principal_name).text.toString())) {
                MyApplication.showToast(getString(R.string.principal) + getString(R.string.empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ed_Contact_phone).text.toString())) {
                MyApplication.showToast(getString(R.string.principal_phone) + getString(R.string.empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_supplier_type).text.toString())) {
                MyApplication.showToast(getString(R.string.supplier_type) + getString(R.string.empty))
                return@setOnClickListener
            }
            if (maintenanceCustomerBean == null) {
                addDetail()
            } else {
                editDetail()
            }
        }
    }

    /**
     * Sends the linked-user text for checking; success arrives through the accountChecked observer
     * and failure through errorHandle.
     */
    private fun checkAccount() {
        if (findViewById<TextView>(R.id.tv_link_user).text.isNullOrEmpty()) {
            MyApplication.showToast(getString(R.string.no_account))
            return
        }
        showProgressDialog(R.layout.common_progressdialog_layout)
        supplierDetailVM?.checkAccount(findViewById<TextView>(R.id.tv_link_user).text.toString(), errorHandle)
    }

    /**
     * Type code: text equal to pickerList[0] gives "1", and anything else gives "2", so choosing
     * pickerList[1] sends "2".
     */
    private fun addDetail() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        var type = "1"
        if (findViewById<TextView>(R.id.tv_supplier_type).text.toString() == pickerList[0]) {
            type = "1"
        } else {
            type = "2"
        }
        // Arguments in order: image name, customer name, principal, phone, linked user, type code,
        // remark.
        supplierDetailVM?.addDetail(imagePath,
                findViewById<ClearEditText>(R.id.ed_customer_name).text.toString(), findViewById<ClearEditText>(R.id.ed_principal_name).text.toString(),
                findViewById<ClearEditText>(R.id.ed_Contact_phone).text.toString(), findViewById<TextView>(R.id.tv_link_user).text.toString(),
                type, findViewById<ClearEditText>(R.id.ed_remark).text.toString(), errorHandle)
    }

    /**
     * Same as addDetail, but the record id goes first; a null id becomes "".
     */
    private fun editDetail() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        var type = "1"
        if (findViewById<TextView>(R.id.tv_supplier_type).text.toString() == pickerList[0]) {
            type = "1"
        } else {
            type = "2"
        }
        supplierDetailVM?.editDetail(maintenanceCustomerBean?.id ?: "", imagePath,
                findViewById<ClearEditText>(R.id.ed_customer_name).text.toString(), findViewById<ClearEditText>(R.id.ed_principal_name).text.toString(),
                findViewById<ClearEditText>(R.id.ed_Contact_phone).text.toString(), findViewById<TextView>(R.id.tv_link_user).text.toString(),
                type, findViewById<ClearEditText>(R.id.ed_remark).text.toString(), errorHandle)
    }

    /**
     * Failure callback passed to every view-model call; it closes the progress dialog opened
     * before the call and shows the throwable's message as a long toast.
     */
    private val errorHandle: (t: Throwable?) -> Unit = { t ->
        dissmissProgressDialog()
        Toast.makeText(MyApplication.context(), t?.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Called from the delete confirmation; the result arrives through the deleteResult observer,
     * which finishes the screen.
     */
    fun deleteDetail() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        supplierDetailVM?.deleteDetail(maintenanceCustomerBean?.id ?: "", errorHandle)
    }

    /**
     * 弹出Picker框
     */
    private fun showPicker() {
        // A new single-level, non-cyclic picker is built on each call; options1 indexes
        // pickerList, and the other two positions are ignored.
        var optionsPickerView = OptionsPickerView<String>(this@SupplierDetailActivity)
        optionsPickerView.setPicker(pickerList)
        optionsPickerView.setCyclic(false)
        optionsPickerView.setOnoptionsSelectListener(OptionsPickerView.OnOptionsSelectListener { options1: Int, option2: Int, options3: Int -> //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tv_supplier_type).setText(pickerList[options1])
        })
        optionsPickerView.show()
    }

    /**
     * Builds a full-screen, focusable popup with three actions: camera, gallery and cancel; the
     * first two dismiss it after launching their intent.
     */
    private fun initPopuWindow() {
        var view = LayoutInflater.from(context).inflate(R.layout.head_popwindow, null)
        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true)
        mPopupWindow.setBackgroundDrawable(ColorDrawable(-0x50000000))
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.animationStyle = R.style.popwin_anim_style
        var personalinfoTake: TextView = view.findViewById(R.id.personalinfo_take)
        personalinfoTake.setOnClickListener {
            var intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera writes to a fixed file at the external storage root, so each shot
            // replaces the previous one; the path is kept in fileName for onActivityResult.
            fileName = Environment.getExternalStorageDirectory().toString() + "/Generator.png"
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(fileName)))
            startActivityForResult(intent, TAKE_PICTURE)
            mPopupWindow.dismiss()
        }
        var picTake = view.findViewById<TextView>(R.id.personalinfo_pic)
        picTake.setOnClickListener {
            // Opens the gallery restricted to image types; the chosen URI comes back with
            // SELECT_PICTURE.
            var intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, SELECT_PICTURE)
            mPopupWindow.dismiss()
        }
        var cancel = view.findViewById<TextView>(R.id.personalinfo_cancel)
        cancel.setOnClickListener {
            if (mPopupWindow.isShowing) {
                mPopupWindow.dismiss()
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelled camera, gallery or chooser results change nothing.
     * Camera and gallery results both end in compressFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                compressFile(fileName!!)
            } else if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    // The picked content URI is resolved to a file path through the DATA column.
                    // If the query gives no cursor, or no path, the URI's own path is used instead.
                    var mImageCaptureUri = data!!.data
                    var filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    var cursor: Cursor? = contentResolver.query(mImageCaptureUri!!, filePathColumn, null,
                            null, null)
                    var selectImgPath: String
                    if (cursor != null) {
                        var columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
                        selectImgPath = (if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null) ?: mImageCaptureUri!!.path!!
                        cursor.close()
                    } else {
                        selectImgPath = mImageCaptureUri!!.path!!
                    }

                    compressFile(selectImgPath)
                }
            }

            // This is a separate if rather than an else branch, and it reads the "phone" extra
            // returned by the chooser into the linked-user field.
            if (requestCode == 999) {
                var phone = data!!.getStringExtra("phone")
                findViewById<TextView>(R.id.tv_link_user).setText(phone)
            }
        }
    }

    /**
     * The target folder lubanImage is created under external storage only when it is mounted;
     * otherwise targetDir stays "" and is passed as is.
     */
    private fun compressFile(filePath: String) {
        var targetDir = ""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            targetDir = Environment.getExternalStorageDirectory().absolutePath + "/lubanImage/"
            var file = File(targetDir)
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        // The 100 passed to ignoreBy is Luban's size threshold, below which a file is passed
        // through uncompressed.
        Luban.with(this).load(filePath)//传入要压缩的图片
                .ignoreBy(100)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.ROOT).endsWith(".gif"))
                }
                .setCompressListener(object : OnCompressListener {
                    // Previews the compressed local file and hides the hint, then uploads;
                    // imagePath changes only when the upload reply succeeds.
                    override fun onSuccess(file: File) {
                        var path = file.absolutePath
                        if ("" != path) {
                            Glide.with(context).load(path).into(findViewById<ImageView>(R.id.iv_take_pic))
                            findViewById<TextView>(R.id.tv_pic_tips).visibility = View.GONE
                            uploadPic(path)
                        }
                    }

                    override fun onStart() {
                    }

                    // Compression failure only toasts; the previous preview and imagePath stay.
                    override fun onError(e: Throwable) {
                        Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
                    }
                }).setTargetDir(targetDir).launch()

    }

    /**
     * Opens the upload dialog with showDialog(true), and every branch of both callbacks closes it
     * with showDialog(false) before any failure toast.
     */
    private fun uploadPic(path: String) {
        showDialog(true)
        SyvirenRemoteApi.uploadImg(path, object : AsyncHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: ByteArray) {
                try {
                    var result: Result = JSON.parseObject(responseBody, Result::class.java)
                    if (result.isSuccess) {
                        // result.data is parsed as an array of RepairBeanPic and the first
                        // element's name becomes imagePath; an empty array makes imageRemark[0]
                        // throw, which the catch turns into the same failure toast.
                        var imageRemark: List<RepairBeanPic>? = JSONArray.parseArray(result.data.toString(), RepairBeanPic::class.java)
                        if (imageRemark != null) {
                            imagePath = imageRemark[0].name
                            showDialog(false)
                        } else {
                            showDialog(false)
                            Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        showDialog(false)
                        Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    showDialog(false)
                    Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {
                showDialog(false)
                Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Cancelling by outside touch or by the default back handling is turned off, but the key
     * listener dismisses the dialog on back and returns true, consuming every key.
     */
    private fun initDialog() {
        progressDialog = ProgressDialog(this@SupplierDetailActivity)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(getString(R.string.connct_wait))
        progressDialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                progressDialog!!.dismiss()
            }
            true
        }
    }

    /**
     * A null dialog is skipped, and any exception from show or dismiss is only printed, so callers
     * never have to handle it.
     */
    private fun showDialog(show: Boolean) {
        try {
            if (progressDialog != null) {
                if (show) {
                    progressDialog!!.show()
                } else {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
