/*
 * Runs the main cruising screen: a map that follows the device position and shows the current
 * speed in km/h, and a warning panel that takes over when the navigation SDK reports a camera or
 * violation facility ahead. onCreate sets up the views and calls initMapNavi, which builds the
 * map, markers and aimless navigation mode, then either checks location permissions or goes
 * straight to startLocation and requestConfig. requestConfig fetches a remote config whose ad
 * field picks no ads, the GDT ads, or the TT interstitial; closing an interstitial leads to a
 * login prompt or a pay-status check. Location updates, map touches and facility warnings share
 * the fields isNeedFollow, lastBearing and bShowSpeed. onPause tears down the location client and
 * onResume builds a new one.
 */
package net.velrinix.edog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCongestionLink;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.AGConnectUser;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.velrinix.edog.api.ApiService;
import net.velrinix.edog.model.ConfigResp;
import net.velrinix.edog.model.PayStatusResp;
import net.velrinix.edog.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the callback target handed to the navigation, location and both GDT ad
 * SDKs. Most navigation callbacks are empty; the ones with bodies are the facility-array update
 * and the two aimless-mode logging callbacks.
 */
public class MainActivity extends Activity implements AMapNaviListener, AMapLocationListener, UnifiedBannerADListener,
        UnifiedInterstitialADListener {

    /**
     * Log tag for this class's debug output; the location error branch logs under its own tag
     * instead.
     */
    public static final String TAG = "XDY";

    /**
     * Request code for the location permission request. onRequestPermissionsResult does not check
     * it and handles any result the same way.
     */
    private static final int REQUEST_PERMISSIONS = 1000;

    private MapView mapView;
    private ImageView cameraView;
    private AMap aMap;
    private TextView distanceText;
    private TextView nameText;
    private TextView speedText;
    private TextView kmhText;
    private ImageView arrowView;

    private AMapNavi aMapNavi;
    private Button btnMenu;
    private Button btnSpeed;

    private Marker myLocationMarker;

    private Marker cameraMarker;

    /**
     * At most one pending timer exists, because startTimerSomeTimeLater cancels the previous one
     * before scheduling; it turns following back on DELAY_TIME ms after the finger lifts.
     */
    private Timer needFollowTimer;
    /**
     * Volatile because the Timer thread sets it to true while the main thread reads it in
     * onLocationChanged and the touch listener clears it.
     */
    private volatile boolean isNeedFollow = true;//判断跟踪移动
    private long DELAY_TIME = 5*1000;//5秒

    /**
     * Created lazily on the first startLocation call and registered as a navigation listener once;
     * released in onDestroy.
     */
    private TTSController ttsManager = null;

    // 声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient = null;

    // 声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The dim-screen wake lock is created in onCreate, acquired in onResume and released in
     * onPause, so it is held only while the activity is in the foreground.
     */
    private PowerManager powerManager = null;
    private PowerManager.WakeLock mWakeLock = null;

    private AudioManager audioManager = null;
    private UiSettings mUiSettings;// 定义一个UiSettings对象

    /**
     * True while the speed panel is shown. A facility warning sets it to false, and it returns to
     * true once the reported facility is 20 m away or closer.
     */
    private Boolean bShowSpeed = true;
    /**
     * Heading from the last fix faster than 2 m/s. It is reused for slower fixes so the map and
     * compass keep their orientation, and it starts at 0 (north) until the first such fix.
     */
    float lastBearing = 0;

    /**
     * Time of the last back press that showed the exit toast, used by exit() for the two-second
     * double-press window.
     */
    private long exitTime = 0;
    int showAD = 0;//0: 不显示ad , 1:显示广点通ad ,其他:显示TT ad
    /**
     * Set to true by the open/show ad callbacks and to false by the close, click and
     * leave-application callbacks.
     */
    Boolean bInterstitialShowing = false;
    /**
     * 广点通banner 需要的标志
     */
    UnifiedBannerView gdtBannerAD = null;
    /**
     * Container for the GDT banner; the banner view is added to it only once, in showGDTBanner.
     */
    private ViewGroup gdtBannerView;
    /**
     * Loader for TT full-screen video ads, created in onCreate and used by showTTInterstitial.
     */
    private TTAdNative mTTInterstitial;
    /**
     * 广点通
     */
    private UnifiedInterstitialAD gdtInterstitialAD = null;

    /**
     * Signed-in user from the auth SDK, or null when nobody is signed in. It is refreshed in
     * onResume and after an interstitial closes, and its uid goes into the config and pay-status
     * requests.
     */
    private AGConnectUser userInfo;

    /**
     * Back is consumed and routed to exit(), so one press never finishes the activity; every other
     * key keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * First press shows a toast and records the time; a second press within 2000 ms finishes the
     * activity and ends the process. Example: presses at t=10000 and t=11500 differ by 1500 ms and
     * exit, while t=13000 after t=10000 differs by 3000 ms and only shows the toast again.
     */
    public void exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The auth instance is checked for null before asking for the current user; userInfo stays
        // null when there is no user.
        if(AGConnectAuth.getInstance() != null){
            userInfo = AGConnectAuth.getInstance().getCurrentUser();
        }

        // These privacy calls for the map, location and navigation SDKs run before initMapNavi
        // creates any of their objects.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        NaviSetting.updatePrivacyShow(this,true,true);
        NaviSetting.updatePrivacyAgree(this,true);
        AMapUtilCoreApi.setCollectInfoEnable(false);
        AMapUtilCoreApi.setCollectIPEnable(false);

        // Analytics must be initialised here, because onResume and onPause report to
        // MobclickAgent.
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);

        mapView = findViewById(R.id.mapView);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);

        cameraView = findViewById(R.id.camera);
        distanceText = findViewById(R.id.textViewDistance);
        nameText = findViewById(R.id.textViewName);
        speedText = findViewById(R.id.textViewSpeed);
        kmhText = findViewById(R.id.textViewKMH);
        arrowView = findViewById(R.id.arrowView);

        btnMenu = findViewById(R.id.btnMenu);
        btnSpeed = findViewById(R.id.btnSpeed);
        gdtBannerView = findViewById(R.id.GDTbannerView);
        // The ad loader is bound to this activity, which later hosts the full-screen video.
        mTTInterstitial = TTAdManagerHolder.get().createAdNative(MainActivity.this);

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is only created here; acquire and release are paired in onResume and
        // onPause.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"My Lock");

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // 获取系统最大音量并设置到当前音量
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Raises the music stream to its maximum volume on every launch, without showing a volume
        // UI (flags 0).
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        showToast("请在驾车过程中使用本系统");
        //初始化地图控制器对象
        try {
            // A failure here is only logged; the rest of onCreate still completes.
            initMapNavi();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user id (empty when not signed in), app version and channel. The response's ad
     * value picks the ad path: 0 shows none, 1 the GDT banner and interstitial, and any other
     * value the TT path. A failed call also takes the TT path.
     */
    public void requestConfig(){
        String version = CommonUtils.getVersion();
        String channel = CommonUtils.getChannelName();
        String userId = "";
        if(userInfo != null){
            userId = userInfo.getUid();
        }

        ApiService.getInstance().getConfig(userId,version,channel).enqueue(new Callback<ConfigResp>() {

            @Override
            public void onResponse(Call<ConfigResp> call, Response<ConfigResp> response) {
                // An HTTP error status has no body: it is handled as a failed request.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The config is kept in a static field on BaseApplication, and its ad value is
                // copied into showAD.
                BaseApplication.config = response.body().config;
                showAD = BaseApplication.config.ad;
                if(BaseApplication.config.ad ==0){
                    Log.d(TAG,"不显示广告");
                } else if(BaseApplication.config.ad ==1){
                    Log.d(TAG,"gdt-ad");
                    showGDTAD();
                } else {
                    Log.d(TAG,"TT-ad");
                    showTTAD();
                }

            }
            @Override
            public void onFailure(Call<ConfigResp> call, Throwable t) {
                t.printStackTrace();
                Log.d(TAG, "接口报错");
                // With no config, the TT path runs anyway, so the banner and possibly the TT
                // interstitial still appear.
                showTTAD();
            }
        });

    }

    /**
     * The dialog cannot be cancelled, so the user has to pick a button. Agree shows the tip
     * overlay and requests the permissions that checkPermission found missing; Cancel only loads
     * the config and never starts location.
     */
    public void showPermissionAlert(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请同意获取定位权限，否则无法使用智能巡航功能");
        builder.setCancelable(false);
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAlert();
                // mPermissionList was filled by checkPermission just before this dialog was shown.
                String [] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
                ActivityCompat.requestPermissions(MainActivity.this, permissions, REQUEST_PERMISSIONS);
            }
        });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestConfig();
                    }
                });

        builder.show();
    }

    public void onBtnMenuClick(View view) {
        startActivity(new Intent(this,SettingActivity.class));
    }
    /**
     * Turns map following back on at once, without cancelling a pending follow timer. On Android M
     * and later it rechecks permissions every time, with no hourly limit, so it can also rerun
     * requestConfig and its ads.
     */
    public void onBtnLocationClick(View view){
        isNeedFollow = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            startLocation();
            requestConfig();
        }
    }
    /**
     * Saves the current minute stamp on every call, then compares it with the stamp saved by the
     * previous call. It returns false only when both calls fall in the same clock minute and the
     * channel is OPPO, xiaomi, VIVO or honor. Example: a previous stamp of 10:05 and a call at
     * 10:05:40 on the OPPO channel returns false; on any other channel it returns true.
     */
    public boolean canShowInterstitial(){
        SharedPreferences preferences = getSharedPreferences("data", Activity.MODE_PRIVATE);
        String show_date =  preferences.getString("interstitial_show_date", "");
        // Minute precision: calls in the same clock minute produce equal strings.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String cur_date = formatter.format(curDate);
        Log.d(TAG,"canShowInterstitial当前日期时间:"+ cur_date);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("interstitial_show_date",cur_date );
        editor.apply();
        String channel = AnalyticsConfig.getChannel(getApplicationContext());
        if(show_date.equals(cur_date)){
            if(channel.equals("OPPO") || channel.equals("xiaomi") || channel.equals("VIVO") || channel.equals("honor")){
                return false;
            }else{
                return true;
            }
        }else {
            return true;
        }
    }
    /**
     * The GDT path shows the banner and loads the interstitial with no canShowInterstitial limit.
     */
    public void showGDTAD(){

        showGDTBanner();
        showGDTInterstitialAD();
    }

    /**
     * The banner is the GDT banner on this path too; only the interstitial comes from TT, and it
     * is limited by canShowInterstitial.
     */
    private void showTTAD(){
        showGDTBanner();

        if(canShowInterstitial()){
            showTTInterstitial();
        }
    }
    /**
     * Returns the installed versionName, or "1.0" when the package lookup throws.
     */
    public String getVersion(){
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        String version="1.0";
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
    /**
     * Set to true by the first active-download callback and reset by onIdle.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Builds a slot for the half-screen interstitial id and loads a full-screen video ad. If
     * loading fails it falls back to the GDT interstitial; if it loads, the ad is shown at once.
     */
    private void showTTInterstitial() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.BU_HALF_SCREEN_INTERSTITIAL_ID)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTInterstitial.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "loadInteractionExpressAd  error : " + i + ", " + s);
                // Fallback, so a TT load error can still end in a GDT interstitial.
                showGDTInterstitialAD();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad == null) {
                    return;
                }
                // Shown as soon as the load callback fires; the cached callbacks below only log.
                ad.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        bInterstitialShowing = true;
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "onAdVideoBarClick");
                    }

                    // A user who is not signed in gets the login prompt. Unlike the GDT close
                    // path, a signed-in user gets no pay-status check here.
                    @Override
                    public void onAdClose() {
                        bInterstitialShowing = false;
                        Log.d(TAG, "onAdClose");

                        if(AGConnectAuth.getInstance() != null){
                            userInfo = AGConnectAuth.getInstance().getCurrentUser();
                        }
                        if(userInfo == null){
                           showLoginAlert();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "onSkippedVideo");
                    }
                });

                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d(TAG, "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

            //视频缓存完成
            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "onFullScreenVideoCached");
            }

            //视频缓存完成
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(TAG, "onFullScreenVideoCached");
            }
        });
    }

    /**
     * The banner view is created and added to the container only once. Later calls, such as
     * repeated requestConfig runs, just reload it, so banners never pile up in the layout.
     */
    private void showGDTBanner() {
        if (this.gdtBannerAD == null) {
            this.gdtBannerAD = new UnifiedBannerView(this, AppConfig.GDT_BANNER_ID, this);
            this.gdtBannerView.addView(this.gdtBannerAD, getUnifiedBannerLayoutParams());
            gdtBannerAD.loadAD();
        } else {
            this.gdtBannerAD.loadAD();
        }
    }
    /**
     * Full screen width, with the height at width / 6.4, rounded. Example: 1080 px wide gives
     * 168.75, rounded to 169 px high.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
    /**
     * One interstitial object is reused and reloaded on each call; it is displayed from
     * onRenderSuccess, not here.
     */
    private void showGDTInterstitialAD() {
        if (gdtInterstitialAD == null) {
            gdtInterstitialAD = new UnifiedInterstitialAD(this, AppConfig.GDT_INTERSTITIAL_ID, this);
        }
        gdtInterstitialAD.loadAD();
    }
    /**
     * A GDT no-fill is only logged; unlike the TT error path, there is no fallback to another
     * network.
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.i(MainActivity.TAG, String.format("GDT UnifiedAD onNoAD，eCode = %d, eMsg = %s", adError.getErrorCode(), adError.getErrorMsg()));

    }
    @Override
    public void onADOpened() {
        bInterstitialShowing = true;
        Log.i(MainActivity.TAG, "GDT UnifiedAD onADOpened");
    }
    @Override
    public void onADExposure() {
        Log.i(MainActivity.TAG, "GDT UnifiedAD onADExposure");
    }
    @Override
    public void onADClicked() {
        bInterstitialShowing = false;
        Log.i(MainActivity.TAG, "GDT UnifiedAD onADClicked");
    }
    @Override
    public void onADLeftApplication() {
        bInterstitialShowing = false;
        Log.i(MainActivity.TAG, "GDT UnifiedAD onADLeftApplication");
    }

    /**
     * After the interstitial closes, the user is read again. No user leads to the login prompt; a
     * signed-in user gets the pay-status check, which can open PayActivity.
     */
    @Override
    public void onADClosed() {
        bInterstitialShowing = false;
        Log.i(MainActivity.TAG, "GDT UnifiedAD onADClosed");
        if(AGConnectAuth.getInstance() != null){
            userInfo = AGConnectAuth.getInstance().getCurrentUser();
        }
        if(userInfo == null){
            showLoginAlert();
        }else{
            getPayStatus(userInfo.getUid());
        }
    }

    /**
     * The interstitial is displayed only once it has rendered, because loadAD in
     * showGDTInterstitialAD does not show it.
     */
    @Override
    public void onRenderSuccess() {
        if (gdtInterstitialAD != null) {
            gdtInterstitialAD.show();
        }
    }
    /**
     * Zoom controls are hidden in landscape and shown in any other orientation. mUiSettings is set
     * in initMapNavi, which runs earlier from onCreate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 是否显示缩放控件
            mUiSettings.setZoomControlsEnabled(false);
        } else {
            // 是否显示缩放控件
            mUiSettings.setZoomControlsEnabled(true);
        }
    }

    /**
     * Guarded by aMap == null, so setup runs once. Aimless navigation starts before the map is set
     * up, so facility callbacks can arrive. Both markers are anchored at their centre, so each
     * icon is centred on its coordinate.
     */
    private void initMapNavi() throws AMapException {
        if (aMap == null) {
            aMapNavi = AMapNavi.getInstance(this);
            aMapNavi.startAimlessMode(3);
            aMap = this.mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            // 是否显示路况信息
            aMap.setTrafficEnabled(true);//显示实时交通状况
            // 是否显示指南针
            mUiSettings.setCompassEnabled(true);
            // 是否显示比例尺控件
            mUiSettings.setScaleControlsEnabled(true);
            mUiSettings.setLogoBottomMargin(-50);//隐藏logo
            mUiSettings.setZoomPosition(1);//缩放按钮位置
            MarkerOptions markerOption = new MarkerOptions().anchor(0.5f,0.5f).icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.car_icon)));

            myLocationMarker = aMap.addMarker(markerOption);

            MarkerOptions cameraMarkerOption = new MarkerOptions().anchor(0.5f,0.5f).icon(BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(getResources(), R.drawable.camera_marker)));
            cameraMarker = aMap.addMarker(cameraMarkerOption);

            setMapInteractiveListener();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android M and later, permissions are checked only when the clock hour has
                // changed since the last check. Within the same hour, location and config start
                // directly, even if permissions are still missing.
                if(CanCheckedPermission()){
                    checkPermission();
                }else{
                    startLocation();
                    requestConfig();
                }
            } else {
                startLocation();
                requestConfig();
            }
        }
    }

    /**
     * Saves the current hour stamp and returns true only when it differs from the stamp saved
     * before. Example: a stored stamp of 14时 and a call at 14:40 returns false; a call at 15:02
     * returns true and stores 15时.
     */
    public boolean CanCheckedPermission(){
        SharedPreferences preferences = getSharedPreferences("data", Activity.MODE_PRIVATE);
        String date =  preferences.getString("can_checked_permission", "");
        // "HH" is the 24-hour field and there are no minutes, so each stamp covers one hour.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String cur_date = formatter.format(curDate);
        Log.d(TAG,"CanCheckedPermission:"+ cur_date);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("can_checked_permission",cur_date );
        editor.apply();
        return !date.equals(cur_date);
    }
    /**
     * The list is cleared first, so repeated calls never collect a permission twice. Only
     * permissions not yet granted are collected; if none are missing, location and config start
     * without any dialog.
     */
    private void checkPermission() {
        mPermissionList.clear();
        for (int i = 0; i < sPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, sPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(sPermissions[i]);
            }
        }
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            startLocation();
            requestConfig();
        } else {//请求权限方法
            showPermissionAlert();
        }
    }

   /**
    * Adds a translucent tip overlay at the top of the window (y 30, height 119 px) that takes
    * neither focus nor touches, and removes it after 10000 ms. The one-element array lets the
    * Runnable clear its reference, so the removal runs at most once.
    */
   public void  showAlert(){
       View contentView = LayoutInflater.from(this).inflate(R.layout.layout_tips, null);
       final WindowManager[] windowManager = {(WindowManager) getSystemService(Context.WINDOW_SERVICE)};
       if (windowManager[0] != null) {
           WindowManager.LayoutParams params = new WindowManager.LayoutParams();
           params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
           params.format = PixelFormat.TRANSLUCENT;
           params.gravity = Gravity.TOP;
           params.y = 30;
           params.height = 119;
           params.windowAnimations = R.style.popwindowAnimStyle;
           windowManager[0].addView(contentView, params);
           // Runs on the main thread, because it is called from a dialog click, so the delayed
           // removal also runs there.
           Handler handler = new Handler();
           handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   if (windowManager[0] != null) {
                       windowManager[0].removeViewImmediate(contentView);
                       windowManager[0] = null;
                   }
               }
           }, 10000);
       }

    }
    /**
     * A toast is shown for each denied permission for which the system still allows a rationale.
     * Location and config then start whatever the result, so a denial does not block the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    //告诉用户没权限，这个权限必须有

                    showToast("请允许定位存储等权限，否则无法使用");
                }
            }
        }
        startLocation();
        requestConfig();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    private void startLocation(){
        // onCreate and onResume both start location: the earlier client is destroyed first.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        try {
            // A new client on every call, with high accuracy and a 2000 ms interval; this activity
            // receives the fixes in onLocationChanged.
            mlocationClient = new AMapLocationClient(this);
        }catch(Exception e){
            e.printStackTrace();
        }
        //初始化定位参数
        try {
            mLocationOption = new AMapLocationClientOption();
        }catch(Exception e){
            e.printStackTrace();
        }
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

        // The null check keeps the TTS controller and this activity from being added as navigation
        // listeners more than once across onResume calls.
        if (ttsManager == null) {
            ttsManager = TTSController.getInstance(this);
            ttsManager.init();
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.addAMapNaviListener(ttsManager);
        }

    }
    /**
     * Only the two location permissions are requested.
     */
    String[] sPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    List<String> mPermissionList = new ArrayList<>();
    /**
     * An error code of 0 is treated as a valid fix; any other code is only logged. The car marker
     * always moves, and the camera moves only while following: zoom 17, tilt 45, with the fix's
     * bearing above 2 m/s and lastBearing otherwise.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LatLng location = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                myLocationMarker.setPosition(location);
                float speed = aMapLocation.getSpeed();
                // A negative reported speed is shown as 0.
                if(speed <= 0) speed = 0;
                float bearing = aMapLocation.getBearing();
                if(isNeedFollow){
                    CameraUpdate cameraUpdate ;
                    if(speed <= 2){
                        cameraUpdate =CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 17, 45, lastBearing));// 设置中心，缩放和倾斜度和旋转角度
                    }else{
                        cameraUpdate =CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 17, 45, bearing));// 设置中心，缩放和倾斜度和旋转角度
                        lastBearing = bearing;
                    }
                    aMap.animateCamera(cameraUpdate);
                }
                // Speed arrives in m/s and is truncated to km/h. Example: 13.9 m/s × 3.6 = 50.04,
                // shown as 50.
                int speed_km = (int)(speed*3.6);
                btnSpeed.setText(String.valueOf(speed_km));
                // While the speed panel is active, the compass turns by 360 - lastBearing (a
                // bearing of 90 rotates it to 270). During a facility warning only the rotation
                // resets, and the warning text stays.
                if(bShowSpeed){
                    distanceText.setText("");
                    nameText.setText("");
                    cameraView.setImageResource(R.drawable.compass_night);
                    cameraView.setRotation(360-lastBearing);
                    arrowView.setImageResource(R.drawable.arrow_icon);

                    speedText.setText(String.valueOf(speed_km));
                    kmhText.setText("KM/H");
                }else{
                    cameraView.setRotation(0);
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Touch-down stops following and cancels any pending restore; lift schedules following to
     * resume after DELAY_TIME. Moves in between do nothing, so the map stays where the user
     * dragged it.
     */
    private void setMapInteractiveListener() {
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch(motionEvent.getAction()){
                    case  MotionEvent.ACTION_DOWN:
                        clearTimer();
                        isNeedFollow = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        startTimerSomeTimeLater();
                        break;
                }
            }
        });
    }
    /**
     * A cancelled Timer cannot schedule again, so it is dropped here and startTimerSomeTimeLater
     * creates a new one.
     */
    private void clearTimer(){
        if(needFollowTimer != null){
            needFollowTimer.cancel();
            needFollowTimer = null;
        }
    }
    /**
     * Clearing first means only the latest finger lift counts. Example: lifts at 0 s and 3 s
     * resume following at 8 s, not at 5 s.
     */
    private void startTimerSomeTimeLater(){
        clearTimer();
        needFollowTimer = new Timer();
        needFollowTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                isNeedFollow = true;
            }
        }, DELAY_TIME);
    }
    /**
     * The map is resumed and the user read again. A signed-in user gets a pay-status check, the
     * wake lock is acquired, and startLocation rebuilds the client that onPause destroyed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //重新绘制加载地图
        mapView.onResume();
        if(AGConnectAuth.getInstance() != null){
            userInfo = AGConnectAuth.getInstance().getCurrentUser();
        }
        if(userInfo != null){
            getPayStatus(userInfo.getUid());
        }
        MobclickAgent.onResume(this);
        if (mWakeLock != null) { mWakeLock.acquire(); }
        startLocation();
    }

    /**
     * PayActivity opens only when the status is 0 and canCheckPayStatus agrees. canCheckPayStatus
     * is evaluated only after the other two conditions pass, so its stamp changes only for unpaid
     * responses. Failures are only logged.
     */
    public void getPayStatus(String userId){
        ApiService.getInstance().getPayStatus(userId).enqueue(new Callback<PayStatusResp>() {

            @Override
            public void onResponse(Call<PayStatusResp> call, Response<PayStatusResp> response) {
                PayStatusResp payStatusResp = response.body();
                //status: 0 未支付，1已支付
                if(payStatusResp!=null && payStatusResp.status == 0 && canCheckPayStatus()){
                    goPayActivity();
                }
                if(payStatusResp!=null) Log.d(TAG,"payStatusResp.status="+payStatusResp.status);
            }

            @Override
            public void onFailure(Call<PayStatusResp> call, Throwable t) {
                t.printStackTrace();
            }

        });
    }

    /**
     * Has only a confirm button, which opens LoginActivity; the dialog keeps the default
     * cancelable setting, so Back dismisses it.
     */
    public void showLoginAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("登录提示");
        builder.setMessage("登录以后使用APP完整功能");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goLoginActivity();
            }
        });
        builder.show();
    }

    public void goLoginActivity(){
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void goPayActivity(){
        startActivity(new Intent(this, PayActivity.class));
    }
    /**
     * Saves the current minute stamp and returns true only if it differs from the one saved
     * before, so PayActivity opens at most once per clock minute. Example: an onResume check at
     * 09:30:10 opens it, and an ad close at 09:30:50 does not.
     */
    public boolean canCheckPayStatus(){
        SharedPreferences preferences = getSharedPreferences("data", Activity.MODE_PRIVATE);
        String date =  preferences.getString("can_checked_pay_status", "");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String cur_date = formatter.format(curDate);

        Log.d(TAG,"canCheckPayStatus:"+ cur_date);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("can_checked_pay_status",cur_date );
        editor.apply();

        return !date.equals(cur_date);
    }

    @Override
    protected void onPause() {
        // Releases what onResume took: the wake lock and the location client. The client is
        // stopped, destroyed and set to null, so the null check in startLocation skips it next
        // time.
        super.onPause();

        //暂停地图的绘制
        mapView.onPause();
        MobclickAgent.onPause(this);
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mLocationOption.setNoLocReqCgiEnable(false);
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state is saved into the same bundle that is later passed to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the map, the TTS controller, aimless navigation with its shared navigation
     * instance, and both GDT ad objects before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        //结束地图，防止内存泄漏
        mapView.onDestroy();
        if (ttsManager != null)
            ttsManager.destroy();
        aMapNavi.stopAimlessMode();
        AMapNavi.destroy();
        // 销毁广点通广告实例
        if (gdtInterstitialAD != null) {
            gdtInterstitialAD.destroy();
        }
        if (gdtBannerAD != null) {
            gdtBannerAD.destroy();
        }

        super.onDestroy();
    }

    /**
     * The empty navigation overrides below only satisfy AMapNaviListener; this screen acts on the
     * facility-array update and logs the aimless-mode statistics and congestion.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }
    @Override
    public void onCalculateRouteFailure(int i) {
    }


    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    /**
     * Only the first facility in the array is used. Its type must be one of the listed camera or
     * violation codes, or nothing changes. The warning panel shows the distance and the label for
     * its broadcast type, and the camera marker moves to the facility, with Y read as latitude and
     * X as longitude.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

        for (AMapNaviTrafficFacilityInfo info : aMapNaviTrafficFacilityInfos) {
        }
        AMapNaviTrafficFacilityInfo info = aMapNaviTrafficFacilityInfos[0];

        // 仅对摄像头及违章类设施提示
        if(info.type==4 || info.type==5 || info.type==28
                ||info.type==29 || info.type==92 ||info.type==93
                ||info.type==94 ||info.type==100 ||info.type==101
                ||info.type==102 ){
            bShowSpeed = false;
            speedText.setText("");
            kmhText.setText("");
            LatLng location = new LatLng(info.getCoorY(),info.getCoorX());
            cameraMarker.setPosition(location);
            cameraView.setRotation(0);
            cameraView.setImageResource(R.drawable.cameras);
            distanceText.setText(getDistance(info.getDistance()));
            nameText.setText(getTrafficType(info.getBroadcastType()));
            arrowView.setImageResource(R.drawable.cameran);

            // At 20 m or less the flag goes back to true, so the next location fix replaces the
            // warning with the speed panel.
            if( info.distance <= 20){
                bShowSpeed = true;
            }
        }
    }
    /**
     * Integer division truncates kilometres. Example: 999 gives 前方999米, and 1500 gives 前方1公里.
     */
    private String getDistance(int distance){
        if (distance < 1000) {
            return "前方" + distance + "米";
        } else {
            return "前方" + distance/1000 + "公里";
        }
    }

    /**
     * Maps the broadcast type code to a display label; any code not listed gives an empty label.
     */
    private String getTrafficType( int type){
        switch (type){
            case 0 :
                return "未知道路设施";
            case 4 :
                return "测速摄像头/雷达";
            case 5 :
                return "违章摄像头";
            case 31 :
                return "禁止超车";
            case 13 :
                return "注意落石（左侧）";
            case 42 :
                return "注意右侧落石";
            case 12 :
                return "铁路道口";
            case 19 :
                return "有人看管的铁路道口";
            case 20 :
                return "无人看管的铁路道口";
            case 58 :
                return "隧道";
            case 14 :
                return "事故易发地段";
            case 15 :
                return "易滑路段";
            case 16 :
                return "村庄";
            case 18:
                return "前方学校";
            case 59 :
                return "渡口";
            case 21 :
                return "两侧变窄";
            case 36:
                return "右侧变窄";
            case 37:
                return "左侧变窄";
            case 38:
                return "窄桥";
            case 25 :
                return "连续弯路";
            case 22 :
                return "向左急弯路";
            case 23 :
                return "向右急弯路";
            case 24 :
                return "反向弯路";
            case 52 :
                return "慢行";
            case 53 :
                return "注意危险";
            case 47 :
                return "上陡坡";
            case 48 :
                return "下陡坡";
            case 49:
                return "过水路面";
            case 92:
                return "闯红灯";
            case 26 :
                return "左侧合流标识牌";
            case 27 :
                return "右侧合流标识牌";
            case 94 :
                return "非机动车道";
            case 93 :
                return "应急车道";
            case 50 :
                return "路面不平";
            case 29 :
                return "专用道摄像头";
            case 28 :
                return "监控摄像头";
            case 43 :
                return "傍山险路（左侧）";
            case 44 :
                return "傍山险路（右侧）";
            case 39 :
                return "左右绕行";
            case 40:
                return "左侧绕行";
            case 41 :
                return "右侧绕行";
            case 101 :
                return "车道违章";
            case 102 :
                return "超速违章";
            case 100 :
                return "不绑定电子眼高发地";
        }
        return  "";
    }

    private void showTTBanner() {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    /**
     * Only logs the aimless-mode distance and time; no UI changes.
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
        Log.d(TAG, "distance=" + aimLessModeStat.getAimlessModeDistance());
        Log.d(TAG, "time=" + aimLessModeStat.getAimlessModeTime());

    }

    /**
     * Logs the congestion summary, then each congestion link's status and every coordinate on that
     * link.
     */
    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        Log.d(TAG, "roadName=" + aimLessModeCongestionInfo.getRoadName());
        Log.d(TAG, "CongestionStatus=" + aimLessModeCongestionInfo.getCongestionStatus());
        Log.d(TAG, "eventLonLat=" + aimLessModeCongestionInfo.getEventLon() + "," + aimLessModeCongestionInfo.getEventLat() );
        Log.d(TAG, "length=" + aimLessModeCongestionInfo.getLength());
        Log.d(TAG, "time=" + aimLessModeCongestionInfo.getTime());
        List<AMapCongestionLink> list = aimLessModeCongestionInfo.getAmapCongestionLinks();

        for (AMapCongestionLink item : list) {
            Log.d(TAG, "status=" + item.getCongestionStatus());
            for (NaviLatLng latlng : item.getCoords()) {
                Log.d(TAG, latlng.toString());
            }
        }
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }
    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }


    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }
    @Override
    public void onPlayRing(int type) {
    }
    /**
     * This and the two GDT callbacks after it are left empty; the interstitial is shown from
     * onRenderSuccess instead.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onVideoCached() {

    }
}
