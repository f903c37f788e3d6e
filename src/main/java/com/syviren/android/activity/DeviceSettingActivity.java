/*
 * Collects a Wi-Fi name, password and security mode and pushes them to a device over the shared
 * TcpSendCmd connection as a chain of commands. Pressing next validates the form, sets issend and
 * starts the connection. The connection callback then sends readCmd, and each text reply passed to
 * getTcpDate picks the next step: cmd_ok sends sendModeSTA, pin_ok sends getCmdData with the
 * stored ssid, pass and safe, send_ok sends readCmd again, and mode_ok saves the values and opens
 * MainActivity. A pin_error reply opens a PIN dialog whose confirm button sends sendPin. Two popup
 * lists, one of security modes and one of scanned SSIDs, fill the form fields.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.interfaces.InterFaceGetTcpDate;
import com.syviren.android.socket.TcpSendCmd;
import com.syviren.android.utils.StringResources;
import com.mic.etoast2.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * wifi设置
 *
 */
public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener{
	private TcpSendCmd clientThread;
	/**
	 * Flips on each click on the security row and is reset by the popup's dismiss listener, so
	 * closing the popup with an outside tap still lets the next click open it.
	 */
	private boolean isShow = false;
	/**
	 * Same toggle as isShow, for the scanned-SSID popup.
	 */
	private boolean ShowWifiList = false;
	private EditText wifiName,wifiPass;
	private PopupWindow mPopupWindow;
	private LinearLayout hotSaftLayout,wifiLayout;
	private ProgressDialog progressDialog;
	/**
	 * Backs the security-mode popup; each entry is a one-key map under "name", the key
	 * SimpleAdapter binds to the row text.
	 */
	private List<Map<String,String>> list = new ArrayList<>();
	private AlertDialog dialog;
	/**
	 * Set only when next passes every check, and cleared by the first connected callback, so a
	 * connection event without a pending submit sends nothing.
	 */
	private boolean issend = false;
	private byte[]sendCmd;
	/**
	 * ssid, pass and safe are captured on the next click and read later by the pin_ok and mode_ok
	 * reply handlers.
	 */
	private String ssid = "";
	private String pass = "";
	private String safe = "";
	/**
	 * Mirrors the password field on every edit, so the password typed before switching to open
	 * mode can be put back when WPA or WPA2 is chosen again.
	 */
	private String savePass = "";
	private TextView hotSaftText;
	private SharedPreferences shared;
	private List<Map<String, String>> wifiList = new ArrayList<>();
	private PopupWindow wifiPopupWindow;
	/**
	 * Created on the main thread in onCreate; replies from the TCP side post their dialog and
	 * toast work through it with zero delay.
	 */
	private Handler handler;
	private InputMethodManager imm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_devicesetting);
		initToolbar(R.id.toolbar,getString(R.string.device_setting_title));
		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		// Scan results are read once here, so the SSID popup shows only what the last scan held
		// when the screen opened.
		List<ScanResult> scanResults = wifiManager.getScanResults();
		// Holds the "name" and "pass" keys that the mode_ok handler writes after a successful
		// setup.
		shared = getSharedPreferences("hostname", MODE_PRIVATE);
		handler = new Handler();
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		String[] safelist = {this.getString(R.string.device_setting_wpa2),this.getString(R.string.device_setting_wpa),
				this.getString(R.string.device_setting_open)};
		LinearLayout trans = (LinearLayout) findViewById(R.id.device_setting_main);
		trans.setOnClickListener(this);
		wifiLayout = (LinearLayout) findViewById(R.id.device_wifi_layout);
		hotSaftLayout = (LinearLayout) findViewById(R.id.device_saft_layout);
		hotSaftLayout.setOnClickListener(this);
		LinearLayout wifiListLayout = (LinearLayout) findViewById(R.id.device_wifi_list);
		wifiListLayout.setOnClickListener(this);
		wifiName = (EditText) findViewById(R.id.device_wifi_name);
		wifiPass = (EditText) findViewById(R.id.device_wifi_pass);
		String savename = shared.getString("name", null);
		if (savename!= null) {
			wifiName.setText(savename);
		}
		String savepass = shared.getString("pass", null);
		if (savepass != null) {
			wifiPass.setText(savepass);
		}
		hotSaftText = (TextView) findViewById(R.id.device_saft_text);
		// WPA2 is the default; onClick maps this shown text back to a protocol token by comparing
		// it with the same localized strings.
		hotSaftText.setText(this.getString(R.string.device_setting_wpa2));
		TextView next = (TextView) findViewById(R.id.device_next);
		next.setOnClickListener(this);
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		View popupwindowView = mLayoutInflater.inflate(R.layout.popwindow, null);
		// The 360 px width is only a start; onClick resets the width to the anchor row before each
		// show.
		mPopupWindow = new PopupWindow(popupwindowView, 360,LinearLayout.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setTouchable(true);

		View popupwindowView2 = mLayoutInflater.inflate(R.layout.popwindow, null);
		// Falls back to 300 px when MainActivity.screenWidth is unknown; for example, a width of
		// 1080 gives a height of 720.
		int heigth = 300;
		if (MainActivity.screenWidth > 0)
			heigth = (int) (MainActivity.screenWidth/(1.5));
		wifiPopupWindow = new PopupWindow(popupwindowView2, 360, heigth, true);
		wifiPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
		wifiPopupWindow.setOutsideTouchable(true);
		wifiPopupWindow.setTouchable(true);
		// Both popups inflate the same layout, so each has its own pop_listview: mListView lists
		// SSIDs, mListView2 lists security modes.
		ListView mListView = (ListView) popupwindowView2.findViewById(R.id.pop_listview);
		ListView mListView2 = (ListView) popupwindowView.findViewById(R.id.pop_listview);
		mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String text= list.get(position).get("name");
				if (text != null && !"".equals(text)) {
					if (DeviceSettingActivity.this.getString(R.string.device_setting_wpa2).equals(text)) {
						hotSaftText.setText(text);
						wifiPass.setEnabled(true);
						wifiPass.setText(savePass);
					}else if (DeviceSettingActivity.this.getString(R.string.device_setting_wpa).equals(text)) {
						hotSaftText.setText(text);
						wifiPass.setEnabled(true);
						wifiPass.setText(savePass);
					}else if (DeviceSettingActivity.this.getString(R.string.device_setting_open).equals(text)) {
						hotSaftText.setText(text);
						// Clearing the field fires the text watcher, which would set savePass to
						// "", so the value is kept and restored right after.
						String keepPass = savePass;
						wifiPass.setText("");
						savePass = keepPass;
						wifiPass.setEnabled(false);
					}
				}
				mPopupWindow.dismiss();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking a scanned network only fills the name field; the password is left as
				// typed.
				wifiPopupWindow.dismiss();
				String value= wifiList.get(position).get("name");
				if (value != null && !"".equals(value)) {
					wifiName.setText(value);
				}
			}
		});
		wifiPass.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				savePass = wifiPass.getText().toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				isShow = false;
			}
		});
		wifiPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ShowWifiList = false;
			}
		});
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);// 点击屏幕时不关闭
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.hot_connect_crew));
		// The dialog is not cancelable, yet the back key still dismisses it; returning true
		// consumes every key event.
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
								 KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					progressDialog.dismiss();
				}
				return true;
			}
		});
		// The security list is built in order WPA2, WPA, open.
		for (int i = 0; i < safelist.length; i++) {
			Map<String, String> map = new HashMap<String, String>();  
            map.put("name", safelist[i]);
             list.add(map); 
		}
		SimpleAdapter listAdapter = new SimpleAdapter(this,list, R.layout.listview_item_pop,
                new String[] { "name" },
                new int[] { R.id.machine_list_text});
		mListView2.setAdapter(listAdapter);
		if(scanResults!=null){
			// 去除重复的SSID
			Map<String, String> hasdSSID = new HashMap<String, String>();
			for (int i = 0; i < scanResults.size(); i++) {
				ScanResult result = scanResults.get(i);
				// Hidden networks report an empty SSID and are skipped. Keying the map by SSID
				// collapses networks seen from several access points, and HashMap iteration means
				// the popup order is not the scan order.
				if ("".equals(result.SSID)) {
					continue;
				}
				hasdSSID.put(result.SSID, result.SSID);
			}
			Iterator<Map.Entry<String, String>> iterator = hasdSSID.entrySet().iterator();
			while (iterator.hasNext()) {
				Map<String, String> s = new HashMap<String, String>();
				Map.Entry<String, String> entry =iterator.next();
				s.put("name", entry.getValue());
				wifiList.add(s);
			}
			// With no usable SSIDs the list row is hidden, as it is when the scan returned null.
			if (wifiList.size() > 0) {
				SimpleAdapter listAdapter2 = new SimpleAdapter(this,wifiList, R.layout.listview_item_pop,
						new String[] { "name" },
						new int[] { R.id.machine_list_text});
				mListView.setAdapter(listAdapter2);
			}else {
				wifiListLayout.setVisibility(View.GONE);
			}
		}else {
			wifiListLayout.setVisibility(View.GONE);
		}
		// Registers this screen's callback on the singleton connection and starts it at once;
		// onDestroy closes it.
		clientThread = TcpSendCmd.getInstance();
		clientThread.setConnect(insert);

		clientThread.start();
	}

	 private InterFaceGetTcpDate insert = new InterFaceGetTcpDate() {

		@Override
		public void progress(String msg, String value, int num, int successed) {
		}

		@Override
		public void connection(boolean islianjie) {
			// Sends the first read command only when a submit is pending, which turns a connection
			// event into the start of the chain.
			if (islianjie&&issend) {
				issend = false;
				sendCmd = StringResources.readCmd();
				sendData(sendCmd);
			}
		}

		@Override
		public void getTcpDate(String value) {
			// Failure and info replies go through showToast, which also dismisses the progress
			// dialog, so each of them ends the wait.
			if ("cmd_ok".equals(value)) {
				sendCmd = StringResources.sendModeSTA();
				sendData(sendCmd);
			}else if ("cmd_fail".equals(value)) {
				showToast(getString(R.string.machine_send_fail));
			}else if ("pin_ok".equals(value)) {
				sendCmd = StringResources.getCmdData(ssid, pass, safe);
				sendData(sendCmd);
			}else if ("pin_error".equals(value)) {
				// Posted to the main thread because it builds and shows dialogs; the progress
				// dialog is closed before the PIN prompt appears.
				handler.postDelayed(new Runnable() {
					public void run() {
						if (progressDialog != null) {
							try {
								progressDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						PingDialog();
					}
				}, 0);
			}else if ("ID".equals(value)) {
				showToast(getString(R.string.collection_id));
			}else if ("send_ok".equals(value)) {
				sendCmd = StringResources.readCmd();
				sendData(sendCmd);
			}else if ("send_error".equals(value)) {
				showToast(getString(R.string.machine_pin_unlock_fail));
			}else if ("mode_ok".equals(value)) {
				showToast(getString(R.string.machine_send_ok));
				// Saves the trimmed SSID and the password under the keys that onCreate reads back to
				// prefill the fields, then opens the main screen and closes this one.
				handler.postDelayed(new Runnable() {
					public void run() {
			    		SharedPreferences.Editor editor = shared.edit();
			    		editor.putString("name", ssid);
			    		editor.putString("pass", pass);
			    		editor.apply();
			    		Intent intent = new Intent(DeviceSettingActivity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}
				}, 0);
			}
		}
	};
	
	private void sendData(byte[] b) {
		clientThread.send(b);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (clientThread != null) {
			clientThread.close();
			clientThread = null;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.device_next) {
			// The password is not trimmed, so spaces count toward the eight-character minimum.
			ssid = wifiName.getText().toString().trim();
			pass = wifiPass.getText().toString();
			safe = hotSaftText.getText().toString().trim();
			if ("".equals(ssid)) {
				Toast.makeText(this,this.getString(R.string.hot_name_null), Toast.LENGTH_LONG).show();
				return;
			}
			if (ssid.contains(" ")) {
				Toast.makeText(this, getString(R.string.mechine_ssid_auth), Toast.LENGTH_LONG).show();
				return;
			}
			if (isContainsChinese(ssid)) {
				Toast.makeText(this, getString(R.string.mechine_ssid_cn), Toast.LENGTH_LONG).show();
				return;
			}
			// Any text other than the two WPA labels maps to OPEN,NONE.
			if (getString(R.string.device_setting_wpa2).equals(safe)) {
				safe = "WPA2PSK,AES";
			}else if (getString(R.string.device_setting_wpa).equals(safe)) {
				safe = "WPAPSK,AES";
			}else {
				safe = "OPEN,NONE";
			}
			// Open mode skips the password checks; with WPA2, a seven-character password such as
			// "abcdefg" is rejected.
			if (!"OPEN,NONE".equals(safe)) {
				if (pass == null || "".equals(pass)) {
					Toast.makeText(this, this.getString(R.string.hot_pass_null), Toast.LENGTH_LONG).show();
					return;
				}else if (pass.length() < 8) {
					Toast.makeText(this, getString(R.string.hot_pass_lenth), Toast.LENGTH_LONG).show();
					return;
				}
			}
			if("".equals(StringResources.deviceid)){//发现没有连接上设备之后，点击下一步，去连接搜索，并进行标志改变。
				// Returns without setting issend, so this connection attempt sends no command; the
				// user must press next again once a device ID is known.
				clientThread.start();
				Toast.makeText(getApplicationContext(), getString(R.string.collection_no_id), Toast.LENGTH_LONG).show();
				clientThread.setShow();
				return;
			}
			// The command is sent by the connected callback after start, which overwrites sendCmd
			// with the same readCmd bytes.
			issend = true;
			sendCmd = StringResources.readCmd();
			if(progressDialog != null){
				try {
					progressDialog.setMessage(getString(R.string.connct_wait));
					progressDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			clientThread.start();//必须要建立连接才能发送命令
		}else if (v.getId() == R.id.device_saft_layout) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			isShow = !isShow;
			// The popup width is matched to the row on every open, because the row has no measured
			// width yet in onCreate.
			mPopupWindow.setWidth(hotSaftLayout.getWidth());
			if (isShow) {
				mPopupWindow.showAsDropDown(v, 0, 0);
			}else {
				mPopupWindow.dismiss();
			}
		}else if (v.getId() == R.id.device_setting_main) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}else if (v.getId() == R.id.device_wifi_list) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			ShowWifiList = !ShowWifiList;
			wifiPopupWindow.setWidth(wifiLayout.getWidth());
			if (ShowWifiList) {
				// The SSID popup is anchored under the name row, not the clicked icon, with a 2 px
				// gap.
				wifiPopupWindow.showAsDropDown(wifiLayout, 0, 2);
			}else {
				wifiPopupWindow.dismiss();
			}
		}
	}
	//----判断是否有中文---
		public static boolean isContainsChinese(String str) {
		     // Matches any single character from U+4E00 to U+9FA5; one such character anywhere
		     // makes the result true. The pattern is compiled on every call.
		     Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		     Matcher m = p.matcher(str);
		     if (m.find()) {
		         return true;
		     }
		     return false;
		}
	
	/**
	 * Posts to the main-thread handler so that both the dismiss and the toast run on the UI
	 * thread, whichever thread delivered the reply.
	 */
	private void showToast(final String info){
		handler.postDelayed(new Runnable() {
			public void run() {
				if (progressDialog != null) {
					try {
						progressDialog.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
			}
		}, 0);
	}
	
	public void PingDialog(){
		try {
			// Repeated pin_error replies do not stack dialogs; a prompt that is already showing is
			// left as is.
			if (dialog != null && dialog.isShowing()) {
				return;
			}
			AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
			dialogbuilder.setCancelable(false);
			LayoutInflater layoutInflater = LayoutInflater.from(this);
			View view2 = layoutInflater.inflate(R.layout.dialog_layout,null);
			TextView title = (TextView) view2.findViewById(R.id.dialog_title);
			final EditText content = (EditText) view2.findViewById(R.id.dialog_text);
			TextView confirm = (TextView) view2.findViewById(R.id.dialog_confirm);
			TextView cencel = (TextView) view2.findViewById(R.id.dialog_cancel);
			title.setText(this.getString(R.string.lb_pin_title));
			confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String isReName = content.getText().toString();
					if (!"".equals(isReName)) {
						// Accepts one to four characters; for example, "12345" is rejected with a
						// toast, and an empty field gets a separate toast.
						if (isReName.length() > 4) {
							Toast.makeText(getApplicationContext(), getString(R.string.machine_pin_lengh), Toast.LENGTH_LONG).show();
							return;
						}
						dialog.dismiss();
						try {
							progressDialog.setMessage(getString(R.string.connct_wait));
							progressDialog.show();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The device answers the PIN with pin_ok or pin_error, which the callback
						// uses to continue or to prompt again.
						sendCmd = StringResources.sendPin(isReName);
						sendData(sendCmd);
					}else {
						Toast.makeText(getApplicationContext(), getString(R.string.machine_pin_null), Toast.LENGTH_LONG).show();
					}
				}
			});
			cencel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel only closes the prompt; the progress dialog was already dismissed by
					// the pin_error handler, so the flow simply stops.
					dialog.dismiss();
				}
			});
			dialogbuilder.setView(view2);
			// The shown dialog is stored so the isShowing check and both button listeners refer to
			// this instance.
			dialog = dialogbuilder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
