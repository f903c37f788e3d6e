/*
 * Shows the people of one department as an alphabetical list with letter header rows. onCreate
 * takes the department from the static user field, which the caller sets before starting this
 * activity, and takes the title from the "name" extra. When the department has users, a background
 * thread builds resultList and posts it back through handler, and the list adapter is created on
 * the main thread. emptyLayout is hidden only once the list is ready; with no users it is never
 * hidden.
 */
package com.syviren.android.addresslist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.view.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录部门详情
 *
 */
public class AddressListItemActivity extends BaseActivity {

    /**
     * Type values stored on each UsersBean in resultList: ABC marks a header row and PERSON marks
     * a person. AddressListContactAdapter receives the mixed list.
     */
    public final static int ABC = 0;
    public final static int PERSON = 1;

    /**
     * Static, so it outlives this screen and is shared. Callers assign it before starting the
     * activity, and here it is read only in onCreate.
     */
    public static DepartmentBean user;
    private EmptyLayout emptyLayout;
    /**
     * Filled on the background thread, then handed to the adapter on the main thread.
     * handleContact runs at most once per activity instance, so the list is built once.
     */
    private List<UsersBean> resultList = new ArrayList<UsersBean>();
    private RecyclerView contactRecyler;
    private Handler handler;
    private String departMent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslistitem);
        initToolbar(R.id.toolbar, getString(R.string.addresslist_title));
        // Created on the main thread in onCreate, so anything posted to it from handleContact runs
        // on the main thread.
        handler = new Handler();
        contactRecyler = (RecyclerView) findViewById(R.id.addresslist_itme_recycler);
        contactRecyler.setLayoutManager(new LinearLayoutManager(this));
        emptyLayout = (EmptyLayout) findViewById(R.id.addresslist_item_layout);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the toolbar title unchanged and sets departMent to "".
            departMent = intent.getStringExtra("name");
            if (departMent != null) {
                setMyTitle(departMent);
            } else {
                departMent = "";
            }
            // No thread starts for a null or empty user list, so no adapter is ever set.
            if (user != null && user.getUsers() != null) {
                final List<UsersBean> userList = user.getUsers();
                if (userList != null && userList.size() > 0) {
                    //初始化数据
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            handleContact(userList);
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * 处理数据
     * @param userList
     */
    private void handleContact(List<UsersBean> userList) {
        //处理拼音
        List<String> strList = new ArrayList<String>();
        String temp;
        userList = new ArrayList<UsersBean>(userList);
        Collections.sort(userList, new Comparator<UsersBean>() {
            @Override
            public int compare(UsersBean a, UsersBean b) {
                // Each comparison recomputes the pinyin of both names.
                return new ContactComparator().compare(Utils.getPingYin(a.getName()), Utils.getPingYin(b.getName()));
            }
        });
        for (int i = 0; i < userList.size(); i++) {
            // A header row is added the first time an initial is seen, just before that person.
            // Initials outside A-Z share one "#" header; the hashCode of a one-char string is its
            // char code, 'A' 65 to 'Z' 90. A copy is first sorted by initial (ContactComparator:
            // A-Z, then the rest), keeping input order within an initial, so initials B, A, B give
            // A header, person, B header, person, person.
            temp = Utils.getPingYin(userList.get(i).getName()).charAt(0) + "";
            temp = temp.toUpperCase(Locale.ENGLISH);
            if (!strList.contains(temp)) {
                if (temp.hashCode() < 65 || temp.hashCode() > 90) {
                    if (!strList.contains("#")) {
                        strList.add("#");
                        UsersBean bean = new UsersBean();
                        bean.setName("#");
                        bean.setType(ABC);
                        resultList.add(bean);
                    }
                } else {
                    strList.add(temp);
                    UsersBean bean = new UsersBean();
                    bean.setName(temp);
                    bean.setType(ABC);
                    resultList.add(bean);
                }
            }
            // setType changes the shared UsersBean objects. The copied list holds the same objects
            // as the static department.
            userList.get(i).setType(PERSON);
            resultList.add(userList.get(i));
        }
        // A zero delay only queues the runnable on the main thread, since the views must be
        // touched there and not from the worker thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                emptyLayout.setVisibility(View.GONE);
                AddressListContactAdapter adapter = new AddressListContactAdapter(AddressListItemActivity.this, resultList, departMent);
                contactRecyler.setAdapter(adapter);
            }
        }, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
