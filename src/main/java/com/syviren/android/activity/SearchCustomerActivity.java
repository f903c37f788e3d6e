/*
 * Lets a logged-in user type a query and fetch matching customers from the remote API, then shows
 * them in a list or shows a no-data message. onCreate sends the user to WXEntryActivity if
 * MyApplication.user is null; otherwise it wires the views. The toolbar text toggles between
 * cancel and search as the edit box empties or fills, and onClick either closes or calls search()
 * based on that label. search() parses the reply into the static searchlist and calls
 * setDataList(), which builds a MyAdapter over it. searchlist is emptied again in onDestroy.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.adapter.SearchListAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.CustomerBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomerActivity extends BaseActivity implements View.OnClickListener {

    private InputMethodManager imm;
    private EditText editText;
    private TextView search;
    private Context context;
    /**
     * Static, so it is shared by every instance of this screen. Each successful search replaces it
     * outright, and the row-click handler set in onCreate reads it by position.
     */
    public static List<CustomerBean> searchlist = new ArrayList<>();
    private SearchListAdapter adapter;
    MyAdapter mAdapter;
    static TextView tvDelet;
    static ListView lvSearchList;
    static TextView tvNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same fade pair as close(), so entering and leaving the screen look alike.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_search_two);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, "");
        setDismiss(false);
        context = this;
        // With no logged-in user, the screen hands off to WXEntryActivity and finishes. The return
        // skips all view setup, so no listeners are attached.
        if (MyApplication.user == null) {
            startActivity(new Intent(this, WXEntryActivity.class));
            finish();
            return;
        }
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        lvSearchList = (ListView) findViewById(R.id.lv_search_list);
        tvDelet = (TextView) findViewById(R.id.tv_delet);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        editText = (EditText) findViewById(R.id.toolbar_search_edit);
        search = (TextView) findViewById(R.id.toolbar_search_text);
        search.setOnClickListener(this);
        editText.setHint(getString(R.string.searching));
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // The label this sets is the state onClick reads. An empty box gives the cancel
                // text, which closes the screen; any text gives the search text, which runs a
                // query.
                if ("".equals(editText.getText().toString())) {
                    search.setText(getString(R.string.cancel));
                } else {
                    search.setText(getString(R.string.search_search));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts with null data; setDataList swaps in a MyAdapter once a search succeeds.
        adapter = new SearchListAdapter(this, null);
        lvSearchList.setAdapter(adapter);
        tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDelet.setVisibility(View.GONE);
            }
        });
        // A row tap copies that entry's name into the box and searches again. The catch absorbs an
        // index past the end of searchlist, for example while it is still empty.
        lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    editText.setText(searchlist.get(i).getName());
                    tvDelet.setVisibility(View.GONE);
                    search();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the list is static, it would otherwise still hold the last results when the
        // screen is next opened.
        searchlist.clear();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_search_text) {
            String actionText = search.getText().toString();
            // The action is chosen by comparing the visible label with the cancel string, not by
            // checking the box contents directly.
            if (getString(R.string.cancel).equals(actionText)) {
                // 取消
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                close();
            } else {
                // 搜索
                search();
            }
        }
    }

    /**
     * Builds a fresh MyAdapter over the current searchlist and shows the list. If the list is
     * empty, it hides the list and shows the not_units text instead. For example, 0 results shows
     * the message, and 3 results shows three rows.
     */
    private void setDataList() {
        try {
            //创建适配器对象
            mAdapter = new MyAdapter(SearchCustomerActivity.this, searchlist);
            //将Adapter中的数据加载到Listview中
            lvSearchList.setAdapter(mAdapter);
            lvSearchList.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            if (searchlist.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
                tvNodata.setText(getString(R.string.not_units));
                lvSearchList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This replaces the onCreate row listener with one that does nothing, so once results are
        // shown a row tap no longer starts a search.
        lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed here; other keys go to the default handling. Back goes through
        // close() so the fade animation runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * finish() is called first, so overridePendingTransition applies the fade to this exit.
     */
    private void close() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 搜索内容
     */
    public void search() {
        // Shows a progress dialog and sends the current box text. Both callbacks dismiss the
        // dialog. If the server reports no success, the list is left as it was.
        tvDelet.setVisibility(View.GONE);
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getCustomList(editText.getText().toString(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(response, Result.class);
                    if (result.isSuccess()) {
                        // The data field is turned back into text and parsed as a CustomerBean
                        // array. This assigns a new list to searchlist rather than filling the old
                        // one, so setDataList must build a new adapter to show it.
                        searchlist = JSON.parseArray(result.getData().toString(), CustomerBean.class);
                        setDataList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or cast error is shown to the user as the exception text.
                    Toast.makeText(SearchCustomerActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                dissmissProgressDialog();
                Toast.makeText(SearchCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Row adapter over the list reference passed in; it reads that list directly for both count
     * and rows.
     */
    class MyAdapter extends BaseAdapter {

        Context mContext;
        List<CustomerBean> list;

        public MyAdapter(Context context, List<CustomerBean> l) {
            list = l;
            mContext = context;
        }

        @Override
        public int getCount() {
            // The count is the list size, so the list must not be null when the ListView asks for
            // it.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            private ImageView iv_icon;
            private TextView tv_name;
            private TextView tv_zaizujizu;
            private TextView tv_rent_list;
            private TextView tv_custom_message;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates item_custom_list and caches the views in a tag only when no recycled view
            // is offered; a recycled view reuses its stored holder. Only the icon and the name
            // view are looked up, and only the name is filled.
            ViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ViewHolder();
                //创建View
                view = LayoutInflater.from(context).inflate(R.layout.item_custom_list, parent, false);

                holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);//客户名称
                //最后设置视图的Tag
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            CustomerBean bean = list.get(position);
            // The row shows the company name field of each bean.
            holder.tv_name.setText(bean.getCompanyname());
            return view;
        }
    }
}
