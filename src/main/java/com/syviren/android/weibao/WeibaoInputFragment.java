/*
 * Loads the checklist of maintenance items for the device in WeibaoActivity.DeviceId, collects
 * pictures and two text fields, and submits them as one record. onCreateView seeds the static
 * WeibaoActivity.listPath with a single entry named select_pic, builds both adapters and calls
 * getData, whose reply mHandler copies into list, which itemAdapter shares by reference. The more
 * row switches the checklist between three rows and all rows. Submit checks its inputs, uploads
 * the pictures, then sends the returned names with the checked item ids, remark and sign. On
 * success it clears the checks, resets listPath to its seed entry and empties both fields.
 */
package com.syviren.android.weibao;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.WeibaoItem;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class WeibaoInputFragment extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerViewItem, recyclerViewPic;
    private EmptyLayout emptyLayout;
    private ProgressDialog progressDialog;
    /**
     * Shared with itemAdapter by reference, so it is only ever cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<WeibaoItem> list = new ArrayList<>();
    private WeibaoInputItemAdapter itemAdapter;
    /**
     * Static and replaced on every onCreateView, so it always refers to the adapter built by the
     * latest view.
     */
    public static WeibaoInputAdapter adapter;
    private LinearLayout moreLayout;
    private ScrollView scrollView;
    /**
     * Starts false to match the item adapter's default limit of three rows; onClick flips it on
     * each tap of the more row.
     */
    private boolean open = false;
    private TextView moreText, submit;
    private EditText remark, sign;
    public static final int SELECT_PICTURE = 3;
    /**
     * Checked item ids joined by commas, built on each submit and sent in the second request.
     */
    private String project = "";
    private InputMethodManager imm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment and used by hideInput.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weibaoinput, container, false);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.weibao_error_layout);
        scrollView = (ScrollView) view.findViewById(R.id.weibao_layout);
        moreText = (TextView) view.findViewById(R.id.weibaoinput_more_text);
        submit = (TextView) view.findViewById(R.id.weibaohistory_submit);
        submit.setOnClickListener(this);
        remark = (EditText) view.findViewById(R.id.weibaoinput_remark);
        sign = (EditText) view.findViewById(R.id.weibaoinput_sign_edit);
        moreLayout = (LinearLayout) view.findViewById(R.id.weibaoinput_more_layout);
        moreLayout.setOnClickListener(this);
        recyclerViewItem = (RecyclerView) view.findViewById(R.id.weibaoinput_recyclerview_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewItem.setLayoutManager(layoutManager);
        recyclerViewPic = (RecyclerView) view.findViewById(R.id.weibaoinput_recyclerview_pic);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerViewPic.setLayoutManager(manager);
        // listPath is static on WeibaoActivity, so pictures from an earlier view would survive
        // without this clear. The single select_pic entry must stay the only seed, because submit
        // treats a size of one as no pictures chosen.
        WeibaoActivity.listPath.clear();
        RepairBeanPic b = new RepairBeanPic();
        b.setName("select_pic");
        WeibaoActivity.listPath.add(b);
        // Tapping the error or empty layout shows the loading state and asks the server again.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // The dialog ignores outside touches and normal cancel, but Back still dismisses it.
        // Returning true consumes every key. Dismissing does not stop the requests, and their
        // handlers still run and dismiss again.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 是否响应按键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        adapter = new WeibaoInputAdapter(this, getActivity(), WeibaoActivity.listPath);
        recyclerViewPic.setAdapter(adapter);
        itemAdapter = new WeibaoInputItemAdapter(getActivity(), list);
        recyclerViewItem.setAdapter(itemAdapter);

        // Called after both adapters exist, so mHandler's notifyDataSetChanged reaches a live
        // itemAdapter.
        getData();
        return view;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideInput(View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Collapsing sets the limit back to 3 and expanding sets it to list.size(). The item
        // adapter ignores the limit when there are fewer than 4 items.
        if (v.getId() == R.id.weibaoinput_more_layout) {
            if (open) {
                open = false;
                itemAdapter.setSize(3);
                moreText.setText(getString(R.string.weibao_more));
            } else {
                open = true;
                itemAdapter.setSize(list.size());
                moreText.setText(getString(R.string.weibao_shou));
            }
        } else if (v.getId() == R.id.weibaohistory_submit) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    builder.append(list.get(i).getId() + ",");
                }
            }
            if ("".equals(builder.toString())) {
                Toast.makeText(getActivity(), getString(R.string.weibao_select_project), Toast.LENGTH_LONG).show();
                return;
            }
            project = builder.toString();
            project = project.substring(0, project.length() - 1);
            // A size of one or less means listPath holds only the seed entry and no picture was
            // added.
            if (WeibaoActivity.listPath.size() <= 1) {
                Toast.makeText(getActivity(), getString(R.string.weibao_select_pic), Toast.LENGTH_LONG).show();
                return;
            }
            // Both fields are trimmed, so input made only of whitespace counts as empty and blocks
            // the submit.
            final String remarks = remark.getText().toString().trim();
            final String signs = sign.getText().toString().trim();
            if ("".equals(remarks)) {
                Toast.makeText(getActivity(), getString(R.string.weibao_input_remark), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(signs)) {
                Toast.makeText(getActivity(), getString(R.string.weibao_input_sign), Toast.LENGTH_LONG).show();
                return;
            }
            showDialog(true);
            // Submission has two steps. The pictures are uploaded first, and the names the server
            // returns are then sent with the text fields. The dialog is dismissed on every exit
            // path of both requests. Their toasts use the application, which outlives this page.
            final Context context = getActivity().getApplicationContext();
            // Only the picture upload runs here. The text request runs from inside its success
            // path, so it never starts unless the upload reply parses and succeeds.
            SyvirenRemoteApi.uploadWeibaoPic(WeibaoActivity.listPath, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        Result result = JSON.parseObject(responseBody, Result.class);
                        if (result.isSuccess()) {
                            // The data of the upload reply is parsed as an array of RepairBeanPic,
                            // and their names are joined into the string sent with the text.
                            List<RepairBeanPic> lists = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                            if (lists != null) {
                                StringBuilder strBuilder = new StringBuilder();
                                for (int i = 0; i < lists.size(); i++) {
                                    String name = lists.get(i).getName();
                                    // Null or empty names are skipped. A comma is added after each
                                    // kept name unless it sits at the last index, so names "a" and
                                    // "b" give "a,b".
                                    if (name != null && !"".equals(name)) {
                                        if (i != lists.size() - 1) {
                                            strBuilder.append(name);
                                            strBuilder.append(",");
                                        } else {
                                            strBuilder.append(name);
                                        }
                                    }
                                }
                                // Sends the device id, the trimmed remark and sign, the joined
                                // item ids and the joined picture names.
                                SyvirenRemoteApi.weibaoHistoryText(WeibaoActivity.DeviceId, remarks, signs, project,
                                        strBuilder.toString(), new AsyncHttpResponseHandler() {
                                            @Override
                                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                                try {
                                                    // The dialog is dismissed before parsing, so it
                                                    // closes even when parsing throws and the catch
                                                    // shows the failure toast.
                                                    showDialog(false);
                                                    Result result = JSON.parseObject(responseBody, Result.class);
                                                    if (result.isSuccess()) {
                                                        // A successful save clears every check, resets
                                                        // listPath to the single seed entry, refreshes both
                                                        // lists and empties the fields, ready for the next
                                                        // record. The expanded or collapsed state is left as
                                                        // it was.
                                                        for (int i = 0; i < list.size(); i++) {
                                                            list.get(i).setSelect(false);
                                                        }
                                                        WeibaoActivity.listPath.clear();
                                                        RepairBeanPic b = new RepairBeanPic();
                                                        b.setName("select_pic");
                                                        WeibaoActivity.listPath.add(b);
                                                        adapter.notifyDataSetChanged();
                                                        itemAdapter.notifyDataSetChanged();
                                                        remark.setText("");
                                                        sign.setText("");
                                                        Toast.makeText(context, R.string.feedback_pic_ok, Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                                showDialog(false);
                                                Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                                            }
                                        });
                            } else {
                                // A null result from parsing the picture array is treated like a
                                // failed upload.
                                showDialog(false);
                                Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            showDialog(false);
                            Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        showDialog(false);
                        Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    showDialog(false);
                    Toast.makeText(context, R.string.feedback_pic_fail, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * The reply is handled asynchronously by mHandler. The click on emptyLayout calls this again
     * to retry.
     */
    private void getData() {
        SyvirenRemoteApi.weibaoinputitme(WeibaoActivity.DeviceId, mHandler);
    }

    /**
     * A successful reply with a non-empty item array replaces the contents of list in place and
     * hides the error layout. Every other outcome, including a failed flag, null or empty data, a
     * parse exception or a network failure, shows the NODATA state.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        List<WeibaoItem> lists = JSONArray.parseArray(result.getData().toString(), WeibaoItem.class);
                        if (lists != null && lists.size() > 0) {
                            list.clear();
                            // With three or fewer items the adapter already shows every row, so
                            // the more toggle has no effect and is hidden.
                            if (lists.size() < 4) {
                                moreLayout.setVisibility(View.GONE);
                            }
                            emptyLayout.setVisibility(View.GONE);
                            list.addAll(lists);
                            // Guards against a reply that arrives before onCreateView has created
                            // the adapter.
                            if (itemAdapter != null) {
                                itemAdapter.notifyDataSetChanged();
                            }
                        } else {
                            emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
                        }
                    } else {
                        emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
                    }
                } else {
                    emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
                }
            } catch (Exception e) {
                e.printStackTrace();
                emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
        }
    };

    /**
     * Passing true shows the dialog and false dismisses it. The null check and the catch keep any
     * exception from show or dismiss out of the network callbacks, so they still go on to show
     * their toast.
     */
    private void showDialog(boolean bl) {
        try {
            if (progressDialog != null) {
                if (bl) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
