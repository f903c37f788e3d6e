/*
 * Lets the user query the current device's maintenance history between two dates and pages through
 * the results in a ListView. The date fields default to one month ago and today, and a date picker
 * can change them; the submit button resets paging before it requests again. Each request goes
 * through SyvirenRemoteApi.weibaoHistory with WeibaoActivity.DeviceId, the stored start and end,
 * and a page index. mHandler appends returned records to the list the adapter shares, and every
 * failure or empty answer ends in setState. Scrolling to the footer raises the index and fetches
 * the next page.
 */
package com.syviren.android.weibao;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.TimePickerView;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.WeibaoHistoryBean;
import com.syviren.android.javabean.WeibaoListBean;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeibaoHistoryFragment extends Fragment implements View.OnClickListener {
    private Context context;
    private TextView submit, startTime, endTime, stateText;
    private EmptyLayout emptyLayout;
    /**
     * Filled from the date fields only when submit is pressed, so requests made before that pass
     * null for both.
     */
    private String start, end;
    private ProgressBar progressbar;
    private WeibaoHistoryAdapter adapter;
    private List<WeibaoListBean> list = new ArrayList<>();
    /**
     * Page number sent with each request; it is reset to 0 on submit and incremented each time the
     * footer is reached.
     */
    private int index = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weibaohistory, container, false);
        startTime = view.findViewById(R.id.weibaohistory_start_time);
        emptyLayout = view.findViewById(R.id.weibao_error_layout);
        endTime = view.findViewById(R.id.weibaohistory_end_time);
        submit = view.findViewById(R.id.weibaohistory_submit);
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        submit.setOnClickListener(this);
        ListView listView = view.findViewById(R.id.weibaohistory_listview);
        // The footer shows a spinner while a page loads and the all-loaded text once setState
        // runs.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_cell_footer, null);
        stateText = footerView.findViewById(R.id.text);
        progressbar = footerView.findViewById(R.id.progressbar);
        listView.addFooterView(footerView);
        // Tapping the empty or error view retries with the current index and dates.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = df.format(new Date());
        endTime.setText(today);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // One month back from today. Calendar clamps the day when the earlier month is shorter, so
        // day 31 becomes the last day of that month.
        calendar.add(Calendar.MONTH, -1);
        String lastday = df.format(calendar.getTime());
        startTime.setText(lastday);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // getCount includes the footer, so the last visible position equals getCount - 1
                // exactly when the footer is on screen.
                if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    index++;
                    progressbar.setVisibility(View.VISIBLE);
                    stateText.setText(getString(R.string.loading));
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
        adapter = new WeibaoHistoryAdapter(context, list);
        listView.setAdapter(adapter);
        // The first load runs while start and end are still null.
        getData();
        return view;
    }


    /************************************
     * 时间选择器
     *********************************/
    public void showPopupWindow(final TextView textView) {
        TimePickerView pvTime;
        // Type.ALL picks a date and a time, but getTime keeps only yyyy-MM-dd.
        pvTime = new TimePickerView(context, TimePickerView.Type.ALL);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        // 时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                textView.setText(getTime(date));
            }
        });
        pvTime.show();
    }

    /**
     * Formats in the device's default locale; the picker callback also uses it to fill the chosen
     * field.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.weibaohistory_submit) {
            start = startTime.getText().toString();
            end = endTime.getText().toString();
            // Removing every non-digit turns yyyy-MM-dd into yyyyMMdd, so numeric order matches
            // date order. When either field has no digits, the comparison is skipped.
            String startt = start.replaceAll("[^0-9]", "");
            String endd = end.replaceAll("[^0-9]", "");
            if (!"".equals(startt) && !"".equals(endd) && (Long.parseLong(startt) > Long.parseLong(endd))) {
                Toast.makeText(context, getString(R.string.yuyue_end_time_big), Toast.LENGTH_LONG).show();
                return;
            }
            // A new query starts from page 0 with an empty list, and the empty layout shows its
            // loading state until the response arrives.
            index = 0;
            list.clear();
            adapter.notifyDataSetChanged();
            emptyLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
            getData();
        } else if (view.getId() == R.id.weibaohistory_start_time) {
            showPopupWindow(startTime);
        } else if (view.getId() == R.id.weibaohistory_end_time) {
            showPopupWindow(endTime);
        }
    }

    private void getData() {
        SyvirenRemoteApi.weibaoHistory(WeibaoActivity.DeviceId, start, end, index, mHandler);
    }

    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                // The body is parsed into Result; its data is then turned back into a string and
                // parsed again as WeibaoHistoryBean.
                Result result = JSON.parseObject(bytes, Result.class);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        WeibaoHistoryBean data = JSONArray.parseObject(result.getData().toString(), WeibaoHistoryBean.class);
                        if (data != null) {
                            List<WeibaoListBean> durationList = data.getList();
                            // A non-empty page is appended below the rows already shown. An empty
                            // page, null data, a failure flag or any parsing exception all lead to
                            // setState.
                            if (durationList != null && durationList.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                list.addAll(durationList);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                setState();
                            }
                        } else {
                            setState();
                        }
                    } else {
                        setState();
                    }
                } else {
                    setState();
                }
            } catch (Exception e) {
                setState();
            }
        }

        // A network failure ends loading the same way an empty answer does.
        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            setState();
        }
    };

    /**
     * Marks loading as finished: shows the no-data state, hides the spinner and sets the footer to
     * the all-loaded text.
     */
    private void setState() {
        // The response can arrive after the fragment is detached, and getString and getActivity
        // need it attached.
        if (isAdded()) {
            emptyLayout.setErrorType(getActivity(), EmptyLayout.NODATA);
            progressbar.setVisibility(View.GONE);
            stateText.setText(getString(R.string.loading_all));
            // When earlier pages already filled the list, the no-data view is hidden again so
            // those rows stay visible.
            if (list.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }
}
