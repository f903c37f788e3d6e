/*
 * Lets the user pick contacts from a department tree for LogActivity. It shows the cached
 * StringResources.departList1, or asks SocketService for it when that list is empty. Once data is
 * there it recomputes each department's flag, hands the list to Contact1Adapter and syncs the
 * select-all icon. Selection lives on the beans, and the public static isSelect and isSave flags
 * are shared with other classes. Confirming calls LogActivity.searchInterface before finishing;
 * leaving any other way makes onDestroy call SocketService.setContact1().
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

public class Contact1Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Reset to false in each onCreate and set true only by the confirm button, so onDestroy can
     * tell a confirmed exit from any other.
     */
    public static boolean isSave = false;
    private EmptyLayout emptyLayout;
    private RecyclerView recyclerView;
    private Contact1Adapter adapter;
    private LinearLayout contactSearch, contactAll;
    /**
     * Holds the "type" extra, passed on unchanged to ContactSearchActivity; it becomes null when
     * the intent lacks that extra.
     */
    private String TYPE = "";
    private ImageView selectAll;
    /**
     * Mirrors whether every top-level department is selected; the select-all button reads it to
     * choose the toggle direction.
     */
    public static boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initToolbar(R.id.toolbar, getString(R.string.contact_title));
        isSave = false;
        LogActivity.seachContact.clear();
        contactSearch = (LinearLayout) findViewById(R.id.contact_search);
        contactSearch.setOnClickListener(this);
        contactAll = (LinearLayout) findViewById(R.id.contact_all);
        contactAll.setOnClickListener(this);
        selectAll = (ImageView) findViewById(R.id.contact_select_all);
        Intent intent = getIntent();
        if (intent != null) {
            TYPE = intent.getStringExtra("type");
        }
        recyclerView = (RecyclerView) findViewById(R.id.contact_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView confirm = (TextView) findViewById(R.id.contact_confirm);
        confirm.setOnClickListener(this);

        emptyLayout = (EmptyLayout) findViewById(R.id.contact_error_layout);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the loading state and fetches again; getData disables this layout, so
                // further taps do nothing until setState re-enables it after a failure.
                emptyLayout.setErrorType(Contact1Activity.this, EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });

        // Reuses the department list already held in StringResources when it has entries, so no
        // request is made.
        if(StringResources.departList1.size() > 0){
            setDataAdpater(StringResources.departList1);
        }else {
            getData();
        }
    }

    private void getData() {
        // Without a logged-in user the picker is replaced by WXEntryActivity and closed.
        if (MyApplication.user == null) {
            Intent intent = new Intent(this, WXEntryActivity.class);
            startActivity(intent);
            finish();
        } else {
            emptyLayout.setEnabled(false);
            SocketService.getContact(anInterface);
        }
    }

    private ContactInterface anInterface = new ContactInterface() {
        @Override
        public void result(boolean isSuccess) {
            // The result is read from StringResources.departList1 rather than passed in, so
            // SocketService.getContact must fill that list before reporting success.
            if (isSuccess) {
                setDataAdpater(StringResources.departList1);
            } else {
                setState();
            }
        }
    };

    private void setDataAdpater(List<DepartmentBean> data) {
        // Flags are recomputed before the adapter is built so each row's icon matches its members.
        // isSelectAll then reads the new flags. setSelects works on StringResources.departList1,
        // not on data, and both callers pass that same list.
        setSelects();
        contactAll.setVisibility(View.VISIBLE);
        contactSearch.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        adapter = new Contact1Adapter(this,this, data);
        recyclerView.setAdapter(adapter);
        isSelectAll();
    }

    /**
     * A department is marked selected only if all its direct users and all its sub-departments are
     * selected. Having no sub-departments counts as all selected. One with no direct users goes by
     * its sub-departments, and stays unselected when it has none either.
     */
    private void setSelects() {
        for (int i = 0; i < StringResources.departList1.size(); i++) {
            DepartmentBean bean = StringResources.departList1.get(i);
            boolean b = true, b1 = true;
            if (bean.getSubs() == null || bean.getSubs().size() <= 0) {
                b = true;
            } else {
                List<DepartmentBean> b2 = bean.getSubs();
                if (b2 != null && b2.size() > 0) {
                    for (int j = 0; j < b2.size(); j++) {
                        if (!b2.get(j).isSelect()) {
                            b = false;
                            break;
                        }
                    }
                } else {
                    b = true;
                }
            }

            if (bean.getUsers() == null || bean.getUsers().size() <= 0) {
                b1 = bean.getSubs() != null && bean.getSubs().size() > 0;
            } else {
                List<UsersBean> b2 = bean.getUsers();
                if (b2 != null && b2.size() > 0) {
                    for (int j = 0; j < b2.size(); j++) {
                        if (!b2.get(j).isSelect()) {
                            b1 = false;
                            break;
                        }
                    }
                } else {
                    b1 = false;
                }
            }

            if (b && b1) {
                StringResources.departList1.get(i).setSelect(true);
            } else {
                StringResources.departList1.get(i).setSelect(false);
            }
        }
    }

    /**
     * Shows the selected icon only when no top-level department is unselected, which includes an
     * empty list.
     */
    public void isSelectAll() {
        boolean b2 = true;
        for (int i = 0; i < StringResources.departList1.size(); i++) {
            if (!StringResources.departList1.get(i).isSelect()) {
                b2 = false;
                break;
            }
        }
        if (!b2) {
            selectAll.setImageResource(R.mipmap.icon_photo_normal1);
            isSelect = false;
        }else {
            isSelect = true;
            selectAll.setImageResource(R.mipmap.icon_person_selected);
        }
    }

    /**
     * Lets Contact1Adapter.setSelect redraw the outer list after it changes flags.
     */
    public void setAdapterNotify() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_all) {
            // Flips on the shared isSelect flag, then pushes the new state to every department,
            // sub-department and user through the adapter; with no adapter yet only the icon
            // changes.
            if (isSelect) {
                isSelect = false;
                selectAll.setImageResource(R.mipmap.icon_photo_normal1);
                if (adapter != null) {
                    adapter.selectAll(false);
                }
            } else {
                isSelect = true;
                selectAll.setImageResource(R.mipmap.icon_person_selected);
                if (adapter != null) {
                    adapter.selectAll(true);
                }
            }
        } else if (view.getId() == R.id.contact_confirm) {
            // isSave is set before finish so onDestroy skips SocketService.setContact1();
            // searchInterface is called only when LogActivity has set it.
            isSave = true;
            if(LogActivity.searchInterface != null){
                LogActivity.searchInterface.result();
            }
            finish();
        } else if (view.getId() == R.id.contact_search) {
            Intent intent = new Intent(this, ContactSearchActivity.class);
            intent.putExtra("type", TYPE);
            startActivity(intent);
        }
    }

    private void setState() {
        // Re-enabling the empty layout lets its click listener retry the fetch.
        emptyLayout.setEnabled(true);
        emptyLayout.setErrorType(this, EmptyLayout.NODATA);
        emptyLayout.setErrorMessage(getString(R.string.loading_no_content));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isSelect is static and would otherwise carry over to the next opening of the picker.
        isSelect = false;
        if (!isSave) {
            SocketService.setContact1();
        }
    }
}
