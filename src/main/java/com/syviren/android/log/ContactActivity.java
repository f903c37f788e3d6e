/*
 * Shows the department tree for picking people and keeps a master select-all toggle in step with
 * the per-department flags. The tree comes from the shared StringResources.departList, and the
 * socket service is asked to load it only when that list is empty. Data flows from getData through
 * the ContactInterface callback into setDataAdpater. That method first recomputes each
 * department's flag from its children and only then builds the ContactAdapter and refreshes the
 * toggle. The public static isSave decides in onDestroy whether the picked people are kept or
 * reset through SocketService.setContact, so the confirm button must set it before finish.
 */
package com.syviren.android.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.ContactInterface;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.wxapi.WXEntryActivity;

import java.util.List;

/**
 * 抄送人列表
 */
public class ContactActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout contactSearch,contactAll;
    /**
     * Public static, so other classes can read it; isSelectAll and the toggle set it, and
     * onDestroy resets it to false.
     */
    public static boolean isSelect = false;//标题列表是否全选
    private ImageView selectAll;

    private ContactAdapter adapter;

    private EmptyLayout emptyLayout;//获取数据、加载数据进度条

    private RecyclerView recyclerView;

    /**
     * Only the confirm button sets this to true, and onDestroy reads it to choose between keeping
     * and resetting the selection.
     */
    public  static  boolean  isSave = false;//是否保存已选人员

    /**
     * Replaced by the "type" extra whenever an intent exists, so it can become null if that extra
     * is absent; it is only passed on unchanged to ContactSearchActivity.
     */
    private String TYPE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initToolbar(R.id.toolbar, getString(R.string.contact_title));


        // The static flag outlives each screen, so without this reset an earlier confirm would
        // leave it true and a later back press would keep unconfirmed changes.
        isSave = false;//默认为不保存
        LogActivity.seachContact.clear();//清空搜索已选人员

        contactSearch = findViewById(R.id.contact_search);
        contactSearch.setOnClickListener(this);
        contactAll = findViewById(R.id.contact_all);
        contactAll.setOnClickListener(this);
        selectAll = findViewById(R.id.contact_select_all);

        Intent intent = getIntent();
        if (intent != null){
            TYPE = intent.getStringExtra("type");
        }

        recyclerView = findViewById(R.id.contact_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        TextView confirm = findViewById(R.id.contact_confirm);
        confirm.setOnClickListener(this);

        //数据加载错误布局
        emptyLayout = findViewById(R.id.contact_error_layout);
        // Tapping the error layout shows the loading state and retries; getData disables the
        // layout so repeated taps cannot start more requests until setState enables it again.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(ContactActivity.this, EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });
        // A non-empty cached list is reused as is, so the socket is only asked for data when
        // nothing has been loaded yet.
        if (StringResources.departList.size() > 0) {
            setDataAdpater(StringResources.departList);
        } else {
            getData();
        }
    }

    //请求该账户的列表数据
    private void getData(){
        // Without a logged-in user no request is sent; the login screen opens and this screen
        // closes.
        if (MyApplication.user == null) {
            //暂未登录
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
        }else {
            // Kept disabled while the request is pending; only the failure path in setState
            // enables it again.
            emptyLayout.setEnabled(false);
            SocketService.getContact(anInterface);
        }
    }
    /**
     * The callback carries only a success flag, so on success the rows are read again from
     * StringResources.departList rather than from the callback.
     */
    private ContactInterface anInterface = new ContactInterface() {
        @Override
        public void result(boolean result) {
            if (result) {
                setDataAdpater(StringResources.departList);
            }
            else {
                setState();
            }
        }
    };

    /**
     * Order matters: flags are recomputed before the adapter exists so the first bind draws the
     * right icons, and the toggle is checked last. setSelects always works on
     * StringResources.departList, which is also what every caller passes here.
     */
    private void setDataAdpater(List<DepartmentBean> list){
        setSelects();//重新判断每个组被选中的状态
        contactAll.setVisibility(View.VISIBLE);
        contactSearch.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        adapter = new ContactAdapter(this,ContactActivity.this,list);
        recyclerView.setAdapter(adapter);
        isSelectAll();//判断是否全选中
    }

    //每次进来都全部重新判断
    private void setSelects(){
        // Example: subs [selected, unselected] gives false; no subs with every direct user
        // selected stays true; a department with neither subs nor users ends up false.
        for (int i = 0; i < StringResources.departList.size(); i++){
            DepartmentBean departmentBean = StringResources.departList.get(i);
            boolean isSelect = true;
            if (departmentBean.getSubs() == null || departmentBean.getSubs().size() <= 0){
            }else {
                List<DepartmentBean> subList = departmentBean.getSubs();
                if (subList != null && subList.size() > 0){
                    for (int a = 0; a<subList.size() ; a++){
                        if (!subList.get(a).isSelect()){
                            isSelect = false;
                            break;
                        }
                    }
                }
            }
            //没有直属人员的组只看其下级部门，两者都没有的组视为未选中
            if (departmentBean.getUsers() == null || departmentBean.getUsers().size() <= 0){
                isSelect = isSelect && departmentBean.getSubs() != null && departmentBean.getSubs().size() > 0;
            }else {
                List<UsersBean>  userList = departmentBean.getUsers();
                if (userList != null && userList.size() > 0){
                    for (int b = 0; b<userList.size() ; b++){
                        if (!userList.get(b).isSelect()){
                            isSelect = false;
                            break;
                        }
                    }
                }
            }
            StringResources.departList.get(i).setSelect(isSelect);
        }
    }


    //判断整个列表是否全部选择
    public void isSelectAll(){
        // An empty department list leaves isAll true, so the toggle shows as selected.
        boolean isAll = true;
        for (int i = 0;i<StringResources.departList.size();i++){
            if (!StringResources.departList.get(i).isSelect()){
                isAll = false;
                break;
            }
        }
        if (!isAll){
            selectAll.setImageResource(R.mipmap.icon_photo_normal1);
            isSelect = false;
        }else {
            isSelect = true;
            selectAll.setImageResource(R.mipmap.icon_person_selected);
        }
    }

    //adapter刷新
    public void setAdapterNotify(){
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contact_all){
            // The toggle acts on the static flag, not on a fresh scan of the list, so the flag
            // must stay in step through isSelectAll.
            if (isSelect){//当前为全部选择，全部取消
                isSelect = false;
                selectAll.setImageResource(R.mipmap.icon_photo_normal1);
                if (adapter != null){
                    adapter.selectAll(false);
                }

            }else {//当前非全部选择，全部选择
                isSelect = true;
                selectAll.setImageResource(R.mipmap.icon_person_selected);
                if (adapter != null){
                    adapter.selectAll(true);
                }
            }

        }else if (v.getId() == R.id.contact_confirm){
            // Set before finish so onDestroy keeps the selection; the LogActivity listener is told
            // first.
            isSave = true;
            if (LogActivity.searchInterface != null){
                LogActivity.searchInterface.result();
            }
            finish();
        }else if (v.getId() == R.id.contact_search){
            Intent intent = new Intent(ContactActivity.this,ContactSearchActivity.class);
            intent.putExtra("type",TYPE);
            startActivity(intent);
        }
    }

    //数据获取失败
    private void setState(){
        emptyLayout.setEnabled(true);
        emptyLayout.setErrorType(ContactActivity.this, EmptyLayout.NODATA);
        emptyLayout.setErrorMessage(getString(R.string.loading_no_content));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isSelect = false;//列表全选状态
        // Leaving by any path other than confirm resets the selection through
        // SocketService.setContact.
        if ( !isSave ){
            SocketService.setContact();//清除之前选择的联系人库
        }
    }
}
