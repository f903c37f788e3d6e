/*
 * Shows a profile page with the current user's name, job title, avatar and three counters from a
 * remote call, plus rows that open other screens. The user lives in the global MyApplication.user,
 * and the page is refreshed from three places: the static loginInterface callback set in onCreate,
 * EventBus RealEvent messages, and onResume. Views exist only between onCreateView, which binds
 * them, and onDestroyView, which unbinds them. onCreate and onDestroy pair EventBus registration
 * and the static callback's lifetime.
 */
package com.syviren.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.CustomerListActivityN;
import com.syviren.android.activity.FeedBackActivity;
import com.syviren.android.activity.MachineListActivity;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.PersonalInfoAcitivity;
import com.syviren.android.activity.QrCodeAcitivity;
import com.syviren.android.activity.SettingActivity;
import com.syviren.android.activity.UserGuidanceActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.LoginInterface;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * A single onClick serves every clickable row and tells them apart by view id.
 */
public class MyFragment extends Fragment implements View.OnClickListener {

	@Bind(R.id.my_head_img)
	CircleImageView myHeadImg;
	@Bind(R.id.company_name)
	TextView companyName;
	@Bind(R.id.company_position)
	TextView companyPosition;
	@Bind(R.id.my_info_layout)
	LinearLayout myInfoLayout;
	@Bind(R.id.ll_shiyongzhinan)
	LinearLayout llShiyongzhinan;
	@Bind(R.id.my_feedback)
	LinearLayout myFeedback;
	@Bind(R.id.ll_yaoqing)
	LinearLayout llYaoqing;
	@Bind(R.id.my_setting)
	LinearLayout mySetting;
	@Bind(R.id.tv_my)
	TextView tvMy;
	@Bind(R.id.ll_my)
	LinearLayout llMy;
	@Bind(R.id.tv_focus)
	TextView tvFocus;
	@Bind(R.id.ll_focus)
	LinearLayout llFocus;
	@Bind(R.id.tv_customer)
	TextView tvCustomer;
	@Bind(R.id.ll_customer)
	LinearLayout llCustomer;
	/**
	 * headImg, compamyName and Position point at the same views as the bound myHeadImg,
	 * companyName and companyPosition; onCreateView fills them by findViewById, and
	 * ButterKnife.unbind does not clear them.
	 */
	private CircleImageView headImg;
	private TextView compamyName;
	private TextView Position;
	/**
	 * Static, so other code can push a login state to the current instance without a reference to
	 * the fragment; it is set in onCreate and cleared in onDestroy.
	 */
	public static LoginInterface loginInterface;
	/**
	 * Kept so onDestroy can tell whether the static slot still holds this instance's callback.
	 */
	private LoginInterface ownLoginInterface;
	/**
	 * The application context, which outlives the hosting activity; used by the login callback to
	 * look up strings.
	 */
	private Context context;
	/**
	 * Separator shown and hidden together with llYaoqing; it is looked up by hand in onCreateView,
	 * not bound.
	 */
	private TextView ll_yaoqing_line;

