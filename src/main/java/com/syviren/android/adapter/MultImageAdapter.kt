/*
 * Shows a grid of picture items, either local files or server paths, followed by one placeholder
 * entry named "upload_select_pic" that renders as an add tile. Tapping the add tile opens a
 * camera/album chooser through TakePicture. The host activity must pass its results to
 * onActivityResult, which hands them back to TakePicture, and its compress callback appends the
 * new paths. Deleting and adding both change listPath in place and then re-append the placeholder
 * while the picture count is below maxItem, so listPath holds at most maxItem pictures plus that
 * entry. isClick is shared state that disables every delete button.
 */
package com.syviren.android.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syviren.android.R
import com.syviren.android.activity.MainActivity
import com.syviren.android.activity.PicViewActivity
import com.syviren.android.apis.ApiHttpClient
import com.syviren.android.base.MyApplication
import com.syviren.android.javabean.RepairBeanPic
import com.syviren.android.utils.TakePicture
import com.syviren.android.view.ChoosePopupWindow
import java.io.File

/**
 * listPath is changed in place by this adapter on delete and when new pictures arrive, so callers
 * holding the same list see those changes.
 */
class MultImageAdapter(
    val context: Context,
    val listPath: MutableList<RepairBeanPic>,
    val maxItem: Int,
    val rootView: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, delete buttons are bound disabled, but pictures can still be opened for viewing.
     */
    private var isClick = false

    /**
     * Rebinds every row so the new enabled state reaches views already on screen.
     */
    fun setClick(isClick: Boolean) {
        this.isClick = isClick
        notifyDataSetChanged()
    }

    /**
     * The placeholder gets Int.MAX_VALUE and every other item gets -1, and onCreateViewHolder
     * switches on exactly these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return if ("upload_select_pic" == listPath[position].name) {
            Int.MAX_VALUE
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == Int.MAX_VALUE) {
            val view = LayoutInflater.from(context).inflate(R.layout.grid_itme_select, parent, false)
            viewHolder = SelectViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_im, parent, false)
            viewHolder = ImgViewHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return listPath.size
    }

    /**
     * Only picture rows are bound here, because the placeholder's holder sets its own click
     * handler when it is created. Any exception during binding is printed, and the row keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val repairBeanPic = listPath[position]
            val name = repairBeanPic.getName()
            if ("upload_select_pic" != name) {
                val imgViewHolder = holder as ImgViewHolder

                // A name that is an existing file is a local pick that can still be removed. Any
                // other name is treated as a server path resolved by ApiHttpClient, and its delete
                // button is hidden.
                val imgFile = File(repairBeanPic.getName())
                if (imgFile.exists()) {
                    Glide.with(context).load(imgFile).into(imgViewHolder.headView)
                    imgViewHolder.headdelet.setImageResource(R.mipmap.icon_delete)
                    imgViewHolder.headdelet.setVisibility(View.VISIBLE)
                } else {
                    val absoluteApiUrl = ApiHttpClient.getAbsoluteApiUrl(repairBeanPic.getName())
                    Glide.with(context).load(absoluteApiUrl).into(imgViewHolder.headView)
                    imgViewHolder.headdelet.setVisibility(View.GONE)
                }

                // Unknown or null states clear the label, so a recycled row never keeps the
                // previous row's text.
                when (repairBeanPic.state) {
                    "uping" -> {
                        imgViewHolder.imageText.text = context.getString(R.string.pic_uping)
                    }
                    "ok" -> {
                        imgViewHolder.imageText.text = context.getString(R.string.pic_up_ok)
                    }
                    "fail" -> {
                        imgViewHolder.imageText.text = context.getString(R.string.pic_up_fail)
                    }
                    "uploaded" -> {
                        imgViewHolder.imageText.text = context.getString(R.string.pic_up_loaded)
                    }
                    "delete" -> {
                        imgViewHolder.imageText.text = context.getString(R.string.pic_deleteing)
                    }
                    "delete_fail" -> {
                        imgViewHolder.imageText.text = context.getString(R.string.pic_delete_fail)
                    }
                    else -> {
                        imgViewHolder.imageText.text = ""
                    }
                }

                // position is captured at bind time, and every removal calls notifyDataSetChanged,
                // which rebinds all rows with fresh positions.
                imgViewHolder.headdelet.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (position >= listPath.size) {
                            return
                        }
                        // Example with maxItem 3: removing b from [a, b, c] leaves [a, c]. Size 2
                        // is below 3 and c is not the placeholder, so the placeholder is appended
                        // again.
                        listPath.removeAt(position)
                        // Reached when the list held a single item, and the placeholder is
                        // restored so the add tile stays visible.
                        if (listPath.size <= 0) {
                            val file = RepairBeanPic()
                            file.setName("upload_select_pic")
                            listPath.add(file)
                        } else if (listPath.size < maxItem) {
                            if ("upload_select_pic" != listPath[listPath.size - 1].getName()) {
                                val file = RepairBeanPic()
                                file.setName("upload_select_pic")
                                listPath.add(file)
                            }
                        }
                        notifyDataSetChanged()
                    }
                })
                imgViewHolder.headdelet.setEnabled(!isClick)
                imgViewHolder.headView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view1: View) {
                        try {
                            var picName: String? = null
                            // Existing local files are passed as absolute paths and anything else
                            // as the stored name, under the "info" extra.
                            if ("" != name) {
                                val imgFile = File(name)
                                picName = if (imgFile.exists()) {
                                    imgFile.absolutePath
                                } else {
                                    repairBeanPic.getName()
                                }
                            } else {
                                picName = repairBeanPic.getName()
                            }
                            val intent = Intent(context, PicViewActivity::class.java)
                            // Needed when context is not an Activity, because Android requires a
                            // new task to start an activity from such a context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("info", picName)
                            this@MultImageAdapter.context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * context must be a FragmentActivity for TakePicture. A new TakePicture is built on every
     * call, so onActivityResult works with the instance from the latest chooser.
     */
    internal fun showPop() {
        takePicture = TakePicture(context as FragmentActivity?, callback)
        ChoosePopupWindow.init(context)
            .setChooseOneText(context.getString(R.string.personinfo_pop_take))
            .setChooseTwoText(context.getString(R.string.personinfo_pop_selectpic))
            .setChooseOneClick(object : Runnable { //照相
                override fun run() {
                    if (takePicture != null) {
                        takePicture!!.cameraPicture(TAKE_PICTURE)
                    }
                }
            })
            .setChooseTwoClick(object : Runnable { //选择相册
                override fun run() {
                    // Counts the slots left for album picks: with maxItem 3 and [a, placeholder],
                    // 3 + 1 - 2 = 2.
                    val photoPick = maxItem + 1 - listPath.size
                    if (takePicture != null) {
                        takePicture!!.photos(SELECT_PICTURE, photoPick)
                    }
                }
            }).show(rootView)

    }


    private var takePicture: TakePicture? = null
    /**
     * Treats the last entry as the placeholder and removes it before appending the compressed
     * paths. Example with maxItem 3: [a, placeholder] plus two paths gives [a, p1, p2]. Size 3 is
     * not below 3, so no add tile comes back.
     */
    var callback: TakePicture.CompressDoneCallback = object : TakePicture.CompressDoneCallback {
        override fun callback(compressPath: List<String>, success: Int) {
            // With no paths to add, or no placeholder to remove, the list is left unchanged.
            if (compressPath.isEmpty()) {
                return
            } else if (listPath.size < 1) {
                return
            }

            //先删除upSelectImage,然后对listPath进行
            listPath.removeAt(listPath.size - 1)
            for (path in compressPath) {
                val file = RepairBeanPic()
                file.setName(path)
                listPath.add(file)
            }
            if (listPath.size < maxItem) {
                val file = RepairBeanPic()
                file.setName("upload_select_pic")
                listPath.add(file)
            }

            notifyDataSetChanged()
        }
    }

    /**
     * Request codes that tell camera results apart from album results in onActivityResult.
     */
    private val TAKE_PICTURE = 110
    private val SELECT_PICTURE = 888

    /**
     * The host activity must call this from its own onActivityResult. The camera result is read by
     * TakePicture without the Intent, while the album result needs the returned Intent.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {//activity 中传递
        if (requestCode == TAKE_PICTURE) {
            if (takePicture != null) {
                takePicture!!.handleImage()
            }
        } else if (requestCode == SELECT_PICTURE) {
            if (takePicture != null) {
                takePicture!!.handleImage(data)
            }
        }
    }

    /**
     * Holder for the add tile. Its click handler is set here, so onBindViewHolder has nothing to
     * bind for it.
     */
    internal inner class SelectViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        private val headViewts: ImageView

        init {
            headViewts = view.findViewById(R.id.iv_im)
            // Tiles are squares one fifth of the screen width once MainActivity has a width above
            // zero; otherwise the layout's own size is kept.
            if (MainActivity.screenWidth > 0) {
                headViewts.setLayoutParams(
                    RelativeLayout.LayoutParams(
                        MainActivity.screenWidth / 5, MainActivity.screenWidth / 5
                    )
                )
            }
            headViewts.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // listPath includes the placeholder, so a size of maxItem + 1 means the
                    // picture limit has already been reached.
                    if (listPath.size >= maxItem + 1) {
                        MyApplication.showToast(context.getString(R.string.weibao_three_pic))
                        return
                    }
                    // Closes the soft keyboard for this window before the chooser popup is shown.
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)

                    showPop()
                }
            })
        }
    }

    /**
     * Holder for a picture row, with the image, delete button and upload-state label, sized like
     * the add tile.
     */
    private inner class ImgViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val headView: ImageView

        val headdelet: ImageView

        val imageText: TextView//图片状态

        init {
            headView = view.findViewById(R.id.iv_im)
            headdelet = view.findViewById(R.id.iv_delet)
            imageText = view.findViewById(R.id.imageview_text)
            if (MainActivity.screenWidth > 0) {
                headView.setLayoutParams(
                    RelativeLayout.LayoutParams(
                        MainActivity.screenWidth / 5,
                        MainActivity.screenWidth / 5
                    )
                )
            }
        }
    }
}
