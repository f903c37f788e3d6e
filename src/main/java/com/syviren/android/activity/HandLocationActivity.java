/*
 * Lets the user fill in a place name and address by locating the device, then sends both texts
 * back through EventBus when confirmed. When the app language is "zh-cn" it runs the Baidu map:
 * the first LocationClient fix after each start feeds a Baidu reverse geocode, whose result fills
 * the two fields. When it is "en-us" it shows a Google map instead, takes the platform's last
 * known location and resolves it on a MapThread through an HTTP geocode request. That result comes
 * back as an AddresssEvent to onEventMainThread, and the shared coordinate fields carry the latest
 * position between all these callbacks.
 */
package com.syviren.android.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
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
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.AddresssEvent;
import com.syviren.android.javabean.GoogleAddress;
import com.syviren.android.listeners.MapOrientationListener;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.MessageFormat;

//手动定位位置
public class HandLocationActivity extends FragmentActivity implements
		OnGetGeoCoderResultListener, OnMapReadyCallback,
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Holds the place name (first POI name, or the first address component's short name), while
	 * et_gongsidizhi holds the full address; both stay editable and are read only when bt_config
	 * is pressed.
	 */
	private EditText et_gongsiming;
	private EditText et_gongsidizhi;
	private Button bt_config;
	private ImageButton capture_imageview_back;
	private Button bt_wancheng;
	private Context context;
	private GoogleMap googleMap;

	// GoogleApiClient对象
	private GoogleApiClient mGoogleApiClient;

	Location mLastLocation;
	GeoCoder mSearch = null;// 搜索模块
	MapView mMapView = null;

	/**
	 * Set true only on the "en-us" path; it gates the Google client connect and disconnect and the
	 * network-provider updates in onResume and onPause.
	 */
	private boolean isenglish = false;
	// 定位相关
	private LocationManager locationManager;
	/**
	 * Stays null until setMap runs, which lets onRequestPermissionsResult tell whether the Baidu
	 * map still needs setting up.
	 */
	private LocationClient locationClient = null;
	private String bestProvider = null;
	/**
	 * Placeholder {0} takes the latitude and {1} the longitude, both filled in by MapThread.
	 */
	public static String mapUriStr = "http://maps.google.cn/maps/api/geocode/json?latlng={0},{1}&sensor=true&language=EN";
	private HttpResponse httpResponse = null;
	private HttpEntity httpEntity = null;
	private MapThread mapThread;
	private String address = "";
	private SDKReceiver mReceiver;
	/**
	 * Latest position, written on the main thread by the Baidu listener, the relocate button,
	 * onMapReady and onConnected, and read by MapThread and the orientation listener; before any
	 * fix both hold 0.0.
	 */
	private double mCurrentLantitude;
	private double mCurrentLongitude;
	private float mCurrentAccracy;
	private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
	private MapOrientationListener myOrientationListener;
	/**
	 * Heading truncated to whole degrees from the orientation listener and used as the marker
	 * direction.
	 */
	private int mXDirection;
	private BaiduMap mBaiduMap;
	private LinearLayout ll_google;
	/**
	 * Lets only one Baidu fix through per start of the location client; the relocate button sets
	 * it back to true.
	 */
	boolean isFirstLoc = true;
	/**
	 * Request code that onRequestPermissionsResult matches before acting on a result.
	 */
	private int REQUEST_PERMISSIONS = 1000;
	/**
	 * All four must be granted before setMap runs on API 23 and above.
	 */
	private String[] PERMISSIONS = { Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE };

	/**
	 * Only logs the outcome for the three actions registered in setMap; it changes no state.
	 */
	public class SDKReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			String st1;
			if (s.equals("permission check error")) {
				st1 = "key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0)
						+ " ; 请在 AndroidManifest.xml 文件中检查 key 设置";
				Log.d("SDKReceiver", st1);
			} else if (s.equals("permission check ok")) {
				st1 = "key 验证成功! 功能可以正常使用";
				Log.d("SDKReceiver", st1);
			} else if (s.equals("network error")) {
				st1 = "网络出错";
				Log.d("SDKReceiver", st1);
			}
		}
	}

	/**
	 * 定位SDK监听函数
	 */
	public BDLocationListener myLocationListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// 定位回调函数
			// 百度定位服务回调mBaiduMap
			if (location != null && mMapView != null) {
				// Only the first fix after each start is used; the client is then stopped until the
				// relocate button starts it again.
				if (isFirstLoc) {
					isFirstLoc = false;
					locationClient.stop();
					MyLocationData data = new MyLocationData.Builder()//
							.accuracy(location.getRadius())//
							.direction(mXDirection)// 设置图标方向
							.latitude(location.getLatitude())//
							.longitude(location.getLongitude())//
							.build();//
					// 精度信息
					mCurrentAccracy = location.getRadius();
					// The same values are kept in the fields so later orientation changes can
					// redraw the marker at this spot.
					mBaiduMap.setMyLocationData(data);
					mCurrentLantitude = location.getLatitude();
					mCurrentLongitude = location.getLongitude();

					try {
						// The local names are crossed: currentLatitude holds the longitude and
						// currentLongitude the latitude, so LatLng still receives latitude first.
						// For a fix at 31.23, 121.47 the point becomes LatLng(31.23f, 121.47f),
						// each value passed through Float.
						String currentLatitude = String
								.valueOf(mCurrentLongitude);
						String currentLongitude = String
								.valueOf(mCurrentLantitude);
						LatLng desLatLng = new LatLng(Float
								.valueOf(currentLongitude).floatValue(), Float
								.valueOf(currentLatitude).floatValue());
						// The answer arrives later in onGetReverseGeoCodeResult; any exception
						// here is swallowed so the marker and camera steps below still run.
						mSearch.reverseGeoCode((new ReverseGeoCodeOption())
								.location(desLatLng));

					} catch (Exception e) {

					}
					// 自定义定位图标mBaiduMap
					BitmapDescriptor mCurrentMapMarker = BitmapDescriptorFactory
							.fromResource(R.mipmap.navi_map_gps_locked);
					MyLocationConfiguration config = new MyLocationConfiguration(
							mCurrentMode, true, mCurrentMapMarker);
					mBaiduMap.setMyLocationConfigeration(config);
					// 更新地图状态，缩放比例
					MapStatusUpdate msu = MapStatusUpdateFactory
							.newLatLngZoom(new LatLng(location.getLatitude(),
									location.getLongitude()), 16.0f);
					// Animates the camera to the fix at zoom level 16.
					mBaiduMap.animateMapStatus(msu);// 控制地图移动动画
				}
			}

		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 使用地图sdk前请先初始化
		SDKInitializer.initialize(getApplicationContext());


		setContentView(R.layout.activity_handlocation);
		// Registration lets MapThread's event reach onEventMainThread; it is undone in onDestroy.
		EventBus.getDefault().register(this);
		context = this;

		et_gongsiming = (EditText) findViewById(R.id.et_gongsiming);
		et_gongsidizhi = (EditText) findViewById(R.id.et_gongsidizhi);
		bt_config = (Button) findViewById(R.id.bt_config);
		capture_imageview_back = (ImageButton) findViewById(R.id.capture_imageview_back);
		bt_wancheng = (Button) findViewById(R.id.bt_wancheng);
		// Relocate button: it locates again with whichever source the current language uses.
		bt_wancheng.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String language = MyApplication.Getlanguage(context);

				if (language.equals("zh-cn")) {
					if (locationClient != null) {
						// The listener stops the client after its first fix, so it is restarted
						// only when stopped, and isFirstLoc is reset so the next fix is used.
						if (!locationClient.isStarted()) {
							isFirstLoc = true;
							locationClient.start();
						}
					}

				} else {
					// Reuses the cached position and resolves it on a new thread; nothing happens
					// when no provider is enabled or no fix is cached.
					Location lastKnowLocation = getLastKnowLocation(context);

					if (lastKnowLocation != null) {
						mCurrentLantitude = lastKnowLocation.getLatitude();
						mCurrentLongitude = lastKnowLocation.getLongitude();
						mapThread = new MapThread();
						mapThread.start();
					}
				}

			}
		});
		capture_imageview_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 把获取到的信息返回给设备界面显示
		bt_config.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Sends the address text first and the name second, the same order MapThread uses;
				// any subscriber registered for AddresssEvent receives it.
				EventBus.getDefault().post(
						new AddresssEvent(et_gongsidizhi.getText().toString(),
								et_gongsiming.getText().toString()));

				finish();
			}
		});

		mMapView = (MapView) findViewById(R.id.baidu_map);
		mMapView.setVisibility(View.VISIBLE);
		mMapView.removeViewAt(1);// 移除缩放比列

		// 先判断当前系统语言，然后进行定位，再进行解析，或者使用
		// 在地图上展示即可
		String language = MyApplication.Getlanguage(HandLocationActivity.this);
		// Any language other than these two leaves the Baidu view visible but sets up neither
		// location source.
		if (language.equals("zh-cn")) {

			isenglish = false;
			mMapView = (MapView) findViewById(R.id.baidu_map);
			mMapView.setVisibility(View.VISIBLE);
			mMapView.removeViewAt(1);// 移除缩放比列
			// Below API 23 the permissions are granted at install, so the map is set up at once;
			// otherwise setMap waits for checkPermissions or the permission result.
			if (Build.VERSION.SDK_INT >= 23) {
				checkPermissions(mMapView);// 6.0及以上先检查权限
			}else{
				setMap();
			}

			// 初始化搜索模块,注册事件监听
			mSearch = GeoCoder.newInstance();
			mSearch.setOnGetGeoCodeResultListener(this);
		} else if (language.equals("en-us")) {
			isenglish = true;

			ll_google = (LinearLayout) findViewById(R.id.ll_google);

			mMapView = (MapView) findViewById(R.id.baidu_map);
			mMapView.setVisibility(View.GONE);
			ll_google.setVisibility(View.VISIBLE);

			// getMapAsync calls onMapReady once the Google map can be used.
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.googlemap);
			mapFragment.getMapAsync(this);

			// 如果没有对象，就新建一个对象
			if (mGoogleApiClient == null) {
				mGoogleApiClient = new GoogleApiClient.Builder(this)
						.addConnectionCallbacks(this)
						.addOnConnectionFailedListener(this)
						.addApi(LocationServices.API).build();
			}
		}
	}

	/**
	 * Runs on the main thread whatever thread posted, so the event posted from MapThread can set
	 * the views: company goes to the name field, address to the address field.
	 */
	public void onEventMainThread(AddresssEvent event) {
		et_gongsiming.setText(event.getcompany());
		et_gongsidizhi.setText(event.getaddress());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Each release is guarded because which objects exist depends on the language and on
		// whether permissions led to setMap.
		if (locationClient != null) {
			locationClient.stop();
		}
		if (myOrientationListener != null) {
			myOrientationListener.stop();
		}
		if (mSearch != null) {
			mSearch.destroy();
		}
		// The receiver exists only if setMap ran.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
		if (mMapView != null) {
			mMapView.onDestroy();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 如果是在外国，就使用谷歌地图api
		if (isenglish) {
			// onStart方法调用connect方法，连接googleApiClient
			if (mGoogleApiClient != null) {
				mGoogleApiClient.connect();
			}
		}
	}

	@Override
	protected void onStop() {
		// onStop方法调用disconnect方法，断开googleApiClient连接
		// 如果是在外国，就使用谷歌地图api
		if (isenglish) {
			if (mGoogleApiClient != null) {
				mGoogleApiClient.disconnect();
			}
		}
		super.onStop();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {
	}

	// 反地理编码查询结果回调函数
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A null result or any error code shows a toast and leaves the fields unchanged.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(HandLocationActivity.this, "抱歉，未能找到结果",
					android.widget.Toast.LENGTH_LONG).show();
		} else {
			try {
				address = result.getAddress();
				// Clears earlier overlays before recentring on the geocoded point.
				mBaiduMap.clear();
				// 地图移动到指定地点
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
						.getLocation()));

				// 显示详细位置
				if (result.getPoiList() != null && !result.getPoiList().isEmpty()) {
					et_gongsiming.setText(result.getPoiList().get(0).name);
				}
				et_gongsidizhi.setText(result.getAddress());

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onMapReady(final GoogleMap googleMap) {
		this.googleMap = googleMap;

		// 开启我的位置图层
		googleMap.setMyLocationEnabled(true);
		googleMap.getUiSettings();
		googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		googleMap.setTrafficEnabled(true);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Resolves the cached position right away so the fields fill without waiting for the
		// client connection or network updates.
		Location lastKnowLocation = getLastKnowLocation(HandLocationActivity.this);
		if (lastKnowLocation != null) {
			mCurrentLantitude = lastKnowLocation.getLatitude();
			mCurrentLongitude = lastKnowLocation.getLongitude();
			// 开启线程解析地址
			mapThread = new MapThread();
			mapThread.start();
		}
	}

	/**
	 * 此方法用是否获取最后一次获取到的定位信息
	 */
	public Location getLastKnowLocation(Context context) {
		// 通过设置条件，来选择最优的定位方式
		bestProvider = getBestProvider(context);
		Location location = null;
		// Without an enabled provider no lookup is made and null is returned.
		if (bestProvider != null) {
			// 注意添加权限
			location = locationManager.getLastKnownLocation(bestProvider);
		}

		return location;
	}

	private String getBestProvider(Context context) {
		// 实例化一个Criteria对象，用来设置定位条件
		Criteria criteria = new Criteria();
		// 精确度
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		// 设置是否具备高度拿信息
		criteria.setAltitudeRequired(false);
		// 是否具备方向的信息
		criteria.setBearingRequired(false);
		// 设置是否要有费用
		criteria.setCostAllowed(false);
		// 设置电力消耗等级
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// With enabledOnly set to true only enabled providers are considered, so this returns null
		// when none is enabled.
		return locationManager.getBestProvider(criteria, true);
	}

	@Override
	protected void onPause() {
		if (isenglish) {
			// Removes the network updates registered in onResume, keeping the two calls paired.
			locationManager.removeUpdates(this);
		}
		if (mMapView != null) {
			// 退出的时候把地图也停掉
			mMapView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// 谷歌服务获取位置,如果是在国内就使用百度GPS定位
		if (isenglish) {
			try {
				locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				// Updates come at most every 2000 ms or 10 m to onLocationChanged; any exception,
				// such as a refused permission, is printed and leaves no updates running.
				locationManager.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 2000L, 10.0f, (LocationListener) this);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (mMapView != null) {
			mMapView.onResume();
		}
		super.onResume();
	}

	/**
	 * The view serves only as the Snackbar anchor if a rationale must be shown.
	 */
	private void checkPermissions(final View view) {
		// Check if the location, storage and phone permissions are already available.
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			// Permissions have already been granted.
			setMap();

		} else {
			// Permissions have not been granted yet.
			requestMissingPermissions(view);
		}
	}

	/**
	 * Sets up the Baidu location layer, client, SDK receiver and orientation listener; it must run
	 * at most once, after permissions are granted.
	 */
	public void setMap() {
		mBaiduMap = mMapView.getMap();

		// 開啟定位圖層
		mBaiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(this.getApplicationContext());
		// 注册监听函数
		locationClient.registerLocationListener(myLocationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 是否打开GPS
		// bd09ll is Baidu's latitude/longitude system, matching the Baidu map so the fix can be
		// drawn without conversion.
		option.setCoorType("bd09ll");// 设置返回值的坐标类型。
		// Asks for a fix every 1000 ms, though the listener stops the client after the first one
		// it uses.
		option.setScanSpan(1000);
		// 设置发起定位请求的间隔，单位ms
		locationClient.setLocOption(option);

		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("permission check ok");
		iFilter.addAction("permission check error");
		iFilter.addAction("network error");
		// 注册 SDK 广播监听者
		mReceiver = new SDKReceiver();
		// Unregistered in onDestroy, which checks mReceiver for this reason.
		registerReceiver(mReceiver, iFilter);

		initOritationListener();
		mBaiduMap.setMyLocationEnabled(true);// 开启定位功能
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
		// Must follow initOritationListener, which creates the listener.
		myOrientationListener.start();
		// 返回的定位结果在BDLocationListener中

	}

	// 初始化方向监听
	private void initOritationListener() {
		myOrientationListener = new MapOrientationListener(
				getApplicationContext());
		myOrientationListener
				.setOnOrientationListener(new MapOrientationListener.OnOrientationListener() {
					@Override
					public void onOrientationChanged(float x) {

						// Each change redraws the marker with the new heading at the stored
						// position and accuracy, so before the first fix it sits at 0.0, 0.0.
						mXDirection = (int) x;
						// 1 构造定位数据
						MyLocationData locData = new MyLocationData.Builder()
								.accuracy(mCurrentAccracy)
								// 此处设置开发者获取到的方向信息，顺时针0-360
								.direction(mXDirection)//
								.latitude(mCurrentLantitude).//
								longitude(mCurrentLongitude).build();
						// 2 设置定位数据
						mBaiduMap.setMyLocationData(locData);
						// 3 设置自定义的图标
						BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
								.fromResource(R.mipmap.navi_map_gps_locked);
						MyLocationConfiguration config = new MyLocationConfiguration(
								mCurrentMode, true, mCurrentMarker);
						mBaiduMap.setMyLocationConfigeration(config);
					}
				});

	}

	/**
	 * Connects only when the client was built, that is on the "en-us" path.
	 */
	public void connect() {
		if (mGoogleApiClient != null) {
			mGoogleApiClient.connect();
		}
	}

	// //-----------------------gogle地图的监听方法--------------------------------
	@Override
	public void onConnected(Bundle bundle) {

		// 调用FusedLocationApi的getLastLocation,获取到最近的位置信息
		mLastLocation = LocationServices.FusedLocationApi
				.getLastLocation(mGoogleApiClient);

		// 判断当前位置和地图是否存在,不存在return
		if (mLastLocation != null && googleMap != null) {

			// Runs only when both the fused last location and the map exist, then moves the camera
			// to zoom 13 and drops a marker.
			mCurrentLongitude = mLastLocation.getLongitude();
			mCurrentLantitude = mLastLocation.getLatitude();

			final com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(
					mCurrentLantitude, mCurrentLongitude);
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
			googleMap.addMarker(new MarkerOptions().position(latLng));

		}
	}

	/**
	 * Receives the network-provider updates requested in onResume.
	 */
	public void onLocationChanged(Location location) {
		if (location != null) {
			updateToNewLocation(location);
		}
	}

	public void startLocation() {
		mGoogleApiClient.isConnected();
	}

	private void updateToNewLocation(Location location) {
		com.google.android.gms.maps.model.LatLng latLng;
		if (location != null) {
			double latitude = location.getLatitude(); // 维度
			double longitude = location.getLongitude(); // 经度
			GeoPoint markerGeoPoint = new GeoPoint(
					(int) location.getLatitude() * 1000000,
					(int) location.getLongitude() * 1000000);
			latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
			if (googleMap != null) {
				// Only moves the camera, at zoom 14; it adds no marker and does not geocode again.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
			}
		} else {
			Toast.makeText(this, getString(R.string.Unable), android.widget.Toast.LENGTH_SHORT)
					.show();
		}
	}

	private void createLocationRequest() {
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
	}
	// //-----------------------end gogle地图的监听方法--------------------------------

	// 创建请求
	private void requestMissingPermissions(final View view) {
		// When none of the four permissions calls for a rationale, the request is made directly;
		// otherwise a Snackbar waits for the user to tap its action first.
		if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				&& !ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.ACCESS_FINE_LOCATION)
				&& !ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)
				&& !ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.READ_PHONE_STATE)) {
			// Permissions have not been granted yet. Request them
			// directly.
			ActivityCompat.requestPermissions(this, PERMISSIONS,
					REQUEST_PERMISSIONS);
		} else {
			Snackbar.make(view, "permission_contacts_rationale",
					Snackbar.LENGTH_INDEFINITE)
					.setAction("ok", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							ActivityCompat.requestPermissions(HandLocationActivity.this,
									PERMISSIONS, REQUEST_PERMISSIONS);
						}
					}).show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Acts only on its own request code, only while the map is not yet set up, and not when
		// the result is empty, as it is when the request is cancelled.
		if (requestCode == REQUEST_PERMISSIONS && locationClient == null && mMapView != null && grantResults.length > 0) {
			for (int grant : grantResults) {
				// One denied permission ends the method, leaving the Baidu map without a location
				// client.
				if (grant != PackageManager.PERMISSION_GRANTED) {
					return;
				}
			}
			setMap();
		}
	}

	/*
	 * 解析当前坐标地址的线程
	 */
	class MapThread extends Thread {
		@Override
		public void run() {
			super.run();
			// The coordinates are passed as strings, so MessageFormat keeps their full precision
			// and writes no locale's separators into the URL.
			String url = MessageFormat.format(mapUriStr, String.valueOf(mCurrentLantitude),
					String.valueOf(mCurrentLongitude));
			HttpGet getMethod = new HttpGet(url);
			HttpClient httpClient = new DefaultHttpClient();
			try {
				httpResponse = httpClient.execute(getMethod);
				httpEntity = httpResponse.getEntity();
				BufferedReader bufferedReader = new BufferedReader(
						new InputStreamReader(httpEntity.getContent()));
				String line;
				// Reset so each run starts from an empty body instead of appending to the previous
				// response.
				result = "";
				while ((line = bufferedReader.readLine()) != null) {
					result = result + line;
				}
				// Parses the whole body with fastjson into GoogleAddress.
				GoogleAddress googleAddress = JSON.parseObject(result,
						GoogleAddress.class);
				// Uses only the first result; an empty results list throws, the catch below prints
				// it and no event is posted.
				address = googleAddress.getResults().get(0)
						.getFormatted_address();
				// Posted from this worker thread; EventBus hands it to onEventMainThread on the
				// main thread, which fills the two fields.
				EventBus.getDefault().post(
						new AddresssEvent(address, googleAddress.getResults()
								.get(0).getAddress_components().get(0)
								.getShort_name()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Response body as built by the latest MapThread run.
	 */
	String result = "";


}
