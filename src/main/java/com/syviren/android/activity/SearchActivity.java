/*
 * Runs a search screen that first shows saved search history and then, on submit, asks the remote
 * API and replaces the list with the results. MainActivity.Iskehuliebiao picks which history URI,
 * API call, hint, empty-result handling and next screen are used. The static searchlist is shared
 * by the history row tap, dimisskong, setDataList and MyAdapter, so the first result set swaps the
 * history out for results. Cachesearchlist keeps the earlier history entries for duplicate checks.
 * Tapping a result saves it to history if its name is new, opens a detail screen and finishes this
 * one.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.adapter.MachineAdapter;
import com.syviren.android.adapter.SearchListAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.database.Constant;
import com.syviren.android.database.GroupDao;
import com.syviren.android.database.SimpleQueryHandler;
import com.syviren.android.javabean.CustomerList;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.kehu;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read by position in both the history and the result tap handlers, so its order must match
     * the rows on screen; dimisskong also reads its size, and onDestroy empties it.
     */
    public static List<kehu.list> searchlist = new ArrayList<>();
    /**
     * Keeps the history entries after searchlist is overwritten by results; result taps compare
     * names against it. onDestroy does not clear it, but the next first call to setDataList does.
     */
    public static List<kehu.list> Cachesearchlist = new ArrayList<>();
    /**
     * Set false when a history row is tapped and set back to true in onDestroy.
     */
    public static boolean IsOneStep = true;
    /**
     * These views are static so the static dimisskong can reach them; onDestroy nulls them again.
     */
    static ListView lvSearchList;
    static TextView tvDelet;
    static TextView tvNodata;
    private SearchListAdapter adapter;
    private MachineAdapter adapteronetwo;
    private EditText editText;
    private SimpleQueryHandler queryHandler;
    private InputMethodManager imm;
    private TextView search;
    /**
     * The history entry last tapped, set in the history row handler.
     */
    private kehu.list currenlist = new kehu.list();
    MyAdapter mAdapter;
    /**
     * Becomes true when the tapped result's name is already in Cachesearchlist; it is reset only
     * at the start of setDataList, not on each tap.
     */
    boolean ishaschongfu = false;
    /**
     * Reused for every tap as the extra passed to GenseListActivity, filled with the tapped
     * result's name and id.
     */
    CustomerList.lists companyname = new CustomerList.lists();
    /**
     * Reused the same way as the extra passed to GenseManagementActivityN.
     */
    Machine.list Machinelist = new Machine.list();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_search_two);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, "");
        setDismiss(false);
        // With no logged-in user the screen redirects and returns before any view, adapter or
        // query is set up, so every field below stays unset on that path.
        if (MyApplication.user == null) {
            startActivity(new Intent(SearchActivity.this, WXEntryActivity.class));
            finish();
            return;
        }
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        lvSearchList = (ListView) findViewById(R.id.lv_search_list);
        tvDelet = (TextView) findViewById(R.id.tv_delet);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        editText = (EditText) findViewById(R.id.toolbar_search_edit);
        search = (TextView) findViewById(R.id.toolbar_search_text);
        search.setOnClickListener(this);
        try {
            if (!MainActivity.Iskehuliebiao) {
                editText.setHint(getString(R.string.searching));
            } else {
                editText.setHint(getString(R.string.client));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The button label tracks the field: empty text shows cancel, anything else shows search.
        // onClick compares against this label, so typing "ab" makes a tap run search() instead of
        // closing.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if ("".equals(editText.getText().toString())) {
                    search.setText(getString(R.string.cancel));
                } else {
                    search.setText(getString(R.string.search_search));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Created with no data; it is then handed to the startQuery call below, which reads
        // history newest first by create_date.
        adapter = new SearchListAdapter(this, null);
        lvSearchList.setAdapter(adapter);

        // Both branches run the same query and differ only in which history URI is read.
        if (!MainActivity.Iskehuliebiao) {
            queryHandler = new SimpleQueryHandler(getContentResolver());
            queryHandler.startQuery(0, adapter,
                    Constant.URI.URI_THREAD_GROUP_QUERY, null, null, null, "create_date desc");
        } else {
            queryHandler = new SimpleQueryHandler(getContentResolver());
            queryHandler.startQuery(0, adapter,
                    Constant.URI.URI_GROUP_QUERY, null, null, null, "create_date desc");
        }
        // Clears the stored history for the current mode; the argument 1 is passed to GroupDao as
        // is.
        tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MainActivity.Iskehuliebiao) {
                    GroupDao.deleteJiZuGroup(getContentResolver(), 1);
                } else {
                    GroupDao.deleteGroup(getContentResolver(), 1);
                }
                tvDelet.setVisibility(View.GONE);
            }
        });

        // History row tap: puts the stored name in the field and searches at once. This relies on
        // searchlist holding the history entries in the same order as the rows.
        lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    IsOneStep = false;
                    editText.setText(searchlist.get(position).getName());
                    currenlist = searchlist.get(position);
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
        // Emptying the static list stops entries from this visit from showing up in the next one.
        searchlist.clear();
        IsOneStep = true;
        // The views are nulled only if they still belong to this instance. If a newer
        // SearchActivity has already replaced the static views, an older instance destroyed later
        // must not wipe them.
        if (lvSearchList != null && lvSearchList.getContext() == this) {
            lvSearchList = null;
            tvDelet = null;
            tvNodata = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_search_text:
                String trim = search.getText().toString();
                // The label set by the TextWatcher decides the action; the keyboard is hidden
                // before the screen fades out.
                if (getString(R.string.cancel).equals(trim)) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    close();
                } else {
                    search();
                }
                break;
        }
    }

    /**
     * Replaces the shown list with a search response and installs the tap handler for results.
     * mAdapter is assigned only here, so it is null only on the first call per instance, while
     * searchlist still holds history. Example: history [A, B] and results [A, C] give cache [A, B]
     * and list [A, C]; a second search keeps the cache at [A, B].
     */
    private void setDataList(kehu kehuData) {
        // Snapshot of the history entries, taken before the first result replaces them. The result
        // click handler checks a tapped name against this copy before saving it to history.
        boolean showsHistory = mAdapter == null;
        if (showsHistory) {
            Cachesearchlist.clear();
        }
        ishaschongfu = false;
        try {
            int fdd = 0;
            // The first-call check sits in the loop test, so on later calls the copy is skipped
            // and the cache keeps the original history.
            for (fdd = 0; showsHistory && fdd < searchlist.size(); fdd++) {
                Cachesearchlist.add(searchlist.get(fdd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // MyAdapter keeps this same list object, so clearing it also empties whatever the current
        // adapter shows.
        searchlist.clear();
        if (!MainActivity.Iskehuliebiao) {
            try {
                int fdd = 0;
                // A null list leaves searchlist empty. A null kehuData throws and is caught here,
                // yet the tap handler below is still installed.
                for (fdd = 0; kehuData.getList() != null && fdd < kehuData.getList().size(); fdd++) {
                    searchlist.add(kehuData.getList().get(fdd));
                }
                mAdapter = new MyAdapter(this, searchlist);
                lvSearchList.setAdapter(mAdapter);
                lvSearchList.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);
                // In this mode an empty result hides the list and shows the not_units text; the
                // client branch below has no such case.
                if (searchlist.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    tvNodata.setText(getString(R.string.not_units));
                    lvSearchList.setVisibility(View.GONE);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // Result tap: save to history unless the name is already in the cache, then open the
            // unit screen for that entry.
            lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        int fd = 0;
                        // The loop does not stop at a match; any equal name sets the flag. With
                        // cache [A, B], tapping C inserts C, while tapping A skips the insert.
                        for (fd = 0; fd < Cachesearchlist.size(); fd++) {
                            if (searchlist.get(position).getName().equals(
                                    Cachesearchlist.get(fd).getName())) {
                                ishaschongfu = true;
                            }
                        }
                        if (!ishaschongfu) {
                            if (!MainActivity.Iskehuliebiao) {
                                GroupDao.insertJiZuGroup(MyApplication.context().getContentResolver(),
                                        searchlist.get(position).getName(), searchlist.get(position).getId());
                            } else {
                                GroupDao.insertGroup(MyApplication.context().getContentResolver(),
                                        searchlist.get(position).getName(), searchlist.get(position).getId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is a separate try, so a failed history insert still opens the next
                    // screen. finish() takes the search screen off the back stack.
                    try {
                        Intent intent = new Intent(SearchActivity.this, GenseManagementActivityN.class);
                        Machinelist.setName(searchlist.get(position).getName());
                        Machinelist.setId(searchlist.get(position).getId());
                        intent.putExtra(GenseManagementActivityN.Gensename, Machinelist);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // Client mode fills the list the same way, but an empty result still shows the empty
            // list with no hint.
            try {
                int fdd = 0;
                for (fdd = 0; kehuData.getList() != null && fdd < kehuData.getList().size(); fdd++) {
                    searchlist.add(kehuData.getList().get(fdd));
                }
                mAdapter = new MyAdapter(this, searchlist);
                lvSearchList.setAdapter(mAdapter);
                lvSearchList.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Same duplicate check and insert as the other branch, but it opens GenseListActivity
            // with the entry under the key "name".
            lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        int fd = 0;
                        for (fd = 0; fd < Cachesearchlist.size(); fd++) {
                            if (searchlist.get(position).getName().equals(
                                    Cachesearchlist.get(fd).getName())) {
                                ishaschongfu = true;
                            }
                        }
                        if (!ishaschongfu) {
                            if (!MainActivity.Iskehuliebiao) {
                                GroupDao.insertJiZuGroup(MyApplication.context().getContentResolver(),
                                        searchlist.get(position).getName(), searchlist.get(position).getId());
                            } else {
                                GroupDao.insertGroup(MyApplication.context().getContentResolver(),
                                        searchlist.get(position).getName(), searchlist.get(position).getId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {

                        Intent intent = new Intent(SearchActivity.this, GenseListActivity.class);
                        companyname.setName(searchlist.get(position).getName());
                        companyname.setId(searchlist.get(position).getId());
                        intent.putExtra("name", companyname);
                        startActivity(intent);
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                close();
                return true;
        }
        // Only back is consumed; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * overridePendingTransition is called right after finish so that the fade applies to this
     * exit.
     */
    private void close() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Draws names from the list object it was given rather than a copy, so changes to searchlist
     * appear on the next redraw. getItem returns null, so the tap handlers read searchlist by
     * position instead.
     */
    class MyAdapter extends BaseAdapter {
        List<kehu.list> list;
        Context mContext;

        public MyAdapter(Context mContext, List<kehu.list> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are reused through the ViewHolder stored in the view tag; new rows are inflated
            // without a parent.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_search_list, null);
                holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_name.setText(list.get(i).getName());
            return view;
        }

        class ViewHolder {
            private TextView tv_name;
        }
    }

    /**
     * After a short delay, shows either the empty-history hint or the
     * search history list with its delete button.
     */
    public static void dimisskong() {

        // The Handler is bound to the calling thread's Looper, so callers must be on a thread that
        // has one, such as the main thread.
        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // The activity may be destroyed during the 100 ms delay, and onDestroy nulls these
                // views.
                if (lvSearchList == null) {
                    return;
                }
                if (searchlist.size() == 0) {
                    lvSearchList.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                    tvNodata.setTextColor(MyApplication.context().getResources().getColor(R.color.gray));
                    tvNodata.setText(R.string.history);
                    tvDelet.setVisibility(View.GONE);
                } else {
                    lvSearchList.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.VISIBLE);
                    tvNodata.setTextColor(MyApplication.context().getResources().getColor(R.color.black));
                    tvNodata.setText(R.string.Historical_search);
                    tvDelet.setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    /**
     * Sends the field text to the API call for the current mode. On a successful reply the data is
     * parsed as kehu and passed to setDataList. Failures, non-success replies and parse errors
     * leave the list as it was, apart from the delete button hidden here.
     */
    public void search(){
        tvDelet.setVisibility(View.GONE);
        if (!MainActivity.Iskehuliebiao) {
            SyvirenRemoteApi.Search(editText.getText().toString(), new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] Headers, byte[] body) {
                    try {
                        // The data field is turned back into a string and parsed a second time; a
                        // null data field throws and is caught below.
                        Result result = JSON.parseObject(body, Result.class);
                        if (result.isSuccess()) {
                            kehu kehuData = JSON
                                    .parseObject(result.getData().toString(),
                                            kehu.class);
                            setDataList(kehuData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Network failures are ignored, so the screen shows no error.
                @Override
                public void onFailure(int statusCode, Header[] Headers, byte[] body, Throwable error) {
                }
            });
        } else {
            // Client mode uses the lower-case search call; the reply is handled the same way.
            SyvirenRemoteApi.search(editText.getText().toString(), new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] Headers, byte[] body) {
                    try {
                        Result result = JSON.parseObject(body, Result.class);
                        if (result.isSuccess()) {
                            kehu kehuData = JSON
                                    .parseObject(result.getData().toString(),
                                            kehu.class);

                            setDataList(kehuData);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] Headers, byte[] body, Throwable error) {

                }
            });
        }
    }
}
