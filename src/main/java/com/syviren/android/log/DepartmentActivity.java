/*
 * Shows one department's contacts from the static userList so the user can tick recipients one at
 * a time or all at once. Each tick goes straight into LogActivity.selectContact through
 * DepartmentAdapter. On a fresh start the screen copies selectContact into picked. Confirm sets
 * isSave, passes the intent's index to ContactAdapter.setSelect and finishes. Any other exit,
 * except a configuration change, uses picked in onDestroy to undo the changes made here to the
 * listed names. If userList is null or empty when the screen opens, no adapter is attached and the
 * list stays blank.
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
import com.syviren.android.javabean.UsersBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志 - 收件人--按部门
 */
public class DepartmentActivity extends BaseActivity implements View.OnClickListener{

    private RecyclerView recyclerView;
    private ImageView selectAll;
    private DepartmentAdapter adapter;
    /**
     * Filled from outside before this screen opens. The adapter receives this same list object, so
     * the select flags it flips are seen here by setSelectAll and onDestroy.
     */
    public static List<UsersBean> userList;
    /**
     * Mirrors the select-all icon: true while it shows the selected image.
     */
    private boolean isSelect = false;
    /**
     * Stays 0 when the intent has no "index" extra or the extra is empty.
     */
    private int index = 0;
    /**
     * LogActivity.selectContact as it was when this screen opened (kept over a rotation), put back
     * when it is left without confirm.
     */
    private static Map<String, UsersBean> picked = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance keeps the static snapshot from the first open. Ticks made before a
        // rotation therefore still count as made here, and leaving without confirm drops them.
        if(savedInstanceState == null)
            picked = new HashMap<>(LogActivity.selectContact);
        setContentView(R.layout.activity_department);
        initToolbar(R.id.toolbar,getString(R.string.department_title));
        LinearLayout search = (LinearLayout)findViewById(R.id.department_search);
        LinearLayout all = (LinearLayout)findViewById(R.id.department_all);
        selectAll = (ImageView)findViewById(R.id.department_select_all);
        recyclerView = (RecyclerView)findViewById(R.id.department_recyclerview);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        TextView dep = (TextView)findViewById(R.id.department_dep);
        TextView subdivision = (TextView)findViewById(R.id.department_dep_subdivision);
        TextView confirm = (TextView)findViewById(R.id.department_confirm);
        search.setOnClickListener(this);
        all.setOnClickListener(this);
        confirm.setOnClickListener(this);
        Intent intent = getIntent();
        if(intent != null){
            String depName = intent.getStringExtra("name");
            String depart = intent.getStringExtra("depart");
            String index1 = intent.getStringExtra("index");
            // A non-numeric extra makes parseInt throw, and nothing in onCreate catches it.
            if(index1 != null && !"".equals(index1))
                index = Integer.parseInt(index1);
            // The title changes only when a name is given. Both header texts fall back to an empty
            // string.
            if(depName != null)
                setMyTitle(depName);
            if(depName == null)
               depName="";
            if(depart==null)
                depart = "";
            dep.setText(depart);
            subdivision.setText(depName);
            if(userList != null && userList.size() > 0){
                // Runs before the adapter exists and after selectAll is found, because it sets
                // that view's image from the beans' current flags.
                setSelectAll();
                adapter = new DepartmentAdapter(this,this,userList);
                recyclerView.setAdapter(adapter);
            }

        }
    }

    /**
     * 判断按钮显示状态
     */
    public void setSelectAll(){
        // Starts true, and any unselected bean turns it false. For example, flags true, false,
        // true give false and the normal icon. An empty list would leave it true, but onCreate
        // only calls this for a non-empty list.
        boolean isAll = true;
        for(int i=0;i<userList.size();i++){
            if(!userList.get(i).isSelect())
                isAll = false;
        }
        isSelect = isAll;
        if(isAll){
            selectAll.setImageResource(R.mipmap.icon_person_selected);
        }else{
            selectAll.setImageResource(R.mipmap.icon_photo_normal1);
        }



    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.department_all){
            // isSelect tracks taps on this button. setSelectAll changes the icon and keeps this
            // flag in step with it.
            if(isSelect){
                isSelect = false;
                selectAll.setImageResource(R.mipmap.icon_photo_normal1);
                if(adapter!=null)
                    adapter.selectAll(false);
            }else{
                isSelect = true;
                selectAll.setImageResource(R.mipmap.icon_person_selected);
                if(adapter!=null)
                    adapter.selectAll(true);
            }

        }else if(v.getId() == R.id.department_confirm){
            // Has to be set before finish, so that onDestroy keeps the new selections instead of
            // restoring picked.
            isSave = true;
            ContactAdapter.setSelect(index);
            DepartmentActivity.this.finish();
        }else if(v.getId() == R.id.department_search){
            Intent i = new Intent(DepartmentActivity.this,ContactSearchActivity.class);
            startActivity(i);
        }
    }
    /**
     * Set only by confirm and read in onDestroy. It is not saved across recreation.
     */
    boolean isSave = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without confirm (a rotation aside) puts each name in userList back as it was
        // when this screen opened: names picked before stay, names picked here are dropped.
        if(!isSave && !isChangingConfigurations()){
            if(userList!=null){
                for(int i=0;i<userList.size();i++){
                    String account = userList.get(i).getName();
                    // Example: picked held A, userList is A and B, and here the user cleared A and
                    // ticked B. A is put back with its old bean, and B is removed.
                    if(picked.containsKey(account))
                        LogActivity.selectContact.put(account, picked.get(account));
                    else
                        LogActivity.selectContact.remove(account);
                }
            }

        }
        isSelect=false;
    }
}
