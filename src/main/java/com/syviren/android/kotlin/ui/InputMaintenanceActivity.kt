/*
 * Lets the user enter a generator maintenance record or, when started with a "record" extra, shows
 * an existing record read-only. In input mode, onCreate registers observers on InputRecordVM and
 * then getRecord() loads the defaults, which fill in the unit, interval and supplier fields.
 * Saving runs as a chain, where each step starts only after the previous one succeeds: uploadPic()
 * for the picture grid, then uploadPic(path) for the signature, then apply(), which reads the
 * views and calls InputRecordVM.input. The activity and ImageAdapter share listPath, in which an
 * "upload_select_pic" entry marks the add-picture cell. Maintenance items live in
 * MaitItemAdapter.itemList, and an EventBus StrEvent updates their text.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.bumptech.glide.Glide
import com.syviren.android.R
import com.syviren.android.ImagSelector.ImageSelector
import com.syviren.android.activity.MainActivity
import com.syviren.android.activity.PicViewActivity
import com.syviren.android.apis.ApiHttpClient
import com.syviren.android.apis.SyvirenRemoteApi
import com.syviren.android.base.MyApplication
import com.syviren.android.javabean.Media
import com.syviren.android.javabean.RepairBeanPic
import com.syviren.android.javabean.Result
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.MaintItemBean
import com.syviren.android.kotlin.bean.RecordGetBean
import com.syviren.android.kotlin.bean.RecordsBean
import com.syviren.android.kotlin.bean.StrEvent
import com.syviren.android.kotlin.bean.SupplierMsgBean
import com.syviren.android.kotlin.model.InputRecordVM
import com.loopj.android.http.AsyncHttpResponseHandler
import com.mic.etoast2.Toast

import cz.msebera.android.httpclient.Header

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_input_maintenance.*

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Results come back through onActivityResult under these request codes: 888 for the image
 * selector, 3 for a gallery pick, 10010 for the signature screen and 999 for the supplier chooser.
 */
