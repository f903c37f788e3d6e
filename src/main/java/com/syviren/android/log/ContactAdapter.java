/*
 * Renders each top-level department as a row with a select icon and a member number, plus two
 * nested lists: sub-departments through ContactItemAdapter and direct people through
 * ContactItemPersonAdapter. The department list, the owning ContactActivity and the lists of
 * nested adapters are static, so each new ContactAdapter replaces them for all code using the
 * class, and the static setSelect depends on an instance having been built. Tapping a department's
 * select area pushes its state down to every sub-department and person, adding or removing people
 * by name in LogActivity.selectContact. setSelect and setChild work the other way, recomputing a
 * department from its children and then refreshing the activity's select-all toggle.
 */
package com.syviren.android.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.UsersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄送人一级目录Adapter
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Static, and overwritten by every constructor; getItemCount, binding and the static setSelect
     * all read it.
     */
    private static List<DepartmentBean> list;//数据列表
    /**
     * Every bind appends a new nested adapter here; selectAll, setSelect and setChild empty both
     * lists before a full rebind, and the select click notifies each stored adapter.
     */
    public static List<ContactItemAdapter> listAdapter;//一级目录下的二级目录Adapter
    public static List<ContactItemPersonAdapter> clistAdapter;//二级目录下的用户列表Adapter
    private static ContactActivity activity;

    /**
     * The first argument is used for callbacks such as isSelectAll and setAdapterNotify, and the
     * second for inflating; ContactActivity passes itself for both.
     */
    public ContactAdapter(ContactActivity context, Context appcontext, List<DepartmentBean> listData) {
        this.context = appcontext;
        list = listData;
        activity = context;
        listAdapter = new ArrayList<>();
        clistAdapter = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params, but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.contact_recycler_list, parent, false);
        return new SelectViewHolder(view);
    }

    /**
     * layout toggles expansion and selectLayout toggles selection. Each nested list gets its own
     * vertical layout manager once per holder, and a new adapter on every bind.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout selectLayout,layout;
        private RecyclerView recyclerView,recyclerViewp;
        private ImageView select;
        private TextView name, number;

        private SelectViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.contact_recycler_layout);
            selectLayout = itemView.findViewById(R.id.contact_recycler_select_layout);
            recyclerView = itemView.findViewById(R.id.contact_depart_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewp = itemView.findViewById(R.id.contact_person_recyclerview);
            recyclerViewp.setLayoutManager(new LinearLayoutManager(context));
            select = itemView.findViewById(R.id.contact_recycler_select);
            name = itemView.findViewById(R.id.contact_recycler_name);
            number = itemView.findViewById(R.id.contact_recycler_number);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int number) {
        try {
            final SelectViewHolder viewHolder = (SelectViewHolder) holder;
            // The adapter position is captured as pos; the click handlers later index the static
            // list with this value.
            final int pos = holder.getAdapterPosition();
            DepartmentBean bean = list.get(pos);
            final String Name = bean.getName();
            // Concatenating with an empty string turns the department number into text, whatever
            // its type.
            final String Number = bean.getNumber() + "";

            viewHolder.name.setText(Name);
            viewHolder.number.setText(Number);

            if (bean.isSelect()){
                //全选
                viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
            }else{
                //取消全选
                viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
            }

            //二级联系人
            if (bean.getSubs() == null || bean.getSubs().size() <= 0) {
                // This local list hides the static field only inside this block; an empty list
                // still gets an adapter, which then shows no rows.
                List<DepartmentBean> list = new ArrayList<DepartmentBean>();
                // The child adapter is given the department name, this adapter and the row
                // position so it can refer back to this row.
                ContactItemAdapter adapter = new ContactItemAdapter(context, list,Name,this,pos);
                listAdapter.add(adapter);
                viewHolder.recyclerView.setAdapter(adapter);
                viewHolder.recyclerView.setFocusable(false);
            } else {
                ContactItemAdapter adapter = new ContactItemAdapter(context, bean.getSubs(),Name,this,pos);
                listAdapter.add(adapter);
                viewHolder.recyclerView.setAdapter(adapter);
                viewHolder.recyclerView.setFocusable(false);
            }

            //下列联系人
            if (bean.getUsers() == null || bean.getUsers().size() <= 0) {
                List<UsersBean> userList = new ArrayList<UsersBean>();
                ContactItemPersonAdapter adapter = new ContactItemPersonAdapter(context, userList,this,pos);
                clistAdapter.add(adapter);
                viewHolder.recyclerViewp.setAdapter(adapter);
                viewHolder.recyclerViewp.setFocusable(false);
            } else {
                ContactItemPersonAdapter adapter = new ContactItemPersonAdapter(context, bean.getUsers(),this,pos);
                clistAdapter.add(adapter);
                viewHolder.recyclerViewp.setAdapter(adapter);
                viewHolder.recyclerViewp.setFocusable(false);
            }

            //是否展开二级列表
            if (list.get(pos).isOpen()){
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                viewHolder.recyclerViewp.setVisibility(View.VISIBLE);
            }else {
                viewHolder.recyclerView.setVisibility(View.GONE);
                viewHolder.recyclerViewp.setVisibility(View.GONE);
            }

            viewHolder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // bean is the same object as list.get(pos) at bind time. Deselecting
                        // clears the department, each sub-department, each of their users and each
                        // direct user, and removes every name from LogActivity.selectContact.
                        if (bean.isSelect()){
                            //全选
                            list.get(pos).setSelect(false);
                            viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
                            if (bean.getSubs() == null || bean.getSubs().size() <= 0){
                            }else {
                                List<DepartmentBean> subList = bean.getSubs();
                                if (subList != null){
                                    for (int a = 0; a<subList.size() ; a++){
                                        subList.get(a).setSelect(false);
                                        List<UsersBean>  userList = subList.get(a).getUsers();
                                        if (userList != null){
                                            for (int i = 0;i < userList.size(); i++){
                                                String name = userList.get(i).getName();
                                                userList.get(i).setSelect(false);
                                                // Entries are keyed by user name, so people who
                                                // share a name share one entry, and removing either
                                                // removes it.
                                                LogActivity.selectContact.remove(name);
                                            }
                                        }
                                    }
                                }
                            }
                            if (bean.getUsers() == null || bean.getUsers().size() <= 0){
                            }else {
                                List<UsersBean>  userList = bean.getUsers();
                                for (int a = 0; a<userList.size() ; a++){
                                    String name = userList.get(a).getName();
                                    userList.get(a).setSelect(false);
                                    LogActivity.selectContact.remove(name);
                                }
                            }

                        }else {
                            //未选中
                            list.get(pos).setSelect(true);
                            viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
                            if (bean.getSubs() == null || bean.getSubs().size() <= 0){
                            }else {
                                List<DepartmentBean> subList = bean.getSubs();
                                if (subList != null){
                                    for (int a = 0; a<subList.size() ; a++){
                                        List<UsersBean>  userList = subList.get(a).getUsers();
                                        subList.get(a).setSelect(true);
                                        if (userList != null){
                                            for (int i = 0;i < userList.size(); i++){
                                                String name = userList.get(i).getName();
                                                userList.get(i).setSelect(true);
                                                LogActivity.selectContact.put(name,userList.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                            if (bean.getUsers() == null || bean.getUsers().size() <= 0){
                            }else {
                                List<UsersBean>  userList = bean.getUsers();
                                for (int a = 0; a<userList.size() ; a++){
                                    String name = userList.get(a).getName();
                                    userList.get(a).setSelect(true);
                                    LogActivity.selectContact.put(name,userList.get(a));
                                }
                            }

                        }
                        // The toggle is recomputed first, then every stored nested adapter is
                        // notified so its rows redraw from the changed flags.
                        activity.isSelectAll();
                        for (int b=0;b<clistAdapter.size(); b++) {
                            clistAdapter.get(b).notifyDataSetChanged();
                        }
                        for (int a = 0;a<listAdapter.size(); a++) {
                            //二级目录判断自己的选择状态
                            listAdapter.get(a).notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        // Exceptions are printed and swallowed, so a failing click just stops at
                        // the point of failure.
                        e.printStackTrace();
                    }
                }
            });

            //展开或收起二级列表
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   try {
                       // Flips isOpen and sets both nested views' visibility directly, with no
                       // rebind.
                       if (list.get(pos).isOpen()){
                           list.get(pos).setOpen(false);
                           viewHolder.recyclerView.setVisibility(View.GONE);
                           viewHolder.recyclerViewp.setVisibility(View.GONE);
                       }else {
                           list.get(pos).setOpen(true);
                           viewHolder.recyclerView.setVisibility(View.VISIBLE);
                           viewHolder.recyclerViewp.setVisibility(View.VISIBLE);
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //全选或全部取消
    public void selectAll(boolean isSelect){
        for (int i = 0; i < list.size(); i++){
            DepartmentBean bean = list.get(i);
            if (bean.getSubs() == null || bean.getSubs().size() <= 0){
            }else {
                List<DepartmentBean> subList = bean.getSubs();
                if (subList != null){
                    for (int a = 0; a<subList.size() ; a++){
                        List<UsersBean>  userList = subList.get(a).getUsers();
                        //全部选择的时候，其子目录也全选
                        subList.get(a).setSelect(isSelect);
                        if (userList != null){
                            for (int b = 0 ;b < userList.size() ;b++){
                                String name = userList.get(b).getName();
                                userList.get(b).setSelect(isSelect);
                                if (isSelect){
                                    LogActivity.selectContact.put(name,userList.get(b));
                                }
                            }
                        }
                    }
                }
            }
            if (bean.getUsers() == null || bean.getUsers().size() <= 0){
            }else {
                List<UsersBean>  userList = bean.getUsers();
                for (int c = 0 ;c < userList.size(); c++){
                    String name = userList.get(c).getName();
                    userList.get(c).setSelect(isSelect);
                    if (isSelect){
                        LogActivity.selectContact.put(name,userList.get(c));
                    }
                }
            }
            list.get(i).setSelect(isSelect);//全选设置一级也为全选
        }
        if (!isSelect){
            //取消全选 清除已选对象
            LogActivity.selectContact.clear();
        }
        // Both nested adapter lists are emptied before notifying, because the rebind will create
        // and add fresh adapters.
        listAdapter.clear();
        clistAdapter.clear();
        notifyDataSetChanged();

    }

    //子目录或子人员的状态变化后 父级目录的选择状态也随之变化
    public static void setSelect(int i){
        DepartmentBean bean = list.get(i);
        List<DepartmentBean> subList = bean.getSubs();
        // With a null sub list no flag is recomputed, but the adapter lists are still cleared and
        // the views refreshed.
        if (subList != null){
            boolean isAllSelect = true;
            for (int a = 0; a< subList.size() ; a++){
                boolean isUserSelect = true;
                List<UsersBean>  userList = subList.get(a).getUsers();
                // There is no break, so every sub-department's own flag is updated even after one
                // has failed.
                for (int j = 0; userList != null && j<userList.size() ; j++){
                    if (!userList.get(j).isSelect()){
                        isUserSelect = false;
                        isAllSelect = false;
                    }
                }
                subList.get(a).setSelect(isUserSelect);
            }
            // As ContactActivity.setSelects: the group's own people count too, and a group without any goes by its sub-departments.
            List<UsersBean> own = bean.getUsers();
            // Example: subs all selected and own users [selected, unselected] gives false; no own
            // users and an empty sub list gives false.
            if (own == null || own.isEmpty()) isAllSelect = isAllSelect && !subList.isEmpty();
            else for (UsersBean user : own) if (!user.isSelect()) isAllSelect = false;
            list.get(i).setSelect(isAllSelect);
        }

        listAdapter.clear();
        clistAdapter.clear();
        activity.isSelectAll();//判断是否全选
        // Goes through the activity, which notifies its current adapter, this instance unless a
        // newer one has replaced it.
        activity.setAdapterNotify();//刷新当前适配器

    }

    //子目录状态变化后 判断该目录下的所有子级的选择是否都为全选 都选择则本级也为全选，否则未全选
    public void setChild(int i){
        DepartmentBean bean = list.get(i);
        boolean isAllSelect = true;
        List<DepartmentBean> subList = bean.getSubs();
        // With no subs, only direct users decide; a department with neither subs nor users keeps
        // isAllSelect true, unlike setSelects, which gives false.
        if (subList == null || bean.getSubs().size() <= 0){
        }else {
            subList = bean.getSubs();
            if (subList != null){
                for (int a = 0; a<subList.size() ; a++){
                    if (subList.get(a).isSelect()){

                    }else {
                        isAllSelect = false;
                        break;
                    }
                }
            }
        }

        if (bean.getUsers() == null || bean.getUsers().size() <= 0){
        }else {
            List<UsersBean>  userList = bean.getUsers();
            if (userList != null){
                for (int b = 0; b<userList.size() ; b++){
                    if (userList.get(b).isSelect()){

                    }else {
                        isAllSelect = false;
                        break;
                    }
                }
            }
        }
        // The nested adapter lists are cleared right after because notifyDataSetChanged rebinds
        // every row and adds new ones.
        list.get(i).setSelect(isAllSelect);//该目录下所有子级都选中 本级也为选中，否则为未选中
        listAdapter.clear();
        clistAdapter.clear();
        notifyDataSetChanged();
        activity.isSelectAll();//是否全选
    }

}
