/*
 * Shows each top-level department as an expandable row with its name, number, a select icon and
 * two nested lists. One nested list holds sub-departments (ContactItem1Adapter) and the other
 * direct users (ContactItemPerson1Adapter). Selection is stored on the beans, and each user
 * selected here is also put into StringResources.chaoSongContact keyed by name, then removed when
 * deselected. The department list, the owning activity and the child adapter lists are static, so
 * each new Contact1Adapter replaces them and the static setSelect acts on the latest one. After a
 * flag change the adapter updates the select-all icon and redraws rows or nested lists.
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
import com.syviren.android.utils.StringResources;

import java.util.ArrayList;
import java.util.List;

public class Contact1Adapter extends RecyclerView.Adapter<Contact1Adapter.ViewHolder> {

    private Context context;
    /**
     * Set by the constructor; the static methods and every instance read this one list, so it
     * belongs to the adapter built last.
     */
    private static List<DepartmentBean> list;
    /**
     * Each child adapter created while binding is appended here so a row's select click can redraw
     * the nested lists; both lists are emptied before each full rebind so they do not grow across
     * redraws.
     */
    public static List<ContactItem1Adapter> listAdapter;
    public static List<ContactItemPerson1Adapter> clistAdapter;
    /**
     * Used to sync the select-all icon and, from the static setSelect, to reach the outer adapter
     * through setAdapterNotify.
     */
    private static Contact1Activity activity;

    public Contact1Adapter(Contact1Activity contactActivity,Context context, List<DepartmentBean> data) {
        this.context = context;
        list = data;
        activity = contactActivity;
        listAdapter = new ArrayList<>();
        clistAdapter = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView number;
        private LinearLayout layout, selectLayout;
        private RecyclerView recyclerView;
        private RecyclerView recyclerViewp;
        private ImageView select;

        /**
         * Both nested lists get their LinearLayoutManager once per holder; only their adapters
         * change on rebinding.
         */
        private ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.contact_recycler_layout);
            selectLayout = (LinearLayout) view.findViewById(R.id.contact_recycler_select_layout);
            recyclerView = (RecyclerView) view.findViewById(R.id.contact_depart_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewp = (RecyclerView) view.findViewById(R.id.contact_person_recyclerview);
            recyclerViewp.setLayoutManager(new LinearLayoutManager(context));
            select = (ImageView) view.findViewById(R.id.contact_recycler_select);
            name = (TextView) view.findViewById(R.id.contact_recycler_name);
            number = (TextView) view.findViewById(R.id.contact_recycler_number);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_recycler_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Visits only two levels: a department's direct users, its sub-departments and their users;
     * sub-departments of sub-departments are left untouched. Selecting puts each user into
     * chaoSongContact, where a later user with the same name replaces the earlier entry.
     * Deselecting empties the whole map once, after the loop.
     */
    public void selectAll(boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            DepartmentBean bean = list.get(i);
            if (bean.getSubs() != null && bean.getSubs().size() > 0) {
                List<DepartmentBean> b2 = bean.getSubs();
                if (b2 != null) {
                    for (int j = 0; j < b2.size(); j++) {
                        List<UsersBean> b3 = b2.get(j).getUsers();
                        b2.get(j).setSelect(isSelect);
                        if (b3 != null) {
                            for (int k = 0; k < b3.size(); k++) {
                                String name = b3.get(k).getName();
                                b3.get(k).setSelect(isSelect);
                                if (isSelect) {
                                    StringResources.chaoSongContact.put(name, b3.get(k));
                                }
                            }
                        }
                    }
                }
            }
            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                List<UsersBean> b3 = bean.getUsers();
                for (int k = 0; k < b3.size(); k++) {
                    String name = b3.get(k).getName();
                    b3.get(k).setSelect(isSelect);
                    if (isSelect) {
                        StringResources.chaoSongContact.put(name, b3.get(k));
                    }
                }
            }
            list.get(i).setSelect(isSelect);
        }
        if(!isSelect){
            StringResources.chaoSongContact.clear();
        }
        // Emptied because notifyDataSetChanged rebinds every row, which creates and adds fresh
        // child adapters.
        listAdapter.clear();
        clistAdapter.clear();
        notifyDataSetChanged();
    }

    /**
     * Recomputes the flags of the department at position from its sub-departments' users. A
     * sub-department is selected when all its users are (none or null counts as all), and the
     * department only when every sub-department is. Its own direct users are not consulted, and
     * with null sub-departments its flag is left as it was. Example: users (selected, selected) in
     * A and (selected, unselected) in B give A true, B false, department false.
     */
    public static void setSelect(int position) {
        List<DepartmentBean> dbean = list.get(position).getSubs();
        if (dbean != null) {
            boolean b = true;
            for (int i = 0; i < dbean.size(); i++) {
                List<UsersBean> ubean = dbean.get(i).getUsers();
                boolean bool = true;
                for (int j = 0; ubean != null && j < ubean.size(); j++) {
                    if (!ubean.get(j).isSelect()) {
                        bool = false;
                        b = false;
                    }
                }
                dbean.get(i).setSelect(bool);
            }
            list.get(position).setSelect(b);
        }
        listAdapter.clear();
        clistAdapter.clear();
        // Redraws through the activity, which holds the current adapter, since this static method
        // has no instance of its own.
        activity.isSelectAll();
        activity.setAdapterNotify();
    }

    /**
     * Marks the department selected when all its sub-departments and direct users are, with an
     * empty or null list counting as all selected. So a department with neither comes out
     * selected, unlike in Contact1Activity.setSelects. It then rebinds every row and updates the
     * select-all icon.
     */
    public void setChild(int position) {
        DepartmentBean bean = list.get(position);
        boolean b2 = true, b3 = true;
        if (bean.getSubs() == null || bean.getSubs().size() <= 0) {
            b2 = true;
        } else {
            List<DepartmentBean> b = bean.getSubs();
            if (b != null) {
                for (int j = 0; j < b.size(); j++) {
                    if (!b.get(j).isSelect()) {
                        b2 = false;
                        break;
                    }
                }
            }
        }
        if (bean.getUsers() == null || bean.getUsers().size() <= 0) {
            b3 = true;
        } else {
            List<UsersBean> b = bean.getUsers();
            for (int j = 0; j < b.size(); j++) {
                if (!b.get(j).isSelect()) {
                    b3 = false;
                    break;
                }
            }
        }
        list.get(position).setSelect(b2 && b3 ? true : false);
        listAdapter.clear();
        clistAdapter.clear();
        Contact1Adapter.this.notifyDataSetChanged();
        activity.isSelectAll();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        try {
            // Uses the holder's adapter position instead of i, captured as final for the click
            // listeners below, which act on it until the row is rebound.
            final int position = viewHolder.getAdapterPosition();
            final DepartmentBean bean = list.get(position);
            final String departName = bean.getName();
            final String departNumber = bean.getNumber()+"";
            viewHolder.name.setText(departName);
            viewHolder.number.setText(departNumber);
            if (bean.isSelect()) {
                viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
            } else {
                viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
            }
            // A new child adapter is set on every bind, even with no sub-departments, so a
            // recycled holder never keeps the nested list of the row it showed before.
            if (bean.getSubs() != null && bean.getSubs().size() > 0) {
                ContactItem1Adapter adapter = new ContactItem1Adapter(context, bean.getSubs(),departName,this,position);
                listAdapter.add(adapter);
                viewHolder.recyclerView.setAdapter(adapter);
                viewHolder.recyclerView.setFocusable(false);
            } else {
                List<DepartmentBean> bean1 = new ArrayList<>();
                ContactItem1Adapter adapter = new ContactItem1Adapter(context, bean1,departName,this,position);
                listAdapter.add(adapter);
                viewHolder.recyclerView.setAdapter(adapter);
                viewHolder.recyclerView.setFocusable(false);
            }

            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                ContactItemPerson1Adapter adapter = new ContactItemPerson1Adapter(context, bean.getUsers(),this,position);
                clistAdapter.add(adapter);
                viewHolder.recyclerViewp.setAdapter(adapter);
                viewHolder.recyclerViewp.setFocusable(false);
            } else {
                List<UsersBean> bean1 = new ArrayList<>();
                ContactItemPerson1Adapter adapter = new ContactItemPerson1Adapter(context,bean1,this,position);
                clistAdapter.add(adapter);
                viewHolder.recyclerViewp.setAdapter(adapter);
                viewHolder.recyclerViewp.setFocusable(false);
            }

            // Expansion is stored on the bean, so a row rebound after scrolling or
            // notifyDataSetChanged keeps its expanded state.
            if (list.get(position).isOpen()) {
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                viewHolder.recyclerViewp.setVisibility(View.VISIBLE);
            } else {
                viewHolder.recyclerView.setVisibility(View.GONE);
                viewHolder.recyclerViewp.setVisibility(View.GONE);
            }

            viewHolder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // bean is the same object as list.get(position), so its flag decides
                        // whether the click selects or deselects the whole department.
                        if(bean.isSelect()){
                            list.get(position).setSelect(false);
                            viewHolder.select.setImageResource(R.mipmap.icon_photo_normal1);
                            if (bean.getSubs() != null && bean.getSubs().size() > 0) {
                                List<DepartmentBean> b2 = bean.getSubs();
                                if (b2 != null) {
                                    for (int j = 0; j < b2.size(); j++) {
                                        b2.get(j).setSelect(false);
                                        List<UsersBean> b3 = b2.get(j).getUsers();
                                        if(b3 != null){
                                            for (int k = 0; k < b3.size(); k++) {
                                                String name = b3.get(k).getName();
                                                b3.get(k).setSelect(false);
                                                StringResources.chaoSongContact.remove(name);
                                            }
                                        }
                                    }
                                }
                            }
                            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                                List<UsersBean> b3 = bean.getUsers();
                                for (int k = 0; k < b3.size(); k++) {
                                    String name = b3.get(k).getName();
                                    b3.get(k).setSelect(false);
                                    StringResources.chaoSongContact.remove(name);
                                }
                            }
                        }else {
                            list.get(position).setSelect(true);
                            viewHolder.select.setImageResource(R.mipmap.icon_person_selected);
                            if (bean.getSubs() != null && bean.getSubs().size() > 0) {
                                List<DepartmentBean> b2 = bean.getSubs();
                                if (b2 != null) {
                                    for (int j = 0; j < b2.size(); j++) {
                                        List<UsersBean> b3 = b2.get(j).getUsers();
                                        b2.get(j).setSelect(true);
                                        if(b3 != null){
                                            for (int k = 0; k < b3.size(); k++) {
                                                String name = b3.get(k).getName();
                                                b3.get(k).setSelect(true);
                                                StringResources.chaoSongContact.put(name, b3.get(k));
                                            }
                                        }
                                    }
                                }
                            }
                            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                                List<UsersBean> b3 = bean.getUsers();
                                for (int k = 0; k < b3.size(); k++) {
                                    String name = b3.get(k).getName();
                                    b3.get(k).setSelect(true);
                                    StringResources.chaoSongContact.put(name, b3.get(k));
                                }
                            }
                        }
                        // The row icon was set directly above, so only the select-all icon and the
                        // nested lists are redrawn. Every child adapter still in the lists is
                        // notified, including ones made for other rows.
                        activity.isSelectAll();
                        for (int m = 0; m < clistAdapter.size(); m++) {
                            clistAdapter.get(m).notifyDataSetChanged();
                        }
                        for (int m = 0; m < listAdapter.size(); m++) {
                            listAdapter.get(m).notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Only flips the bean's flag and this holder's nested list visibility; no
                        // rebind happens.
                        if (list.get(position).isOpen()) {
                            list.get(position).setOpen(false);
                            viewHolder.recyclerView.setVisibility(View.GONE);
                            viewHolder.recyclerViewp.setVisibility(View.GONE);
                        } else {
                            list.get(position).setOpen(true);
                            viewHolder.recyclerView.setVisibility(View.VISIBLE);
                            viewHolder.recyclerViewp.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            // Any exception while binding is printed and dropped, leaving the row partly bound.
            e.printStackTrace();
        }
    }
}
