/*
 * Shows a single-choice list passed in by intent and reports the saved choice over the event bus.
 * initView reads the title, the serialized ChooseBean list and fragmentIndex, then binds
 * ChooseAdapter. A row tap clears every flag, sets the tapped row and redraws. Save posts a CHOOSE
 * message with the title, fragmentIndex as arg1 and the chosen name, then finishes. packChooseList
 * builds the list that callers send.
 */
package com.calvavia.mvvm.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvavia.mvvm.R
import com.calvavia.mvvm.bean.ChooseBean
import com.calvavia.mvvm.event.Event
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseAdapter
import com.calvavia.mvvm.ui.base.BaseViewHolder
import com.calvavia.mvvm.ui.base.BaseViewModel

class ChooseActivity : BaseActivity<BaseViewModel>() {
    var list: MutableList<ChooseBean>?=null
    var fragmentIndex : Int= 0
    override fun getLayoutId(): Int = R.layout.activity_choose
    /**
     * Renames the JVM getter so it doesn't clash with Activity.getTitle().
     */
    @get:JvmName("getTitle_2")
    var title :  String?= null
    override fun initView() {
        title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_title).text = title
        // The chooseList extra must be present; a missing extra makes this cast throw.
        list = intent.getSerializableExtra("chooseList") as MutableList<ChooseBean>
        fragmentIndex = intent.getIntExtra("fragmentIndex",0)
        // The adapter gets this same list, so flag changes below show after notifyDataSetChanged.
        adapter= ChooseAdapter(mContext,list!!)
        adapter?.itemClick{ position ->
            list?.let {
                // Clearing all flags first keeps at most one entry chosen after a tap.
                for(bean in it){
                    bean.isChoose = false
                }
                it[position].isChoose = true
                adapter?.notifyDataSetChanged()
            }

        }
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun initVM() {

    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener{
            finish()
        }
        findViewById<Button>(R.id.btn_save).setOnClickListener{
            list?.let {
                // Posts once for each chosen entry. If none is chosen, nothing is posted and the
                // screen stays open.
                for(bean in it){
                    if(bean.isChoose){

                        Event.instance.post(EventMessage(EventCode.CHOOSE,title?:"",arg1 = fragmentIndex, obj = bean.name))
                        finish()
                    }
                }
            }
        }

    }

    var adapter: ChooseAdapter? = null

    override fun initData() {
    }


    companion object{
        /**
         * Marks every entry equal to text, e.g. ["en","zh"] with "zh" gives [en:false, zh:true];
         * no match leaves all unchosen.
         */
        fun packChooseList(list:List<String>,text:String):List<ChooseBean>{
            val chooseList = ArrayList<ChooseBean>()
            list.forEach {
                chooseList.add(ChooseBean(it,it == text))
            }
            return chooseList
        }
    }

    class ChooseAdapter( context:Activity,  listData:List<ChooseBean>): BaseAdapter<ChooseBean>(context, R.layout.item_choose,listData){
        override fun convert(v: BaseViewHolder, bean: ChooseBean, position: Int) {
            (v.findViewById(R.id.tv_name) as TextView).text = bean.name
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned.
            if(bean.isChoose){
                (v.findViewById(R.id.iv_choose) as ImageView).visibility = View.VISIBLE
            }else{
                (v.findViewById(R.id.iv_choose) as ImageView).visibility = View.INVISIBLE
            }
        }
    }
}
