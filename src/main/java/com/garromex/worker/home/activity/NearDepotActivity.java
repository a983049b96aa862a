/*
 * Shows recycling depots near a position and lets the user open a depot, a follow list, an order
 * list or a support chat. The starting coordinates come from the launching intent. An area id is
 * read from MMKV or, when it is absent, derived by posting the coordinates to a reverse-geocoding
 * endpoint; that path then requests the depot list with the coordinates plus the area id. When
 * location permission is missing, the user can grant it from a tip panel. Each later network or
 * GPS fix then replaces the coordinates, re-runs geocoding and the depot request, and swaps the
 * tip for the list. The location listener is registered with the LocationManager and removed in
 * onDestroy.
 */
package com.garromex.worker.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityNearDepotBinding;
import com.garromex.worker.home.adapter.NearDepotAdapter;
import com.garromex.worker.home.bean.GeocodeBean;
import com.garromex.worker.home.bean.GeocodeDio;
import com.garromex.worker.home.bean.NearDepotBean;
import com.garromex.worker.home.bean.ServiceBean;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * @desc 附近回收站
 */
public class NearDepotActivity extends BaseActivity {
    private ActivityNearDepotBinding binding;
    private NearDepotAdapter depotAdapter;
    /**
     * Read from the "longitude" and "latitude" intent extras, 0 when an extra is missing, and
     * overwritten by every location fix.
     */
    private double longitude, latitude; //经纬度
    private final String TAG = "NearDepotActivity";
    /**
     * Empty until it is loaded from MMKV key "AREA_ID" or set from a geocoding result. It is sent
     * as-is as the areaId query value, so it stays empty when geocoding returns no county code.
     */
    private String areaId = "";
    /**
     * Created lazily by startOriginLocation and cleared in onDestroy after its updates are
     * removed.
     */
    private LocationManager locationManager;
    /**
     * Built by the instance initializer during construction, so it is already non-null when
     * startOriginLocation registers it.
     */
    private LocationListener locationListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_depot;
    }

    @Override
    protected void initView() {
        binding = (ActivityNearDepotBinding) parents;
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        // Either fine or coarse location is enough to show the list instead of the permission tip.
        boolean isFine = XXPermissions.isGrantedPermission(this, PermissionLists.getAccessFineLocationPermission());
        boolean isCoarse = XXPermissions.isGrantedPermission(this, PermissionLists.getAccessCoarseLocationPermission());
        if (isFine || isCoarse) {
            binding.llTip.setVisibility(View.GONE);
            binding.depotRefresh.setVisibility(View.VISIBLE);
        } else {
            binding.llTip.setVisibility(View.VISIBLE);
            binding.depotRefresh.setVisibility(View.GONE);
        }
        // The adapter must exist before getAreaCode or getNearDepot can deliver results into it.
        initDepot();
        areaId = MMKVUtil.getString("AREA_ID");

        // A cached area id skips reverse geocoding on later visits. The depot request still runs
        // without location permission, using the intent coordinates.
        if (TextUtils.isEmpty(areaId)) {
            getAreaCode();
        } else {
            getNearDepot();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Unregisters the listener so that no further fixes trigger network requests or view
            // updates after the activity is destroyed.
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        if (locationListener != null) {
            locationListener = null;
        }
    }

    private void initDepot() {
        depotAdapter = new NearDepotAdapter();
        binding.rvDepot.setAdapter(depotAdapter);
        // Row clicks and category clicks both open the same detail screen, keyed by the recycle
        // bin id.
        depotAdapter.setOnItemClickListener((adapter, view, position) -> jumpDetail(depotAdapter.getData().get(position).getRecycleBinId()));
        depotAdapter.setOnCategoryClickListener(recycleBinId -> jumpDetail(recycleBinId));
    }

    private void jumpDetail(int depotId) {
        Intent intent = new Intent(this, DepotDetailActivity.class);
        intent.putExtra("depotId", depotId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    private void getAreaCode() {
        // The coordinates are passed longitude first, then latitude.
        GeocodeDio.LaLng laLng = new GeocodeDio.LaLng(longitude, latitude);
        GeocodeDio geocodeDio = new GeocodeDio(laLng);
        HttpClient.post(MRequest.post(UrlUtil.GEOCODER, geocodeDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "逆地理编码成功" + o.toString());
                GeocodeBean geocodeBean = JSON.parseObject(o.toString(), GeocodeBean.class);
                // Only code 0 continues to the depot request; any other code, or a failure, leaves
                // the list as it was.
                if (geocodeBean.getCode() == 0) {
                    // The first three characters of county_code are dropped to form the area id,
                    // e.g. "ABCDEF" becomes "DEF". The result is cached so later visits skip
                    // geocoding. When county_code is empty, the previous areaId is kept and the
                    // depot request still runs.
                    if (!TextUtils.isEmpty(geocodeBean.getData().getResult().getAddressComponent().getCounty_code())) {
                        areaId = geocodeBean.getData().getResult().getAddressComponent().getCounty_code().substring(3);
                        MMKVUtil.saveString("AREA_ID", areaId);
                    }
                    getNearDepot();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "逆地理编码失败" + o.toString());
            }
        }));
    }

    private void getNearDepot() {
        RequestParams nearParams = new RequestParams();
        // Coordinates are sent as decimal strings, e.g. "0.0" when the intent had no extras and no
        // fix has arrived.
        nearParams.put("lng", String.valueOf(longitude));
        nearParams.put("lat", String.valueOf(latitude));
        nearParams.put("areaId", areaId);
        HttpClient.post(MRequest.get(UrlUtil.NEAR_DEPOT, nearParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "附近回收站获取成功" + o.toString());
                NearDepotBean nearDepotBean = JSON.parseObject(o.toString(), NearDepotBean.class);
                if (nearDepotBean.getCode() == 0) {
                    // A non-zero code keeps whatever list was shown before.
                    depotAdapter.setList(nearDepotBean.getData());
                }
                // The empty layout is attached only after the first response, so it never shows
                // while that request is still pending.
                if (!depotAdapter.hasEmptyView()) {
                    depotAdapter.setEmptyView(R.layout.empty_depot);
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "附近回收站获取失败" + o.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        // The refresh indicator closes immediately, without waiting for the request to finish.
        binding.depotRefresh.setOnRefreshListener(refreshLayout -> {
            getNearDepot();
            refreshLayout.finishRefresh();
        });
        binding.tvDetail.setOnClickListener(v -> jumpPage(MyFollowActivity.class));
        binding.ibOrder.setOnClickListener(v -> jumpPage(DeliverOrderActivity.class));
        binding.tvRequest.setOnClickListener(v -> showPermissionIntro());
        binding.tvApply.setOnClickListener(v -> getServiceInfo());
    }

    private void getServiceInfo(){
        // The wait dialog is dismissed in both onSuccess and onFailure, so it closes whichever way
        // the request ends.
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.SERVICE_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"获取客服IM_ID成功"+o.toString());
                WaitDialog.dismiss();
                ServiceBean serviceBean = new Gson().fromJson(o.toString(), ServiceBean.class);
                // Code 0 opens a chat with the returned IM user id; any other code shows the
                // server message as a toast.
                if(serviceBean.getCode()==0){
                    jumpChat(serviceBean.getData().getImUserId());
                }else {
                    ArmsUtil.makeText(NearDepotActivity.this, serviceBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"获取客服IM_ID失败"+o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void jumpChat(String userId) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    private void jumpPage(Class<?> cls) {
        startActivity(new Intent(this, cls));
        ArmsUtil.jump(this);
    }

    private void showPermissionIntro() {
        // Only the OK button starts the permission request; the other button just closes the
        // dialog.
        MessageDialog.show("定位权限", "获取您的位置信息需申请手机定位权限，是否前往申请?", "前往申请", "暂不申请").setOkButton(((baseDialog, v) -> {
            requestLocation();
            return false;
        }));
    }

    private void requestLocation() {
        XXPermissions.with(this).permission(PermissionLists.getAccessCoarseLocationPermission()).permission(PermissionLists.getAccessFineLocationPermission()).request((permissions, all) -> {
            // Location starts only when the second list passed to the callback is empty. Any entry
            // in it shows a toast, and no updates are requested.
            if (all.isEmpty()) {  //正常授权
                startOriginLocation();
            } else {
                ArmsUtil.makeText(this, "请授予定位权限");
            }
        });
    }

    private void startOriginLocation() {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        // With both the network and GPS providers disabled, no updates are requested and no message is shown.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Permission is checked again right before updates are requested; with neither fine
            // nor coarse granted, a toast is shown and the method returns.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ArmsUtil.makeText(this, "请开启手机位置服务");
                return;
            }
            // The network provider is preferred, and GPS is used only when network is disabled, so
            // only one provider is ever registered. Updates use a minimum interval of 5000 ms and
            // a minimum distance of 10 m.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
            }
        }
    }

    {
        // Runs during construction, before initView. Each fix stores the new coordinates and
        // re-runs geocoding, which overwrites the cached area id whenever a county code comes back
        // and then requests the depots. It then shows the list in place of the tip.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                L.d("定位结果", "result=" + JSON.toJSONString(location));
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                getAreaCode();
                binding.llTip.setVisibility(View.GONE);
                binding.depotRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // A disabled provider is reported by name in a toast; enabling one does nothing.
                ArmsUtil.makeText(NearDepotActivity.this, provider + "不可用");
            }
        };
    }
}
