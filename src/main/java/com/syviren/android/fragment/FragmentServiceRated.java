/*
 * Shows a rating form for the order kept in StringResources.serviceOrders: the current time, a
 * star bar, a text box and a submit button. onCreateView reads the digits of the order's
 * successtype to choose between keeping the form and replacing it with noneLayout through dismiss.
 * Submitting sends the order's serial, the star count and the text through
 * SyvirenRemoteApi.RatedPost, and the reply ends in a success or failure toast.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.RatingBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 评价
 */
public class FragmentServiceRated extends Fragment implements View.OnClickListener {

    private LinearLayout comitLayout;
    private LinearLayout noneLayout;
    private LinearLayout topLayout;
    private EditText ratedEdit;
    /**
     * Stars sent on submit. It starts at 5, so an untouched bar submits 5, and the bar listener
     * overwrites it on each change.
     */
    private int star = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicerated, container,
                false);
        // The time is taken once, when the view is built, and is not refreshed afterwards.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        String time = sdf.format(new Date());
        comitLayout = (LinearLayout) view
                .findViewById(R.id.servicerated_submit_layout);
        noneLayout = (LinearLayout) view
                .findViewById(R.id.servicerated_none_layout);
        topLayout = (LinearLayout) view.findViewById(R.id.rated_top_layout);
        TextView timeText = (TextView) view.findViewById(R.id.servicerated_time);
        TextView submitText = (TextView) view
                .findViewById(R.id.servicerated_submit);
        submitText.setOnClickListener(this);
        ratedEdit = (EditText) view.findViewById(R.id.servicerated_edit);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.servicerated_bar);
        timeText.setText(time);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(RatingBar ratingBar, int oldValue, int newValue) {
                star = newValue;
            }
        });
        // 评价状态
        if (StringResources.serviceOrders != null) {
            // With no order, or an empty successtype, every layout keeps the visibility it was
            // inflated with.
            String successtype = StringResources.serviceOrders.getSuccesstype();
            if (successtype == null || "".equals(successtype)) {
                return view;
            }
            // Non-digit characters are stripped, so for example ab10052 becomes 10052. A value
            // with no digits leaves the layouts as inflated.
            String newValue = successtype.replaceAll("[^0-9]", "");
            if ("".equals(newValue)) {
                return view;
            }
            int type = Integer.parseInt(newValue);
            // Codes 10050 through 10059 keep the form and hide noneLayout; any other code, such as
            // 10049 or 10060, falls through to dismiss.
            if (type >= 10050 && type < 10060) {
                noneLayout.setVisibility(View.GONE);
                return view;
            } else if (type >= 10060) {
            } else {
            }
            dismiss();
        }
        return view;
    }

    /**
     * Replaces the form with noneLayout by hiding the top and submit sections.
     */
    private void dismiss() {
        noneLayout.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
        comitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the submit text view is registered with this listener, so the switch handles a
        // single id.
        switch (v.getId()) {
            case R.id.servicerated_submit:
                if (StringResources.serviceOrders == null) {
                    return;
                }
                String content = ratedEdit.getText().toString();
                // The stars go as a string, and the text is sent exactly as typed, even when it is
                // empty.
                SyvirenRemoteApi.RatedPost(
                        StringResources.serviceOrders.getSertial(), star + "",
                        content, new AsyncHttpResponseHandler() {

                            @Override
                            public void onSuccess(int i, Header[] headers, byte[] body) {
                                // A null body produces no toast at all.
                                if (body != null) {
                                    try {
                                        String dataline = new String(body);
                                        Result result = JSON.parseObject(dataline, new TypeReference<Result>() {
                                        });
                                        // On success the text box is cleared, but the stars and
                                        // the form stay as they are.
                                        if (result.isSuccess()) {
                                            ratedEdit.setText("");
                                            // getString needs an attached fragment, and the reply
                                            // can arrive after the fragment has left its activity.
                                            if (isAdded()) {
                                                Toast.makeText(
                                                        getActivity(),
                                                        getString(R.string.servicerated_submit_ok),
                                                        Toast.LENGTH_LONG).show();
                                            }
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Reached when the reply is unsuccessful or when parsing
                                    // throws.
                                    if (isAdded()) {
                                        Toast.makeText(
                                                getActivity(),
                                                getString(R.string.servicerated_submit_fail),
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int arg0, Header[] headers, byte[] arg2, Throwable arg3) {
                                if (isAdded()) {
                                    Toast.makeText(
                                            getActivity(),
                                            getString(R.string.servicerated_submit_fail),
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                break;
        }
    }
}
