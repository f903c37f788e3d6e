/*
 * Lets the user pick people from one department, listed from the static userList, into
 * StringResources.chaoSongContact. Department1Adapter writes each tap straight into that map, and
 * setSelectAll keeps the select-all icon in step with the users' flags. A snapshot of the map
 * taken on first creation lets onDestroy undo this screen's changes unless confirm set isSave.
 * Confirm also passes index to Contact1Adapter.setSelect.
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
import com.syviren.android.utils.StringResources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Department1Activity extends BaseActivity implements View.OnClickListener {
    private Department1Adapter adapter;
    private ImageView selectAll;
    private boolean isSelect=false;
    /**
     * Read in onCreate, setSelectAll and onDestroy. When it is null or empty no adapter is built,
     * and select-all only flips its icon and isSelect.
     */
    public static List<UsersBean> userList;
    /**
     * Taken from the "index" extra and handed to Contact1Adapter.setSelect on confirm. A
     * non-numeric extra throws in parseInt.
     */
    private int index=0;
    /**
     * chaoSongContact as it was when this screen opened (kept over a rotation), put back when it
     * is left without confirm.
     */
    private static Map<String, UsersBean> picked=new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The snapshot is taken only on first creation; after a rotation the earlier static
        // snapshot is kept, so the undo still returns to the state at first open.
        if(savedInstanceState==null)
            picked=new HashMap<>(StringResources.chaoSongContact);
        setContentView(R.layout.activity_department);
        initToolbar(R.id.toolbar,getString(R.string.department_title));
        LinearLayout layoutSearch=(LinearLayout)findViewById(R.id.department_search);
        layoutSearch.setOnClickListener(this);
        LinearLayout all=(LinearLayout) findViewById(R.id.department_all);
        all.setOnClickListener(this);
        selectAll=(ImageView)findViewById(R.id.department_select_all);
        RecyclerView rv=(RecyclerView) findViewById(R.id.department_recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(this));
        TextView department=(TextView) findViewById(R.id.department_dep);
        TextView department_dep_subdivision=(TextView) findViewById(R.id.department_dep_subdivision);
        TextView confirmBtn=(TextView) findViewById(R.id.department_confirm);
        confirmBtn.setOnClickListener(this);
        Intent intent=getIntent();
        if(intent!=null){
            // name sets the title and the subdivision label, and depart sets the department label;
            // both fall back to empty text when absent.
            String subdivision=intent.getStringExtra("name");
            String dep=intent.getStringExtra("depart");
            String foc=intent.getStringExtra("index");
            if(foc!=null&&!"".equals(foc)){
                index=Integer.parseInt(foc);
            }
            if(subdivision!=null){
                setMyTitle(subdivision);
            }else{
                subdivision="";
            }
            if(dep==null)
                dep="";
            department.setText(dep);
            department_dep_subdivision.setText(subdivision);

            // setSelectAll runs before the adapter exists, so the icon reflects the isSelect flags
            // userList already carries.
            if(userList!=null&&userList.size()>0){
                setSelectAll();
                adapter=new Department1Adapter(this,this,userList);
                rv.setAdapter(adapter);
            }
        }
    }
    /**
     * Shows all-selected only when every user's isSelect is true; one unselected user turns it
     * off. Called from onCreate and by Department1Adapter after each row tap.
     */
    public void setSelectAll(){
        boolean isAllSelect=true;
        for(int i=0;i<userList.size();i++){
            if(!userList.get(i).isSelect()){
                isAllSelect=false;
            }
        }
        isSelect=isAllSelect;
        if(isAllSelect){
            selectAll.setImageResource(R.mipmap.icon_person_selected);
        }else{
            selectAll.setImageResource(R.mipmap.icon_photo_normal1);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.department_all){
            // isSelect follows the toggle's icon, which setSelectAll keeps in step with the users.
            if(isSelect){
                isSelect=false;
                selectAll.setImageResource(R.mipmap.icon_photo_normal1);
                if(adapter!=null)
                    adapter.selectAll(false);
            }else{
                isSelect=true;
                selectAll.setImageResource(R.mipmap.icon_person_selected);
                if(adapter!=null)
                    adapter.selectAll(true);
            }

        }else if(v.getId()==R.id.department_confirm){
            // isSave keeps onDestroy from rolling the map back.
            isSave=true;
            Contact1Adapter.setSelect(index);
            finish();
        }else if(v.getId()==R.id.department_search){
            // Opens the contact search screen on top; this screen stays open underneath.
            Intent intent=new Intent(this,ContactSearchActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Set only by confirm and read in onDestroy.
     */
    boolean isSave=false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving any other way (a rotation aside) puts each listed name back as it was when this
        // screen opened: names picked before stay, names picked here are dropped.
        if(!isSave&&!isChangingConfigurations()){
            if(userList!=null){
                for(int i=0;i<userList.size();i++){
                    String name=userList.get(i).getName();
                    if(picked.containsKey(name))
                        StringResources.chaoSongContact.put(name,picked.get(name));
                    else
                        StringResources.chaoSongContact.remove(name);
                }
            }
        }
        isSelect=false;
    }
}
