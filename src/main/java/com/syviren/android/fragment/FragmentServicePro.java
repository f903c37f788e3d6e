/*
 * Shows the progress steps of the order kept in StringResources.serviceOrders. getData requests
 * them by the order's id and fills the ListView with a new ServiceProAdapter over the parsed
 * Schedules list. The EmptyLayout starts with a waiting message and is hidden on a good reply. It
 * switches to the no-data or network-error state otherwise, and re-runs getData when tapped.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.syviren.android.R;
import com.syviren.android.adapter.ServiceProAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Schedules;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class FragmentServicePro extends Fragment {
    private ListView serviceproList;
    private EmptyLayout tipsText;
    /**
     * Replaced by each successful reply, together with the adapter built over it.
     */
    private List<Schedules> Scheduless;
    private ServiceProAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicepro, container,
                false);
        serviceproList = (ListView) view.findViewById(R.id.servicepro_listview);
        tipsText = (EmptyLayout) view.findViewById(R.id.servicepro_tips);
        // The tips layout starts with the waiting text and also serves as the retry button.
        tipsText.setErrorMessage(getString(R.string.connct_wait));
        tipsText.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getData();
        return view;
    }

    private void getData() {
        // With no order or an empty id, no request is sent and the tips layout keeps its waiting
        // text.
        if (StringResources.serviceOrders == null) {
            return;
        }
        String schedulesId = StringResources.serviceOrders.getId();
        if (schedulesId == null || "".equals(schedulesId)) {
            return;
        }
        SyvirenRemoteApi.getServiceProgress(schedulesId,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int arg0, Header[] headers, byte[] datas) {
                        try {
                            Result result = JSON
                                    .parseObject(datas, Result.class);
                            if (result.isSuccess()) {
                                tipsText.setErrorType(getActivity(), EmptyLayout.HIDE_LAYOUT);
                                // A null data field is passed on as null text instead of calling
                                // toString on it.
                                Scheduless = JSONArray.parseArray(result.getData() == null
                                        ? null : result.getData().toString(), Schedules.class);
                                // The adapter is built only while the fragment is attached, since
                                // getActivity returns null after it leaves its activity; a null
                                // list keeps the current adapter.
                                if (Scheduless != null && isAdded()) {
                                    adapter = new ServiceProAdapter(getActivity(), Scheduless);
                                    serviceproList.setAdapter(adapter);
                                }
                                // A successful reply returns here even when no list was parsed, so
                                // it never reaches the no-data state below.
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached when the reply is unsuccessful or its JSON fails to parse.
                        tipsText.setErrorType(getActivity(), EmptyLayout.NODATA);
                    }

                    @Override
                    public void onFailure(int arg0, Header[] headers, byte[] body, Throwable arg3) {
                        // A transport failure shows the network-error state instead of no-data.
                        tipsText.setErrorType(getActivity(), EmptyLayout.NETWORK_ERROR);
                    }
                });
    }
}