	/**
	 * Fetches the three counters. A null parse result returns silently, a failed result shows its
	 * error message, and any exception, such as a missing key, is printed and leaves the counters
	 * unchanged.
	 */
	private void getCount() {
		SyvirenRemoteApi.getAppCount(new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					Log.e("===",new String(responseBody));
					Result result = JSON.parseObject(responseBody, Result.class);
					if (null == result) {
						return;
					} else {
						if (result.isSuccess()) {
							// data is turned back into text and re-parsed with org.json so getInt
							// works; for data {"gencount":3,"attgencount":1,"customercount":7} the
							// counters show 3, 1 and 7.
							JSONObject da=new JSONObject(result.getData().toString());
							int gencount=da.getInt("gencount");
							int attgencount=da.getInt("attgencount");
							int customercount=da.getInt("customercount");
							// The response can arrive after onDestroyView has nulled these fields;
							// the resulting exception lands in the catch below.
							tvMy.setText(String.valueOf(gencount));
							tvFocus.setText(String.valueOf(attgencount));
							tvCustomer.setText(String.valueOf(customercount));
						} else {
							MyApplication.showToast(result.getError_msg());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// On failure nothing changes on screen.
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with unregister in onDestroy; RealEvent posts reach onEventMainThread while
		// registered.
		EventBus.getDefault().register(this);
		context = getActivity().getApplication();
		// The same object goes into both fields so onDestroy can compare them.
		loginInterface = ownLoginInterface = new LoginInterface() {
			@Override
			public void isLogin(boolean isLogin) {
				// A true login with no user object does nothing.
				if (isLogin) {
					if (MyApplication.user != null) {
						// The count request is sent before the isAdded check, so it goes out even
						// when the fragment is detached.
						getCount();
						if(MyFragment.this.isAdded()) {
							compamyName.setText(MyApplication.user.getName());
							Position.setText(MyApplication.user.getJob());
							Glide.with(MyFragment.this.getActivity()).load(MyApplication.user.getAvatar()).placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal).dontAnimate().into(headImg);
							// The invitation row and its separator are shown only when the user
							// has an organization id.
							if (StringUtils.isEmpty(MyApplication.user.getOrganizationId())) {
								llYaoqing.setVisibility(View.GONE);
								ll_yaoqing_line.setVisibility(View.GONE);
							} else {
								llYaoqing.setVisibility(View.VISIBLE);
								ll_yaoqing_line.setVisibility(View.VISIBLE);
							}
						}
					}
				} else {
					if(MyFragment.this.isAdded()) {
						// If the string lookup throws, hard-coded texts are used instead.
						try {
							compamyName.setText(context.getString(R.string.my_nologin));
							Position.setText(context.getString(R.string.my_please_login));
						} catch (Exception e) {
							compamyName.setText("未登录");
							Position.setText("请登录");
						}
						// "http" yields no image, so Glide leaves the default photo from
						// placeholder and error.
						Glide.with(MyFragment.this.getActivity()).load("http").placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal).dontAnimate().into(headImg);
						llYaoqing.setVisibility(View.GONE);
						ll_yaoqing_line.setVisibility(View.GONE);
					}
				}
			}
		};
	}
	/**
	 * EventBus calls this by name on the main thread for each posted RealEvent.
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(RealEvent realtimeDataEvent) {
		String data = realtimeDataEvent.getString();
		if (data != null) {
			// Only "5" and "6" are handled; null and other strings are ignored.
			if (data.equals("5")) {//修改信息
				if (MyApplication.user != null) {
					compamyName.setText(MyApplication.user.getName());
					Position.setText(MyApplication.user.getJob());
					Glide.with(MyFragment.this.getActivity()).load(MyApplication.user.getAvatar()).placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal).dontAnimate().into(headImg);
					if (StringUtils.isEmpty(MyApplication.user.getOrganizationId())) {
						llYaoqing.setVisibility(View.GONE);
						ll_yaoqing_line.setVisibility(View.GONE);
					} else {
						llYaoqing.setVisibility(View.VISIBLE);
						ll_yaoqing_line.setVisibility(View.VISIBLE);
					}
				}
			}else if (data.equals("6")) {//登出
				// On logout the counters reset to 0 and the header returns to its logged-out
				// state, the same as the callback's false branch.
				tvMy.setText(String.valueOf(0));
				tvFocus.setText(String.valueOf(0));
				tvCustomer.setText(String.valueOf(0));
				compamyName.setText(getString(R.string.my_nologin));
				Position.setText(getString(R.string.my_please_login));
				Glide.with(MyFragment.this.getActivity()).load("http").placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal).dontAnimate().into(headImg);
				llYaoqing.setVisibility(View.GONE);
				ll_yaoqing_line.setVisibility(View.GONE);
			}
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container.
		View view = inflater.inflate(R.layout.fragment_my, container, false);
		// Must come before the bound fields llYaoqing, llMy, llFocus and llCustomer are used
		// below, as they are null until bound.
		ButterKnife.bind(this, view);
		// This local shadows the field of the same name; both refer to the same view.
		LinearLayout myInfoLayout = (LinearLayout) view.findViewById(R.id.my_info_layout);
		ll_yaoqing_line = (TextView) view.findViewById(R.id.ll_yaoqing_line);
		myInfoLayout.setOnClickListener(this);
		LinearLayout mySetting = (LinearLayout) view.findViewById(R.id.my_setting);
		mySetting.setOnClickListener(this);
		llYaoqing.setOnClickListener(this);
		headImg = (CircleImageView) view.findViewById(R.id.my_head_img);
		compamyName = (TextView) view.findViewById(R.id.company_name);
		Position = (TextView) view.findViewById(R.id.company_position);
		LinearLayout myFeed = (LinearLayout) view.findViewById(R.id.my_feedback);
		myFeed.setOnClickListener(this);
		LinearLayout llShengyong = (LinearLayout) view.findViewById(R.id.ll_shiyongzhinan);
		llShengyong.setOnClickListener(this);
		llMy.setOnClickListener(this);
		llFocus.setOnClickListener(this);
		llCustomer.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.my_setting) {
			Intent intent = new Intent(getActivity(), SettingActivity.class);
			startActivity(intent);
		} else if (view.getId() == R.id.my_info_layout) {
			// A missing user sends the tap to WXEntryActivity; ll_my, ll_focus and ll_customer
			// follow the same rule.
			if (MyApplication.user == null) {
				Intent intent = new Intent(getActivity(), WXEntryActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getActivity(), PersonalInfoAcitivity.class);
				startActivity(intent);
			}
		} else if (view.getId() == R.id.my_feedback) {
			Intent intent = new Intent(getActivity(), FeedBackActivity.class);
			startActivity(intent);
		} else if (view.getId() == R.id.ll_shiyongzhinan) {
			Intent intent = new Intent(getActivity(), UserGuidanceActivity.class);
			startActivity(intent);
		} else if (view.getId() == R.id.ll_yaoqing) {
			Intent intent = new Intent(getActivity(), QrCodeAcitivity.class);
			// "comfrom" tells QrCodeAcitivity which screen opened it.
			intent.putExtra("comfrom", "myfragment");
			startActivity(intent);
		} else if (view.getId() == R.id.my_dingdan) {

		} else if (view.getId() == R.id.ll_my) {
			// With a user, the host is cast to MainActivity and switched to tab 0.
			if (MyApplication.user == null) {
				Intent intent = new Intent(getActivity(), WXEntryActivity.class);
				startActivity(intent);
			} else {
				((MainActivity) getActivity()).changeTab(0);
			}
		} else if (view.getId() == R.id.ll_focus) {
			if (MyApplication.user == null) {
				Intent intent = new Intent(getActivity(), WXEntryActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getContext(), MachineListActivity.class);
				// The "attention" extra is passed to MachineListActivity.
				intent.putExtra("attention","attention");
				startActivity(intent);
			}
		} else if (view.getId() == R.id.ll_customer) {
			if (MyApplication.user == null) {
				Intent intent = new Intent(getActivity(), WXEntryActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getContext(), CustomerListActivityN.class);
				startActivity(intent);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the header on every resume because the user may have changed while another
		// screen was open.
		if (MyApplication.user != null) {
			try {
				if(isAdded()) {
					compamyName.setText(MyApplication.user.getName());
					Position.setText(MyApplication.user.getJob());
					Glide.with(MyFragment.this.getActivity()).load(MyApplication.user.getAvatar()).placeholder(R.mipmap.img_userphoto_normal).error(R.mipmap.img_userphoto_normal).dontAnimate().into(headImg);
					if (StringUtils.isEmpty(MyApplication.user.getOrganizationId())) {
						llYaoqing.setVisibility(View.GONE);
						ll_yaoqing_line.setVisibility(View.GONE);
					} else {
						llYaoqing.setVisibility(View.VISIBLE);
						ll_yaoqing_line.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs even when no user is set.
		getCount();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// A newer MyFragment may already have replaced the static callback in its own onCreate;
		// clearing only a matching value keeps that newer callback in place.
		if (loginInterface == ownLoginInterface) {
			loginInterface = null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields; the hand-looked-up references are not cleared.
		ButterKnife.unbind(this);
	}
}