class InputMaintenanceActivity : BaseActivity() {
    /**
     * Set only in input mode, from the "generatorid" extra or "" when it is absent; getRecord()
     * and the supplier chooser both use it.
     */
    private var generatorid: String? = null
    private var inputRecordVM: InputRecordVM? = null
    /**
     * Filled only by the maintRecord observer and null until that load finishes; save is blocked
     * while it is null.
     */
    private var recordBean: RecordGetBean? = null
    /**
     * A non-null value selects the read-only detail mode, and MaitItemAdapter also checks it to
     * decide whether to show checkboxes.
     */
    private var maintenanceRecordBean: RecordsBean? = null
    /**
     * Set from the supplier chooser; apply() sends its id, or "" if no supplier was picked.
     */
    private var supplierBean: SupplierMsgBean? = null
    /**
     * Each entry is a local file path, a server picture name, or the "upload_select_pic" marker
     * for the add cell; ImageAdapter reads this list directly.
     */
    var listPath: MutableList<RepairBeanPic> = ArrayList()
    /**
     * Replaced by the server reply from uploadPic(); apply() joins the names into the
     * comma-separated picture field.
     */
    var mediaImage: MutableList<Media> = ArrayList()
    /**
     * Local file path returned by SignatureActivity; when it is non-empty, saving uploads it
     * before apply().
     */
    var signaturePath = ""
    /**
     * Server-side signature name that apply() sends; in detail mode it holds the stored signature
     * so the viewer can open it.
     */
    var signaturePathPost = ""
    /**
     * Order matters: apply() sends position + 1 as the maintenance type, and detail mode maps a
     * stored type n back to pickerList[n - 1].
     */
    private lateinit var pickerList: List<String>
    /**
     * Handed to the view model calls, so a failed load or save still closes the progress dialog
     * and shows the error message.
     */
    private val errorHandle: (Throwable) -> Unit = {
        dissmissProgressDialog()
        Toast.makeText(MyApplication.context(), it.message, Toast.LENGTH_LONG).show()
    }
    private lateinit var context:Context
    /**
     * Writes the chosen label into tv_type; save later finds the type with indexOf, so the text
     * must match an entry exactly.
     */
    private fun showPicker(){
        val pickerView = OptionsPickerView<String>(this)
        pickerView.setPicker(pickerList)
        pickerView.setCyclic(false)
        pickerView.setOnoptionsSelectListener(object: OptionsPickerView.OnOptionsSelectListener{
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int) {
                tv_type.text = pickerList[options1]
            }
        })
        pickerView.show()
    }
    /**
     * initView() must run before initViewByRecord() or initViewById(), because both cast
     * rv_item.adapter and rv_image.adapter to the adapters it installs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_maintenance)
        pickerList = listOf(getString(R.string.First_maintenance),getString(R.string.Regular_maintenance),getString(R.string.Temporary_maintenance),getString(R.string.repair))
        inputRecordVM = ViewModelProvider(this).get(InputRecordVM::class.java)
        EventBus.getDefault().register(this)
        context = this@InputMaintenanceActivity
        initView()
        // The "record" extra decides the mode: with it the screen only displays; without it the
        // screen loads defaults for generatorid and accepts input.
        maintenanceRecordBean = intent?.getParcelableExtra("record")
        if(maintenanceRecordBean!=null){
            initToolbar(R.id.toolbar, getString(R.string.Maintenance_details))
            initViewByRecord()
        }else{
            initToolbar(R.id.toolbar, getString(R.string.weibao_input))
            initViewById()
            generatorid = intent.getStringExtra("generatorid") ?: ""
            // Both observers are registered before getRecord() starts the load, and they close the
            // progress dialog that getRecord() and apply() open.
            inputRecordVM?.maintRecord?.observe(this@InputMaintenanceActivity, androidx.lifecycle.Observer{
                dissmissProgressDialog()
                recordBean = it
                initViewByGetRecord(it)
            })
            // A finished save shows the returned message and closes the screen.
            inputRecordVM?.inputResult?.observe(this@InputMaintenanceActivity, androidx.lifecycle.Observer{
                dissmissProgressDialog()
                MyApplication.showToast(it)
                finish()
            })
            getRecord()
        }
    }

    /**
     * Sets up the shared layout managers and adapters and the running-hours watcher used by both
     * modes.
     */
    private fun initView() {
        rv_item.layoutManager = LinearLayoutManager(context)
        rv_item.adapter = MaitItemAdapter(context)
        rv_image.layoutManager = GridLayoutManager(this, 4)
        rv_image.adapter = ImageAdapter(this)//添加图片的按钮
        // Next run hours is running hours plus the hour interval, as a Float string: 1200 + 250
        // gives "1450.0". Empty input returns early, and non-numeric text throws and is caught, so
        // in both cases the previous value stays.
        ed_run_time.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                try{
                    if(s.toString().isEmpty())return
                    if(tv_run_interval_hour.text.toString().isNotEmpty()){
                        tv_next_run_date.text = (s.toString().toFloat() + tv_run_interval_hour.text.toString().toFloat()).toString()
                    }
                }catch (e:Exception){

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Wires input mode: pickers, toggles, the supplier and signature screens, the add-picture cell
     * and the save chain.
     */
    private fun initViewById(){
        tv_time.visibility = View.GONE
        ll_diy_item.visibility = View.VISIBLE
        // A new custom item starts checked with empty text, and its text arrives later through
        // StrEvent. Adding is refused while the last item's text is still empty.
        ll_diy_item.setOnClickListener {
            val adapter = rv_item.adapter as MaitItemAdapter
            val itemList = adapter.itemList
            if(itemList.size>0){
                if(itemList[itemList.size-1].itemText.isEmpty()){
                    MyApplication.showToast(getString(R.string.input_first))
                    return@setOnClickListener
                }
            }
            itemList.add(MaintItemBean("", true))
            adapter.notifyDataSetChanged()
        }
        ll_item_choose.visibility = View.VISIBLE
        // Each row toggles its checkbox; apply() puts checked fixed items ahead of the custom
        // items in the project string.
        ll_oil_change.setOnClickListener {
            cb_oil_change.isChecked = !cb_oil_change.isChecked
        }
        ll_oil_change_ge.setOnClickListener {
            cb_oil_change_ge.isChecked = !cb_oil_change_ge.isChecked
        }
        ll_engine_clear.setOnClickListener {
            cb_engine_clear.isChecked = !cb_engine_clear.isChecked
        }
        tv_maint_time.setOnClickListener {
            pickTime(tv_maint_time,null)
        }
        // Picking the maintenance date also recomputes tv_next_date from tv_interval_day, whereas
        // the maintenance time has no follow-on field.
        tv_mait_date.setOnClickListener {
            pickTime(tv_mait_date,tv_next_date)
        }
        tv_type.setOnClickListener {
            showPicker()
        }
        // The chooser replies with resultCode 999 rather than RESULT_OK, and onActivityResult
        // expects that.
        tv_supplier_name.setOnClickListener {
            val intent = Intent(context,SupplierChooseActivity::class.java)
            intent.putExtra("generatorid",generatorid)
            startActivityForResult(intent,999)
        }
        ll_signature.setOnClickListener {
            startActivityForResult(Intent(context,SignatureActivity::class.java),10010)
        }
        // Seeds the grid with only the add cell so the user has something to tap.
        val repairBeanPic = RepairBeanPic()
        repairBeanPic.name = "upload_select_pic"
        listPath.add(repairBeanPic)
        rv_image.adapter!!.notifyDataSetChanged()
        // The chain starts at the first step that has work. A size above 1 means listPath holds at
        // least one picture besides the add cell; otherwise the signature is uploaded if present,
        // and if not the record is sent directly.
        tv_save.setOnClickListener {
            // indexOf gives -1 when tv_type still holds text that is not a picker label, which
            // counts as no type chosen.
            val index = pickerList.indexOf(tv_type.text.toString())
            if(index<0){//判断是否为空
                MyApplication.showToast("${getString(R.string.Maintenance_type)}${getString(R.string.company_addr_is_empty)}")
                return@setOnClickListener
            }
            // apply() needs the record that getRecord() loads, so saving waits for it.
            if(recordBean==null){
                MyApplication.showToast(getString(R.string.later))
                return@setOnClickListener
            }
            if(listPath.size>1){
                uploadPic()
            }else if(signaturePath.isNotEmpty()){
                uploadPic(signaturePath)
            }else{
                apply()
            }
        }
    }
    /**
     * Detail mode: hides save, the custom-item row and the choice arrows, disables the editable
     * fields, and fills every view from maintenanceRecordBean.
     */
    private fun initViewByRecord(){
        tv_time.visibility = View.VISIBLE
        ll_diy_item.visibility = View.GONE
        tv_save.visibility = View.GONE
        ll_item_choose.visibility = View.GONE
        tv_show.visibility = View.GONE
        ed_money.isEnabled = false
        ed_run_time.isEnabled = false
        ed_remark.isEnabled = false
        iv_choose1.visibility = View.GONE
        iv_choose2.visibility = View.GONE
        iv_choose3.visibility = View.GONE
        iv_choose4.visibility = View.GONE
        maintenanceRecordBean?.let {
            tv_time.text = it.createdon
            tv_unit_name.text = it.generatorname
            tv_remain_time.text = it.remindertime
            tv_maint_time.text = it.maintenancedate
            // Null amounts, hours and remarks show a single space instead.
            ed_money.setText(it.maintenanceamount ?: " ")
            tv_mait_date.text = it.maintenancedate
            tv_interval_day.text = it.maintenanceinterval
            tv_next_date.text = it.nextmaintenancedate
            ed_run_time.setText(it.runninghours ?: " ")
            tv_run_interval_hour.text = it.runninginterval
            tv_next_run_date.text = it.nextmaintenancehours
            ed_remark.setText(it.remarks ?: " ")
            tv_supplier_name.text = it.maintenancecustomer
            tv_contract.text = it.principalman
            tv_contact_phone.text = it.principalphone
            // maintenancetype is the 1-based picker index, so "2" shows pickerList[1]; null or 0
            // leaves tv_type unchanged.
            val typeStr = it.maintenancetype?.toInt()?:0
            if(typeStr>0)
                tv_type.text = pickerList[typeStr-1]
            val mainProject  = it.maintenanceproject
            if(!mainProject.isNullOrEmpty()){
                // Splitting on ";" reverses the join in apply(), and every stored item is shown as
                // checked.
                val projects = mainProject.split(";")
                val itemList = (rv_item.adapter as MaitItemAdapter).itemList
                itemList.clear()
                for(pro in projects){
                    itemList.add(MaintItemBean(pro,true))
                }
                (rv_item.adapter as MaitItemAdapter).notifyDataSetChanged()
            }
            // Splitting on "," reverses the picture join in apply(). No add cell is added here, so
            // the grid holds only server names, which ImageAdapter loads by URL with the delete
            // icon hidden.
            val maintenancePics  = it.maintenancepic
            if(!maintenancePics.isNullOrEmpty()){
                val images = maintenancePics.split(",")
                val adapter = rv_image.adapter as ImageAdapter
                for(img in images){
                    val bean = RepairBeanPic()
                    bean.name = img
                    listPath.add(bean)
                }
                adapter.notifyDataSetChanged()
            }
            // With a stored signature, tapping the signature row opens it full screen, and the
            // preview is loaded from its server URL.
            if(!it.signature.isNullOrEmpty()){
                signaturePathPost = it.signature
                ll_signature.setOnClickListener {
                    val intent = Intent(context, PicViewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("info", signaturePathPost)
                    context.startActivity(intent)
                }
                tv_show.visibility = View.GONE
                Glide.with(context)
                        .load(ApiHttpClient.getAbsoluteApiUrl(it.signature))
                        .into(iv_signature)
            }
        }
    }

    /**
     * Writes the picked date and time into textView and, when textNext is given, a date
     * tv_interval_day days later.
     */
    private fun pickTime(textView: TextView, textNext:TextView?) {
        val pickerView = TimePickerView(this, TimePickerView.Type.ALL)
        pickerView.setTime(Date())
        pickerView.setCyclic(false)
        pickerView.setCancelable(true)
        pickerView.setOnTimeSelectListener(object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date) {
                // Kept as a calendar so the interval can be added with calendar arithmetic.
                val instance = GregorianCalendar()
                instance.time = date
                textView.text = getTime(date)
                // Next date is the picked date plus tv_interval_day days, e.g. 10 March + 30 gives
                // 9 April. Without an integer interval the next date is left as it is.
                instance.add(Calendar.DATE, tv_interval_day.text.toString().toIntOrNull() ?: return)
                val interTime = instance.time
                textNext?.let {
                    it.text = getTime(interTime) ?: ""
                }
            }
        })
        pickerView.show()
    }

    /**
     * Fills the input form from the loaded defaults: unit name, reminder, day interval and hour
     * interval. It then shows the first supplier, or the logged-in user's details when there is
     * none.
     */
    private fun initViewByGetRecord(bean:RecordGetBean){
        tv_unit_name.text = bean.generatorname
        tv_remain_time.text = bean.remindertime
        tv_interval_day.text = bean.maintenanceinterval
        tv_run_interval_hour.text = bean.runninginterval
        val supplierBeans = mutableListOf<SupplierMsgBean>()
        // Each value is a comma-separated string, and its first four parts build one
        // SupplierMsgBean.
        bean.generator_id_name.forEach {
            val inner = it.value?.split(",")
            supplierBeans.add(SupplierMsgBean(inner?.get(0)?:"",inner?.get(1),inner?.get(2),inner?.get(3),false))
        }
        if(supplierBeans.size>0){
            tv_supplier_name.text = supplierBeans[0].name
            tv_contract.text = supplierBeans[0].principal
            tv_contact_phone.text = supplierBeans[0].phone
        }else{
            tv_supplier_name.text = MyApplication.user.comanyname ?: MyApplication.user.name
            tv_contract.text = MyApplication.user.name
            tv_contact_phone.text = MyApplication.user.mobile
        }
    }
    /**
     * The progress dialog shown here is closed by the maintRecord observer or by errorHandle.
     */
    private fun getRecord(){
        showProgressDialog(R.layout.common_progressdialog_layout)
        inputRecordVM?.getRecord(generatorid!!,errorHandle)
    }

    /**
     * Called from the add cell. Only 6 - listPath.size pictures may be picked at once: two
     * pictures plus the add cell give size 3, so up to 3 more.
     */
    fun getImage(view: View?) {
        //隐藏输入法
        if (listPath.size >= 6) {
            MyApplication.showToast(getString(R.string.weibao_three_pic))
        } else {
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            var maxCount = 6 - listPath.size
            ImageSelector.show(this, 888, maxCount)
        }
    }

    /**
     * EventBus calls this on the main thread because of its name; it copies the edited text into
     * the item at event.index. An out-of-range index changes nothing, but the list is still
     * refreshed.
     */
    fun onEventMainThread(event: StrEvent?) {
        if (event != null) {
            (rv_item.adapter as MaitItemAdapter).let {
                if(event.index < it.itemList.size){
                    it.itemList[event.index].itemText = event.str
                }
                it.notifyDataSetChanged()
            }

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the supplier branch below works without RESULT_OK.
        if (resultCode == RESULT_OK){
            // The add cell is removed before the new paths are appended so that it can be put back
            // at the end.
            if (requestCode == 888) {//ImageView选择图片返回
                val paths = ImageSelector.getImagePaths(data)
                if (paths.isEmpty()) return
                // Guards removeAt against an empty list.
                if (listPath.size < 1) return

                listPath.removeAt(listPath.size - 1)//移除最后一个
                //添加
                for (s in paths) {
                    val repairBeanPic = RepairBeanPic()
                    repairBeanPic.name = s
                    listPath.add(repairBeanPic)
                }
                //添加完成后若事小于5则添加添加图片的item
                if (listPath.size < 5) {
                    val repairBeanPic = RepairBeanPic()
                    repairBeanPic.name = "upload_select_pic"
                    listPath.add(repairBeanPic)
                }
                //刷新页面

                rv_image.adapter?.notifyDataSetChanged()
            }else if(requestCode == 3){
                if(data!=null){
                    val uri = data.data
                    val filePathColumns = arrayOf<String>(
                        MediaStore.Images.Media.DATA
                    )
                    uri!!.let {
                        val c: Cursor? = contentResolver.query(it, filePathColumns, null,
                            null, null
                        )
                        var picturePath = ""
                        if (c != null) {
                            c.moveToFirst()
                            picturePath =
                                c.getString(c.getColumnIndex(filePathColumns[0]))
                            c.close()
                        } else {
                            picturePath = it.path ?: ""
                        }
                        if (picturePath != "") {
                            val repairBeanPic = RepairBeanPic()
                            repairBeanPic.name = picturePath
                            listPath.add(repairBeanPic)
                            rv_image.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }else if(requestCode == 10010){
                data?.let {
                    signaturePath = it.getStringExtra("path")!!
                    tv_show.visibility = View.GONE
                    Glide.with(this)
                            .load(signaturePath)
                            .into(iv_signature)
                }
            }
        }else if(requestCode == 999 && resultCode == 999){
            supplierBean = data?.getParcelableExtra("bean")
            tv_supplier_name.text = supplierBean?.name ?:supplierBean?.principal
            tv_contract.text = supplierBean?.principal
            tv_contact_phone.text = supplierBean?.phone
        }
    }
    /**
     * Sends the whole listPath, together with the grid adapter, to SyvirenRemoteApi.uploadPic. On
     * a successful result, mediaImage takes the returned media list and the chain moves on to the
     * signature or to apply(); any failure stops the chain with a toast.
     */
    private fun uploadPic() {
        showProgressDialog(R.layout.common_progressdialog_layout)
        // listPath is created as an ArrayList, which this cast relies on.
        val images = listPath as ArrayList<RepairBeanPic>
        SyvirenRemoteApi.uploadPic(rv_image.adapter as ImageAdapter, images, object : AsyncHttpResponseHandler() {
                override fun onSuccess(i: Int, headers: Array<Header>, bytes: ByteArray) {
                    dissmissProgressDialog()
                    try {
                        val result: Result = JSON.parseObject(bytes, Result::class.java)
                        if (result.isSuccess) {
                            mediaImage.clear() //在添加已经上传的图片
                            mediaImage = JSON.parseArray(result.data.toString(), Media::class.java) //解析URL
                            if(signaturePath.isNotEmpty()){
                                uploadPic(signaturePath)
                            }else{
                                apply()
                            }
                        } else {
                            Toast.makeText(applicationContext, getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(i: Int, headers: Array<Header>?, bytes: ByteArray?, throwable: Throwable?) {
                    dissmissProgressDialog()
                    Toast.makeText(applicationContext, getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Uploads one local file; the name of the first picture in the reply becomes signaturePathPost
     * before apply() runs.
     */
    private fun uploadPic(path:String) {
        showProgressDialog(R.layout.common_progressdialog_layout)
        SyvirenRemoteApi.uploadImg(path, object : AsyncHttpResponseHandler() {
            override fun onSuccess(i: Int, headers: Array<Header>, bytes: ByteArray) {
                try {
                    dissmissProgressDialog()
                    val result: Result = JSON.parseObject(bytes, Result::class.java)
                    if (result.isSuccess) {
                        val listImg: MutableList<RepairBeanPic>? = JSONArray.parseArray(result.data.toString(), RepairBeanPic::class.java)
                        listImg?.let {
                            signaturePathPost = it[0].name
                            apply()
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(i: Int, headers: Array<Header>?, bytes: ByteArray?, throwable: Throwable?) {
                dissmissProgressDialog()
                Toast.makeText(applicationContext, getString(R.string.pic_up_fail), Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Builds the ";"-joined project string from the checked fixed items and the checked custom
     * items, and the ","-joined picture string. It then sends them to the view model together with
     * the current text of every field.
     */
    private fun apply(){
        var builder = StringBuilder()
        if(cb_oil_change.isChecked){
            builder.append(getString(R.string.Oil_change))
            builder.append(";")
        }
        if(cb_oil_change_ge.isChecked){
            builder.append(getString(R.string.Oil_filter))
            builder.append(";")
        }
        if(cb_engine_clear.isChecked){
            builder.append(getString(R.string.Engine_cleaning))
            builder.append(";")
        }
        val adapter = (rv_item.adapter as MaitItemAdapter)
        val itemList = adapter.itemList
        val size = itemList.size
        // A checked last item with empty text is rejected, because it would add an empty entry to
        // the project string.
        if(size>0){
            if(itemList[size-1].itemText.isEmpty() && itemList[size-1].isCheck){
                MyApplication.showToast(getString(R.string.input_first))
                return
            }
        }
        for (index in 0 until itemList.size){
            if(itemList[index].isCheck){
                builder.append(itemList[index].itemText)
                builder.append(";")
            }
        }
        // Removes the trailing ";": with oil change and a custom item "Belt" checked, the result
        // is the Oil_change label followed by ";Belt".
        if(builder.isNotEmpty()){
            builder.deleteCharAt(builder.length-1)
        }
        // Names a and b become "a,b", and an empty mediaImage gives "".
        val sb = StringBuilder()
        for (i in mediaImage.indices) {
            //获取图片的URL
            val name = mediaImage[i].name
            //用StringBuilder保存图片的URL
            if (i != mediaImage.size - 1) {
                sb.append(name).append(",")
            } else {
                sb.append(name)
            }
        }
        // The 1-based type: the second label gives 2, matching the decoding in initViewByRecord().
        val typeIndex = pickerList.indexOf(tv_type.text.toString()) + 1
        showProgressDialog(R.layout.common_progressdialog_layout)
        // recordBean is set only by the maintRecord observer; save is refused until it is. Every
        // value is read from the views at this moment, not from the loaded record.
        inputRecordVM?.input(recordBean!!.id!!,
                recordBean!!.generatorid,
                tv_unit_name.text.toString(),
                recordBean!!.collectserial?:"",
                tv_remain_time.text.toString(),
                tv_maint_time.text.toString(),
                typeIndex.toString(),
                builder.toString(),
                ed_money.text.toString(),
                sb.toString(),
                tv_interval_day.text.toString(),
                tv_next_date.text.toString(),
                ed_run_time.text.toString(),
                tv_run_interval_hour.text.toString(),
                tv_next_run_date.text.toString(),
                ed_remark.text.toString(),
                tv_supplier_name.text.toString(),
                supplierBean?.id?:"",
                tv_contract.text.toString(),
                tv_contact_phone.text.toString(),
                signaturePathPost,errorHandle)

    }
    /**
     * Matches the EventBus registration in onCreate, so no events reach the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Holds the maintenance items. In input mode each row shows a checkbox; in detail mode the
     * rows only display text.
     */
    inner class MaitItemAdapter(val context: Context): RecyclerView.Adapter<MaitItemAdapter.ItemViewHolder>(){
        val itemList = arrayListOf<MaintItemBean>()
        inner class ItemViewHolder(view:View): RecyclerView.ViewHolder(view){
            val ll_item:LinearLayout = view.findViewById(R.id.ll_item)
            val tv_item:TextView = view.findViewById(R.id.tv_item)
            val cb_check:CheckBox = view.findViewById(R.id.cb_check)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_maint_item,parent,false))
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        /**
         * In input mode, tapping the text checks this item and unchecks every other item, while
         * the checkbox toggles only its own item.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

            val bean = itemList[position]
            holder.tv_item.text = bean.itemText
            if(maintenanceRecordBean == null){
                holder.tv_item.setOnClickListener {
                    if(!bean.isCheck){
                        bean.isCheck = true
                    }
                    for(index in itemList.indices){
                        if(index == position)continue
                        itemList[index].isCheck = false
                    }
                    notifyDataSetChanged()
                }
                holder.cb_check.visibility = View.VISIBLE
                // The listener is replaced before isChecked is set, so on a recycled holder the
                // old listener cannot write this row's value into another item's bean.
                holder.cb_check.setOnCheckedChangeListener { buttonView, isChecked ->
                    bean.isCheck = isChecked
                }
                holder.cb_check.isChecked = bean.isCheck
                holder.ll_item.setOnClickListener(MaitItemClickListener(this, position, bean))
            }else{
                holder.cb_check.visibility = View.GONE
            }
        }
    }
    /**
     * Draws listPath as a grid of pictures plus the add cell. Local files show a delete icon,
     * while server pictures load from their URL without one.
     */
    inner class ImageAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var isClick = false
        val activity get() = this@InputMaintenanceActivity
        override fun getItemCount(): Int {
            return listPath.size
        }

        fun setClick(click: Boolean) {
            isClick = click
            notifyDataSetChanged()
        }

        /**
         * The marker entry gets view type Int.MAX_VALUE for the add cell, and every picture gets
         * -1.
         */
        override fun getItemViewType(position: Int): Int {
            val s = listPath[position].name
            return if ("upload_select_pic" == s) Int.MAX_VALUE else -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == Int.MAX_VALUE) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_itme_select, parent, false)
                SelectViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_im, parent, false)
                ImgViewHolder(view)
            }
        }

        /**
         * Uses holder.adapterPosition rather than the index argument; any exception is printed and
         * the cell is left as it is.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
            try {
                val position = holder.adapterPosition
                val bean = listPath[position]
                val s = bean.name
                if (("upload_select_pic" != s)) {
                    val imgViewHolder = holder as ImgViewHolder
                    val file = File(s!!)
                    // A name that is an existing local file loads directly; any other name is
                    // treated as a server path.
                    if (file.exists()) {
                        Glide.with(context).load(file).into(imgViewHolder.headView)
                        imgViewHolder.headdelet.setImageResource(R.mipmap.icon_delete)
                    } else {
                        val urL = ApiHttpClient.getAbsoluteApiUrl(bean.name)
                        Glide.with(context).load(urL).into(imgViewHolder.headView)
                        imgViewHolder.headdelet.visibility = View.GONE
                    }
                    // The state label maps upload and delete states to text, and an unknown or
                    // null state gives an empty label.
                    if (bean.state != null) {
                        when (bean.state) {
                            "uping" -> imgViewHolder.imageText.text = context.resources.getString(R.string.pic_uping)
                            "uploaded" -> imgViewHolder.imageText.text = context.resources.getString(R.string.pic_up_loaded)
                            "fail" -> imgViewHolder.imageText.text = context.resources.getString(R.string.pic_up_fail)
                            "ok" -> imgViewHolder.imageText.text = context.resources.getString(R.string.pic_up_ok)
                            "delete_fail" -> imgViewHolder.imageText.text = context.resources.getString(R.string.pic_delete_fail)
                            "delete" -> imgViewHolder.imageText.text = context.resources.getString(R.string.pic_deleteing)
                            else -> imgViewHolder.imageText.text = ""
                        }
                    } else {
                        imgViewHolder.imageText.text = ""
                    }
                    // Removes the picture at its bound position and appends a new add cell if the
                    // list is now empty or its last entry is not one; refreshing every cell
                    // updates the positions.
                    imgViewHolder.headdelet.setOnClickListener {
                        // Remove the picture and restore the "add picture" item if it is gone
                        listPath.removeAt(position)
                        if (listPath.isEmpty() || listPath[listPath.size - 1].name != "upload_select_pic") {
                            val repairBeanPic = RepairBeanPic()
                            repairBeanPic.name = "upload_select_pic"
                            listPath.add(repairBeanPic)
                        }
                        notifyDataSetChanged()
                    }
                    // setClick(true) disables deletion in all picture cells.
                    imgViewHolder.headdelet.isEnabled = !isClick
                    imgViewHolder.headView.setOnClickListener {
                        val intent = Intent(context, PicViewActivity::class.java)
                        intent.putExtra("info", s)
                        context.startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Add cell, sized to a fifth of the screen width when that width is known; tapping it
         * opens the image selector through getImage().
         */
        internal inner class SelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val headViewts: ImageView = view.findViewById(R.id.iv_im)
            val adapter get() = this@ImageAdapter
            init {
                if (MainActivity.screenWidth > 0) {
                    headViewts.layoutParams = RelativeLayout.LayoutParams(MainActivity.screenWidth/5, MainActivity.screenWidth/5)
                }
                headViewts.setOnClickListener {
                    getImage(it)
                }
            }
        }

        /**
         * Picture cell with the image, the delete icon and the state text, square at a fifth of
         * the screen width when that width is known.
         */
        private inner class ImgViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val headView: ImageView = view.findViewById(R.id.iv_im)
            val headdelet: ImageView = view.findViewById(R.id.iv_delet)
            val imageText: TextView = view.findViewById(R.id.imageview_text)
            init {
                if (MainActivity.screenWidth > 0) {
                    headView.layoutParams = RelativeLayout.LayoutParams(MainActivity.screenWidth/5, MainActivity.screenWidth/5)
                }
            }
        }
    }
}
