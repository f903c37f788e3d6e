/*
 * Shows a refreshable list of selectable entries fetched from the server and returns the picked
 * entry's text to the caller. Each load replaces collectBeanList. initDate then marks the entry
 * matching EquipmentModel, or the first entry when none is set, and MyAdapter draws the list from
 * that field. Tapping a row moves the selection and updates EquipmentModel. The toolbar text
 * button sends EquipmentModel back with result code 70 and closes the screen. EquipmentModel
 * starts from the "EquipmentModel" extra the screen was opened with.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.CollectBean;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class EquipmentModelActivity extends BaseActivity {
	
	TextView sava;
	RecyclerView recycle;
	VRefreshLayout freshLayout;
	/**
	 * Replaced, not changed in place, on every successful load; the adapter reads this field on
	 * each call, so it draws the latest list.
	 */
	private List<CollectBean> collectBeanList = new ArrayList<>();
    private MyAdapter myAdapter;
	private Context context;
	/**
	 * Text of the selected entry; when it is null or empty, initDate picks the first entry and
	 * stores its text here.
	 */
	private String EquipmentModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equipmentmode);
		ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Equipment_model));
		sava.setVisibility(View.VISIBLE);
		sava.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Hand the selected model back to the caller
				Intent intent = getIntent();
				// The launching intent is reused, so the result carries its original extras too,
				// with this key overwritten by the current selection.
				intent.putExtra("EquipmentModel",EquipmentModel);
				setResult(70,intent);
				finish();
			}
		});
		getCollect();
		context = this;
		EquipmentModel = getIntent().getStringExtra("EquipmentModel");
		freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getCollect();
			}
		});
		recycle.setLayoutManager(new LinearLayoutManager(this));
		myAdapter = new MyAdapter();
		recycle.setAdapter(myAdapter);
		// Each response replaces the list and reapplies the selection, so whichever load finishes
		// last decides what is shown.
		getCollect();
	}

	private void getCollect() {
		SyvirenRemoteApi.collectList(new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// The dialog and the refresh spinner are stopped before parsing, so they end even
				// when the body cannot be parsed.
				MyApplication.dissmissProgressDialog();
				freshLayout.refreshComplete();
				try {
					Result result = JSON.parseObject(responseBody, Result.class);
					if (result != null) {
						if (result.isSuccess()) {
							// The data value is turned back into a JSON string and parsed as a
							// CollectBean array; if parsing throws, the old list stays and the
							// error is only printed.
							collectBeanList = JSON.parseArray(result.getData().toString(),CollectBean.class);
							initDate();
							myAdapter.notifyDataSetChanged();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				MyApplication.dissmissProgressDialog();
				freshLayout.refreshComplete();
			}
		});
	}

    /**
     * Applies the current selection to a freshly loaded list. Example: with EquipmentModel "B" and
     * entries A, B, the loop marks only B; with EquipmentModel empty, A is marked and
     * EquipmentModel becomes "A". If no entry matches, the loop marks none; if several share the
     * text, it marks all of them. An empty list returns at once.
     */
    private void initDate() {
        if (collectBeanList.size() <= 0) {
			return;
		}
		if (TextUtils.isEmpty(EquipmentModel)){
			collectBeanList.get(0).setiSelected(true);
			EquipmentModel = collectBeanList.get(0).getText();
		}else {
			for (CollectBean collectBean : collectBeanList) {
				if (EquipmentModel.equals(collectBean.getText())) {
					collectBean.setiSelected(true);
				}
			}
			myAdapter.notifyDataSetChanged();
		}
	}

	private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_coll_list, parent,false);
			return new MyViewHolder(view);
		}

		@Override
		public void onBindViewHolder(MyViewHolder holder, int position) {
			CollectBean collectBean = collectBeanList.get(position);
			holder.tv_name.setText(collectBean.getText());
			// Both branches set visibility because recycled holders may still show the mark from
			// another row.
			if (collectBean.isiSelected()) {
				holder.iv_state.setVisibility(View.VISIBLE);
			}else {
				holder.iv_state.setVisibility(View.GONE);
			}
			holder.ll_all.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Every entry is cleared first so only the tapped one stays marked. The whole
					// list is then redrawn, since the previous selection may be on any row.
					for (CollectBean other : collectBeanList) {
						other.setiSelected(false);
					}
					collectBean.setiSelected(true);
					EquipmentModel = collectBean.getText();
					notifyDataSetChanged();
				}
			});
		}

		@Override
		public int getItemCount() {
			return collectBeanList.size();
		}
		public class MyViewHolder extends RecyclerView.ViewHolder{
			private LinearLayout ll_all;
			private TextView tv_name;
			private ImageView  iv_state;

			public MyViewHolder(View itemView) {
				super(itemView);
				ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
				tv_name = (TextView) itemView.findViewById(R.id.tv_name);
				iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
			}
		}
	}

}
