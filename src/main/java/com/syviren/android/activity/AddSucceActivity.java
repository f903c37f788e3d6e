/*
 * Shows a form for a scanned or picked device and submits it as an activation or an add request.
 * The serial comes from the launching intent. The user's position comes from the Baidu location
 * client, and its first fix is reverse-geocoded into the two address fields. Which submit handler
 * is bound depends on the serialized Abstract extra: an active record gets JihuoAgin, an inactive
 * one gets jihuo, and no record gets Addjizu. Latitude and longitude are shared fields written by
 * the location callbacks and read by the submit handlers. The shared mHandler closes the progress
 * dialog, shows the outcome, and on success posts a RealEvent and finishes.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.bus.AddresssEvent;
import com.syviren.android.bus.ChannelSelectEvent;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.listeners.MapOrientationListener;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功能：添加设备成功
 */
public class AddSucceActivity extends FragmentActivity  implements
 OnMapReadyCallback, OnGetGeoCoderResultListener, GoogleApiClient.ConnectionCallbacks,
 GoogleApiClient.OnConnectionFailedListener {
	private TextView tv_capture_title;
	private ImageButton capture_imageview_back;
	Location mLastLocation;
	/**
	 * 依次是 设备机组 sn码,通道选择, 设备型号, 机组名, 机组地址, 添加并下载
	 */
	ClearEditText tv_xuliehao;
	private ClearEditText et_jizumingcheng;
	private TextView ed_shebeitongdaohao, tv_shezixinmima;
	private RelativeLayout rl_xinmima;
	private ClearEditText tv_xinmima;
	private TextView  ed_shebeimingcheng,tv_mima;
	private Button bt_wancheng;
	TextView btChongxindingwei;
	LinearLayout btMap;
	LinearLayout llMap;
	EditText  addresssOne;
	EditText  addresssTwo;
	private  LinearLayout ll_google;
	private GoogleApiClient mGoogleApiClient;
	private GoogleMap googleMap;
	private TextView setTitle;
	String localityName="";
	private String provider;
	private LocationManager locationManager;
	private LocationListener locationListener;
	/**
	 * Latitude and longitude sent with every request. They are written by the first Baidu fix or
	 * by onConnected, and read by the orientation listener and all three submit handlers. They
	 * stay 0.0 until a fix arrives.
	 */
	private double mCurrentLantitude;
	private double mCurrentLongitude;
	private SDKReceiver mReceiver;
	HttpURLConnection connection=null;
	URL serverAddress=null;
	/**
	 * Equals pi * 3000 / 180, about 52.36. bd_encrypt multiplies coordinates by it inside the
	 * small sine and cosine offsets.
	 */
	private static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
	GeoCoder mSearch =null;
	//标识数据
	private int mXDirection;
	/**
	 * Radius of the last accepted Baidu fix. The orientation listener reuses it each time it
	 * republishes location data.
	 */
	private float mCurrentAccracy;
	private MapOrientationListener myOrientationListener;
	/**
	 * Gate for myLocationListener: only the first fix after the client starts, or after a
	 * re-locate tap resets this flag, recenters the map and triggers reverse geocoding. Later
	 * fixes, which arrive every 1000 ms, are ignored.
	 */
	boolean isFirstLoc = true;
	private LocationMode mCurrentMode = LocationMode.NORMAL;
	MapView mMapView=null;
	private BaiduMap mBaiduMap;
	private LocationClient locationClient =null;
	/**
	 * Channel code sent by Addjizu. The channel switch leaves it unchanged for an unmatched label,
	 * so it keeps its previous value, 0 at first.
	 */
	private  int number;
	int PLACE_PICKER_REQUEST = 1;			//定义一个请求值，用来处理返回的结果
	/**
	 * Gates connecting and disconnecting the Google client in onStart and onStop. onCreate sets it
	 * to false.
	 */
	private boolean isenglish=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered first so channel and address events can reach the onEventMainThread methods.
		// onDestroy unregisters it.
		EventBus.getDefault().register(this);
		// Runs before setContentView so the Baidu map SDK is initialized before the layout's
		// MapView is inflated.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_addsucce);
		tv_capture_title = (TextView) findViewById(R.id.tv_capture_title);
		tv_mima=(ClearEditText)this.findViewById(R.id.tv_mima);
		capture_imageview_back = (ImageButton) findViewById(R.id.capture_imageview_back);
		capture_imageview_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_capture_title.setText(getString(R.string.Edit_information));
		// Serial text placed into tv_xuliehao below. A missing extra leaves the field empty.
		String result= getIntent().getStringExtra("result");
		btChongxindingwei=(TextView)findViewById(R.id.bt_chongxindingwei);
		tv_xuliehao = (ClearEditText) findViewById(R.id.ed_shebeixuliehao);
		// et_jizumingcheng and ed_shebeimingcheng are bound to the same view, so text set through
		// either one is what the watcher and the submit handlers see.
		et_jizumingcheng = (ClearEditText) findViewById(R.id.ed_shebeimingcheng);
		ed_shebeitongdaohao = (TextView) findViewById(R.id.ed_shebeitongdaohao);
		ed_shebeimingcheng = (TextView) findViewById(R.id.ed_shebeimingcheng);
		rl_xinmima = (RelativeLayout) findViewById(R.id.rl_xinmima);
		tv_xinmima = (ClearEditText) findViewById(R.id.tv_xinmima);
		tv_shezixinmima = (TextView) findViewById(R.id.tv_shezixinmima);
		tv_xuliehao.setText(result);
		// Chooses the form mode below: null means a new unit, otherwise the record's active flag
		// picks reactivation or first activation.
		Abstract abst=(Abstract) getIntent().getSerializableExtra(GenseManagementActivityN.id);
		bt_wancheng = (Button) findViewById(R.id.bt_wancheng);
		btMap=(LinearLayout) findViewById(R.id.bt_map);
		btMap.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The activity's result is not read here because onActivityResult is empty. The
				// address fields change only through AddresssEvent or reverse geocoding.
				startActivity(new Intent(AddSucceActivity.this ,HandLocationActivity.class));
			}
		});

		llMap=(LinearLayout) findViewById(R.id.ll_map);
		addresssOne=(EditText) findViewById(R.id.addresss_one);
		addresssTwo=(EditText) findViewById(R.id.addresss_two);
		ll_google=(LinearLayout) findViewById(R.id.ll_google);
		isenglish=false;
		mMapView=(MapView) findViewById(R.id.baidu_map);
		mMapView.setVisibility(View.VISIBLE);
		mMapView.removeViewAt(1);	
		// From API 23 on, location and storage permissions must be granted at run time before
		// setMap can start the location client. Older versions go straight to setMap.
		if (Build.VERSION.SDK_INT >= 23) {
			checkPermissions(mMapView);
		} else {
			setMap();
		}
		// 初始化搜索模块，注册事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		btChongxindingwei.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resetting the flag makes the next fix recenter and reverse-geocode again. If
				// permissions were never granted, locationClient is still null, so the permission
				// check is repeated, and setMap runs once all four permissions are held.
				isFirstLoc = true;
				if (locationClient == null) {
					checkPermissions(mMapView);
				} else {
					locationClient.start();
				}
			}
		});
		et_jizumingcheng.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty name enables the button. Emptying the field only swaps back the
				// unselected background and leaves the enabled state as it was.
				if(s.length()>=1){
					bt_wancheng.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_shape));	
					bt_wancheng.setEnabled(true);
				}else{
					bt_wancheng.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_shape_unselect));	
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		// In both activation modes the serial field is locked and the channel comes from the
		// record. Only the add mode lets the user pick a channel.
		if (abst!=null) {
			if(abst.isactive()){
				rl_xinmima.setVisibility(View.VISIBLE);
				tv_shezixinmima.setText(getString(R.string.enter_new_password));
				tv_mima.setHint(getString(R.string.enter_new_password));
				// This fills the watched name field, which fires the watcher and enables the
				// button, but the setEnabled(false) at the end of onCreate disables it again.
				ed_shebeimingcheng.setText(abst.getName());
				bt_wancheng.setText(getString(R.string.Reactivate));
				tv_xuliehao.setEnabled(false);
				ed_shebeitongdaohao.setText(abst.getCollectchannel());
				JihuoAgin();
			}else{
				bt_wancheng.setText(getString(R.string.Activate));
				tv_xuliehao.setEnabled(false);
				ed_shebeitongdaohao.setText(abst.getCollectchannel());
				jihuo();
			}
		}else{
			// The current channel text is passed to the picker. The chosen channel comes back
			// through ChannelSelectEvent, not as an activity result.
			ed_shebeitongdaohao.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(AddSucceActivity.this,ChannelSelectionActivity.class).putExtra("Channel", ed_shebeitongdaohao.getText().toString()));
				}
			});
			Addjizu();
		}
		// Runs after every branch, so the button starts disabled until the user types into the
		// name field.
		bt_wancheng.setEnabled(false);
	}
	/**
	 * Logs the Baidu key-check and network-error broadcasts that setMap subscribes it to. It
	 * changes no state.
	 */
	public class SDKReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			if (s.equals("permission check error")) {
				Log.d("SDKReceiver", "key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0) + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
			} else if (s.equals("permission check ok")) {
				Log.d("SDKReceiver", "key 验证成功! 功能可以正常使用");
			} else if (s.equals("network error")) {
				Log.d("SDKReceiver", "网络出错");
			}
		}
	}
	
	/******************************************************************
	 *************************eventbus回调函数*************************
	 ******************************************************************/
	public void onEventMainThread(ChannelSelectEvent event) {
		// Replaces the channel label, which the submit handlers compare against the
		// R.string.device_channel placeholder.
		if (event != null){
			ed_shebeitongdaohao.setText(event.getChannelSelectEvent());
		}
	}
	/**
	 * Overwrites both address fields, replacing any reverse-geocoded text.
	 */
	public void onEventMainThread(AddresssEvent event) {
		addresssOne.setText(event.getcompany());
		addresssTwo.setText(event.getaddress());
	}
	
	public void connect() {
		if (mGoogleApiClient != null) 
			mGoogleApiClient.connect();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	//前往第三方设备,登录界面
	public void gotoLogin(){
		startActivity(new Intent(AddSucceActivity.this, WXEntryActivity.class));
	}
	/**
	 * Returns at once when GPS is on. Otherwise it shows a toast and opens the security settings
	 * with request code 0, whose result onActivityResult ignores.
	 */
	private void openGPSSettings() {
		LocationManager alm = (LocationManager) this.getSystemService( Context.LOCATION_SERVICE );
		if (alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			return;
		}
		Toast.makeText(this, getString(R.string.GPS), Toast.LENGTH_SHORT).show();
		startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
	}
	protected boolean hasBackButton() {
		return true;
	}
	protected boolean isRouteDisplayed() {
		return false;
	}
	public void onClick(View v) {
		
	}
	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {
		
	}
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A null result or any error code ends here with a toast, leaving the address fields as
		// they were.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(AddSucceActivity.this, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}
		address=result.getAddress();
				
		// Removes earlier overlays, then recenters on the geocoded point.
		mBaiduMap.clear();
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
				.getLocation()));
		
		// The first POI name goes to addresssOne. With no POIs, addresssOne keeps its previous
		// text while addresssTwo still gets the full address.
		if (result.getPoiList() != null && !result.getPoiList().isEmpty()) {
			addresssOne.setText(result.getPoiList().get(0).name);
		}
		addresssTwo.setText(result.getAddress());
	}
	
	@Override
	public void onMapReady(GoogleMap map) {
		googleMap = map;
		googleMap.setMyLocationEnabled(true);
		googleMap.getUiSettings();
		googleMap.setMyLocationEnabled(true);
	}
	
	/*
	 * Called when the Activity becomes visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if(isenglish){
			if (mGoogleApiClient != null) {
				mGoogleApiClient.connect();
			}
		}
	}
	@Override
	public void onConnectionSuspended(int i) {}
	
	@Override 
	public void onConnected(Bundle dataBundle) {
		// getLastLocation can return null when no fix is cached, in which case the map and the
		// stored coordinates are left unchanged.
		mLastLocation = LocationServices.FusedLocationApi
				.getLastLocation(mGoogleApiClient);
		if (mLastLocation != null) {
			// The fix is converted to bd09 before being stored, so the submitted coordinates use
			// the same system as the bd09ll Baidu fixes. The Google marker and camera use the
			// unconverted values.
			double[] res = bd_encrypt(mLastLocation.getLatitude(), mLastLocation.getLongitude());
			mCurrentLongitude = res[0];
			mCurrentLantitude = res[1];
			com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f));
			googleMap.addMarker(new MarkerOptions().position(latLng));
		}
	}

	public void startLocation() {
		mGoogleApiClient.isConnected();
	}
	//设置新坐标
	public void onLocationChanged(Location location) {
		if (location != null) {
			updateToNewLocation(location);
		}
	}
	private int REQUEST_PERMISSIONS = 1000;
	private String address="";
	private String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, 
											Manifest.permission.ACCESS_FINE_LOCATION, 
											Manifest.permission.WRITE_EXTERNAL_STORAGE,
											Manifest.permission.READ_PHONE_STATE};

	/**
	 * setMap runs only when all four permissions are granted. If any one is missing, all four are
	 * requested again.
	 */
	private void checkPermissions(View view) {
		int permission1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
		int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
		int permission3 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int permission4 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
		if (permission1 == PackageManager.PERMISSION_GRANTED
				&& permission2 == PackageManager.PERMISSION_GRANTED
				&& permission3 == PackageManager.PERMISSION_GRANTED
				&& permission4 == PackageManager.PERMISSION_GRANTED) {
			// You can use the API that requires the permission.
			setMap();
		} else {
			// You can directly ask for the permission.
			requestMissingPermissions(view);
		}
	}
	/**
	 * Needs mMapView to be bound. It creates a new LocationClient and receiver each time, which is
	 * why onRequestPermissionsResult only calls it while locationClient is still null.
	 */
	public void setMap() {
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMyLocationEnabled(true);
		
		//LocationClient,是百度定位的SDK 的核心类
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(myLocationListener); //注册监听函数
		//设置定位选择
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		// bd09ll matches what bd_encrypt produces, so both location sources give the same
		// coordinate type.
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		
		//把要接收那些筛选后的广播事件，选择加入到一个intentFilter里面，
		//然后把这个intentFilter对象，跟之前构造的mReceiver，注册到系统中，这样就可以接收筛选后的广播了。
		IntentFilter iFilter = new IntentFilter();
		//设置广播匹配规则
		iFilter.addAction("permission check ok");
		iFilter.addAction("permission check error");
		//设置网络断开广播
		iFilter.addAction("network error");
		//注册BroadcastReceiver
		mReceiver = new SDKReceiver();
		registerReceiver(mReceiver, iFilter);
		
		// Must run before myOrientationListener.start() below, since it creates that listener.
		initOritationListener();
		mBaiduMap.setMyLocationEnabled(true); //打开定位
		
		
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
		myOrientationListener.start();
	}
	private void initOritationListener() {
		myOrientationListener = new MapOrientationListener(
				getApplicationContext());
		myOrientationListener
				.setOnOrientationListener(new MapOrientationListener.OnOrientationListener() {
					@Override
					public void onOrientationChanged(float x) {
						// Each heading change republishes the stored coordinates and accuracy with
						// the new direction. Before the first fix, it places the indicator at 0.0,
						// 0.0.
						mXDirection = (int) x;
						// 构造定位数据
						MyLocationData locData = new MyLocationData.Builder()
								.accuracy(mCurrentAccracy)
								// 此处设置开发者获取到的方向信息，顺时针0-360
								.direction(mXDirection)
								.latitude(mCurrentLantitude)
								.longitude(mCurrentLongitude).build();
						// 设置定位数据
						mBaiduMap.setMyLocationData(locData);
						// 设置自定义图标
						BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
								.fromResource(R.mipmap.navi_map_gps_locked);
						MyLocationConfiguration config = new MyLocationConfiguration(
								mCurrentMode, true, mCurrentMarker);
						
						mBaiduMap.setMyLocationConfigeration(config);
					}
				});
	}

	private void requestMissingPermissions(View view) {
		// If any permission was denied before, an indefinite snackbar asks first and its action
		// sends the same request. Otherwise the request goes out directly.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.ACCESS_COARSE_LOCATION)|| 
				ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.ACCESS_FINE_LOCATION)||
						ActivityCompat.shouldShowRequestPermissionRationale(this,
								Manifest.permission.WRITE_EXTERNAL_STORAGE)||
								ActivityCompat.shouldShowRequestPermissionRationale(this,
										Manifest.permission.READ_PHONE_STATE)) {
			// Provide an additional rationale to the user. This would happen if the user denied the
			// permission
			// before and selected the [Don't ask again] option in the permission request dialog.
			// Display a SnackBar with a button to request the missing permission.
			Snackbar.make(view, "permission_contacts_rationale",
					Snackbar.LENGTH_INDEFINITE).setAction("ok",
							new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// Request the permission
									ActivityCompat.requestPermissions(AddSucceActivity.this,
											PERMISSIONS,
											REQUEST_PERMISSIONS);
								}
							}).show();
		} else {
			// Contact permissions have not been granted yet. Request them directly.
			ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Acts only on this activity's request and only before setMap has run. A single denial
		// returns early, leaving the map without location until the re-locate button checks again.
		if (requestCode == REQUEST_PERMISSIONS && locationClient == null && mMapView != null && grantResults.length > 0) {
			for (int grant : grantResults) {
				if (grant != PackageManager.PERMISSION_GRANTED) {
					return;
				}
			}
			setMap();
		}
	}
	private void updateToNewLocation(Location location) {
		if (location != null) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			// GeoPoint p is built but never read. Only latLng moves the Google camera.
			GeoPoint p = new GeoPoint((int) location.getLatitude() * 1000000,
					(int) location.getLongitude() * 1000000);
			com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
			// Uses googleMap, which is only set once onMapReady has run.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
		} else {
			Toast.makeText(this, getString(R.string.Unable),
					Toast.LENGTH_SHORT).show();
		}
	}

	private void createLocationRequest() {
	}
	/*
	 * Called when the Activity is no longer visible.
	 */
	@Override
	protected void onStop() {
		if(isenglish){
			if (mGoogleApiClient != null) {
				mGoogleApiClient.disconnect();
			}
		}
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		// Teardown unregisters from EventBus, clears and releases the map, then stops the location
		// client, the orientation listener and the geocoder. The location listener checks mMapView
		// for null, so fixes arriving after this are dropped.
		EventBus.getDefault().unregister(this);
		if(mBaiduMap!=null){
			mBaiduMap.clear();
			mBaiduMap=null;
		}
		if (mMapView != null) {
			mMapView.onDestroy();
			mMapView=null;
		}
		if (locationClient != null) {
			locationClient.stop();
		}
		if (myOrientationListener != null) {
			myOrientationListener.stop();
		}
		if (mSearch != null) {
			mSearch.destroy();
		}
		number=63;
		super.onDestroy();
		
	}

	@Override
	protected void onPause() {
		// Forwards the pause to the Baidu MapView, which needs lifecycle calls to manage its
		// rendering. The null check covers calls after onDestroy.
		if (mMapView != null) {
			mMapView.onPause();
		}
		super.onPause();
	}

	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		
	}

	@Override
	protected void onResume() {
		if (mMapView != null) {
			mMapView.onResume();
		}
		super.onResume();
	}
	// Returns {longitude, latitude} in bd09 coordinates
	public static double[] bd_encrypt(double gg_lat, double gg_lon) {
		double bd_lat;
		double bd_lon;
		double x = gg_lon, y = gg_lat;
		// The radius gets a small sine term and the angle a small cosine term. Both scale with
		// x_pi, so the offset varies with position.
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
		bd_lon = z * Math.cos(theta) + 0.0065;
		bd_lat = z * Math.sin(theta) + 0.006;
		return new double[]{bd_lon, bd_lat};
	}
	private void jihuo(){
		bt_wancheng.setOnClickListener(new OnClickListener() {
			//设备sn, 通道,机组名,机组地址,经纬度,激活码
			
			@Override
			public void onClick(View arg0) {
				// Checks run in order: address, then name, then the channel. A channel still equal
				// to the R.string.device_channel placeholder means none was chosen. Only the first
				// failing check shows its toast.
				if(addresssTwo.getText().toString().equals("")){
					Toast.makeText(AddSucceActivity.this, getString(R.string.pleas), Toast.LENGTH_LONG).show();
				}else if (et_jizumingcheng.getText().toString().equals("")) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.new_Gensets), Toast.LENGTH_LONG).show();
				}else if (et_jizumingcheng.getText().toString().equals("")) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.new_Gensets), Toast.LENGTH_LONG).show();
				}else if (ed_shebeitongdaohao.getText().toString().equals(getResources().getString(R.string.device_channel))) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.channel), Toast.LENGTH_LONG).show();
				}else {
					MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,AddSucceActivity.this);
					// On first activation the leading argument is an empty string and the password
					// field goes sixth. Latitude is passed before longitude.
					SyvirenRemoteApi.active("", tv_xuliehao.getText().toString(),et_jizumingcheng.getText().toString(), ed_shebeitongdaohao.getText().toString(),
							addresssTwo.getText().toString(), tv_mima.getText().toString(),mCurrentLantitude, mCurrentLongitude, mHandler);
				}
			}
		});
	}
	private void JihuoAgin(){
		bt_wancheng.setOnClickListener(new OnClickListener() {
			//设备sn, 通道,机组名,机组地址,经纬度,激活码
			
			@Override
			public void onClick(View arg0) {
				// Unlike jihuo, this also requires the new-password field. Its failure reuses the
				// address toast text.
				if(StringUtils.isEmpty(addresssTwo.getText().toString())){
					Toast.makeText(AddSucceActivity.this, getString(R.string.pleas), Toast.LENGTH_LONG).show();
				}else if (StringUtils.isEmpty(tv_xinmima.getText().toString())) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.pleas), Toast.LENGTH_LONG).show();
				}else if (StringUtils.isEmpty(et_jizumingcheng.getText().toString())) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.new_Gensets), Toast.LENGTH_LONG).show();
				}else if (StringUtils.isEmpty(et_jizumingcheng.getText().toString())) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.new_Gensets), Toast.LENGTH_LONG).show();
				}else if (ed_shebeitongdaohao.getText().toString().equals(getResources().getString(R.string.device_channel))) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.channel), Toast.LENGTH_LONG).show();
				}
				else {
					MyApplication.showProgressDialog(R.layout.common_progressdialog_layout,AddSucceActivity.this);
					// For reactivation, the new-password field goes first and the password field
					// in the sixth position.
					SyvirenRemoteApi.active(tv_xinmima.getText().toString(), tv_xuliehao.getText().toString(),
							et_jizumingcheng.getText().toString(), ed_shebeitongdaohao.getText().toString(),
							addresssTwo.getText().toString(), tv_mima.getText().toString(),mCurrentLantitude,mCurrentLongitude, mHandler);
				}
			}
		});
	}
	private void Addjizu() {
		bt_wancheng.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (addresssTwo.getText().toString().equals("")) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.pleas), Toast.LENGTH_LONG).show();
				} else if (et_jizumingcheng.getText().toString().equals("")) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.new_Gensets), Toast.LENGTH_LONG).show();
				} else if (et_jizumingcheng.getText().toString().equals("")) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.new_Gensets), Toast.LENGTH_LONG).show();
				} else if (ed_shebeitongdaohao.getText().toString().equals(getResources().getString(R.string.device_channel))) {
					Toast.makeText(AddSucceActivity.this, getString(R.string.channel), Toast.LENGTH_LONG).show();
				} else {
					// Maps the exact, case-sensitive channel label to its numeric code. For
					// example, "RS485_3" sends 67. An unlisted label falls to the default and
					// sends whatever number already holds.
					String channel=ed_shebeitongdaohao.getText().toString();
					switch (channel) {
					case "USB":
						number=61;
						break;
					case "CAN":
						number=60;
						break;
					case "LINK":
						number=62;
						break;
					case "RS485_1":
						number=65;
						break;
					case "RS485_2":
						number=66;
						break;
					case "RS485_3":
						number=67;
						break;
					case "RS485_4":
						number=68;
						break;
					case "RS485_5":
						number=69;
						break;
					case "RS485_6":
						number=70;
						break;
					case "RS485_7":
						number=71;
						break;	
					case "RS485_8":
						number=72;
						break;
					case "RS485_9":
						number=73;
						break;
					case "RS232":
						number=63;
						break;
					case "RS485":
						number=64;
						break;
					case "LC66":
						number=24;
						break;
					default:
						break;
					}
					
					MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, AddSucceActivity.this);
					// adddtu takes longitude before latitude, the reverse of the order active
					// uses.
					SyvirenRemoteApi.adddtu(
							tv_xuliehao.getText().toString(),
							et_jizumingcheng.getText().toString(),
							addresssTwo.getText().toString(),
							mCurrentLongitude,
							mCurrentLantitude,
							number,
							mHandler);
				}
			}
		});
	}
	public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			MyApplication.dissmissProgressDialog();
			try {
				// The whole body is parsed as a Result. A success shows a toast, posts
				// RealEvent("5") to other subscribers, then closes this screen.
				Result result = JSON.parseObject(responseBody, Result.class);
				if (result.isSuccess()) {
					com.mic.etoast2.Toast.makeText(AddSucceActivity.this,
							AddSucceActivity.this.getResources().getString(R.string.success),
							com.mic.etoast2.Toast.LENGTH_LONG).show();
					
					EventBus.getDefault().post(new RealEvent("5"));
					finish();
				} else {
					// Error code "10086" also opens WXEntryActivity, and the server's error
					// message is still shown afterwards.
					if(result.getError_code().equals("10086")){
						gotoLogin();
					}
					com.mic.etoast2.Toast.makeText(AddSucceActivity.this, result.getError_msg(),
							com.mic.etoast2.Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				// On a parse failure the dialog is already dismissed, so the user sees no message
				// while the exception is printed and reported.
				e.printStackTrace();
				StatService.reportException(AddSucceActivity.this, e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			MyApplication.dissmissProgressDialog();
			// Any transport failure or non-2xx status ends here with a generic no-internet toast.
			MyApplication.showToastShort(AddSucceActivity.this.getResources().getString(R.string.tip_no_internet));
		}
	};
	public BDLocationListener myLocationListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null) {
				return;
			}
			if (isFirstLoc) {
				isFirstLoc = false;
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(location.getRadius())
						// 此处设置开发者获取到的方向信息，顺时针0-360
						.direction(mXDirection)
						.latitude(location.getLatitude())
						.longitude(location.getLongitude()).build();
				// 获取精度信息
				mCurrentAccracy = location.getRadius();
				mBaiduMap.setMyLocationData(locData);
				mCurrentLantitude = location.getLatitude();
				mCurrentLongitude = location.getLongitude();
				//根据经纬度,找到位置
				try {
					// The coordinates go through String and Float before building the LatLng, so
					// the reverse-geocoded point has float precision. The stored fields keep full
					// double precision.
					String longitudeText = String.valueOf(mCurrentLongitude);
					String latitudeText = String.valueOf(mCurrentLantitude);
					com.baidu.mapapi.model.LatLng place = new com.baidu.mapapi.model.LatLng(Float
							.valueOf(latitudeText), Float.valueOf(longitudeText));
					mSearch.reverseGeoCode(new ReverseGeoCodeOption()
							.location(place));
				} catch (Exception ex) {
					// A failed geocode request is only reported. The marker configuration and the
					// zoom below still run.
					StatService.reportException(AddSucceActivity.this, ex);
				}
				BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked);
				MyLocationConfiguration config=
						new MyLocationConfiguration(mCurrentMode,true,mCurrentMarker);
				mBaiduMap.setMyLocationConfigeration(config);
				// 把变换设置给地图
				MapStatusUpdate cu = MapStatusUpdateFactory
						.newLatLngZoom(
								new com.baidu.mapapi.model.LatLng(
										location.getLatitude(), location
												.getLongitude()), 16);
				// Animates to the fix at zoom 16. Later fixes do not move the camera until
				// isFirstLoc is reset.
				mBaiduMap.animateMapStatus(cu);
			}
		}

		@Override
		public void onConnectHotSpotMessage(String arg0, int arg1) {
			
		}
		
	
	};
	
}
