/*
 * Filters the contacts held in the static LogActivity.allContact list by the text typed in the
 * toolbar box and shows the matches through AddressListSearchAdapter. Every text change rebuilds
 * sList in place and notifies the adapter, which keeps the list reference it was given at
 * creation. The cancel text and the Back key both close the screen with a fade. Cancel also hides
 * the soft keyboard first.
 */
package com.syviren.android.addresslist;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.log.LogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织结构搜索通讯录
 */
public class AddressListSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText editText;
    private AddressListSearchAdapter adapter;
    private InputMethodManager imm;
    /**
     * Shared with the adapter by reference. searchContact must clear and refill this same object
     * rather than replace it, or the adapter would keep showing the old list.
     */
    private List<UsersBean> sList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//淡入淡出动画
        setContentView(R.layout.activity_search);
        initToolbar(R.id.toolbar, "");
        setDismiss(false);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        editText = (EditText) findViewById(R.id.toolbar_search_edit);
        editText.setHint(getString(R.string.contact_serach));
        TextView cancel = (TextView) findViewById(R.id.toolbar_search_text);
        cancel.setOnClickListener(this);
        cancel.setText(getString(R.string.cancel));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.contact_search_recyclerview);
        //加载换一行线性布局
        LinearLayoutManager recManager = new LinearLayoutManager(AddressListSearchActivity.this);
        recyclerView.setLayoutManager(recManager);
        //搜索框文本变化监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box text rather than using s; here both hold the same text.
                String contact = editText.getText().toString();
                searchContact(contact);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Assigned after the watcher is added. The watcher fires only on edits, which come after
        // onCreate, so adapter is set by the time searchContact runs.
        adapter = new AddressListSearchAdapter(this, sList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_search_text://取消
                // The keyboard is hidden using the cancel view's window token before the screen
                // closes.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                close();
                break;
        }
    }

    /**
     * 搜索
     * @param contact
     */
    private void searchContact(String contact) {
        // Clearing first means an empty query shows no rows rather than all contacts.
        sList.clear();
        int size = LogActivity.allContact.size();//获取搜索名称集合大小
        for (int i = 0; i < size; i++) {
            String name = LogActivity.allContact.get(i).getName();//获取名称
            // An empty query or an empty name matches nothing. Matching is a case-sensitive
            // substring test, so "an" matches "Dan" but not "DAN".
            if (!"".equals(name) && !"".equals(contact)) {//输入框不为空
                if (name.contains(contact)) {//比较
                    UsersBean usersBean = LogActivity.allContact.get(i);//记录名称
                    sList.add(usersBean);//添加到集合中
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed; other keys get the default handling. Back closes the screen with
        // the fade.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置页面关闭动画
     */
    private void close() {
        finish();
        // Called right after finish so that the fade applies to the closing transition.
        overridePendingTransition(android.R.anim.fade_in, //淡入
                android.R.anim.fade_out);//淡出
    }

}
