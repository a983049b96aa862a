/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen. On start it
 * builds the POI list and map, then locates the device if location permission is held, or asks for
 * it through an explanatory dialog. A successful fix moves the camera and marker, and a
 * reverse-geocode fills cityCode and keyword before the first POI search runs. Typed searches and
 * load-more reuse the shared keyword, cityCode and page fields through suggestion(). Tapping a POI
 * row sends its adcode, address and coordinates back with result code 1 and closes the page.
 */
package com.garromex.worker.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson2.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityAddressBinding;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.List;

/**
 * description 选择地址页
 */
public class AddressActivity extends BaseActivity {
    /**
     * Filled in initView from the base class's inflated binding; every view access below goes
     * through it.
     */
    private ActivityAddressBinding binding;
    //高德地图
    private AMap aMap;

    //定位小蓝点
    private Marker marker;

    /**
     * Stays null if the AMapLocationClient constructor throws in initLocation, and is nulled again
     * in onDestroy; every use checks for null first.
     */
    private AMapLocationClient mLocationClient = null;

    //搜索区域的关键字
    private String keyword;
    //当前城市的区域码
    private String cityCode;
    /**
     * Shows search results; the click handler reads the same list back to build the returned
     * Intent.
     */
    private BaseQuickAdapter<PoiItemV2, BaseViewHolder> poiAdapter;
    //页码
    private int page = 1;

    @Override
    protected void initView() {
        // The cast only holds because getLayoutId returns R.layout.activity_address.
        binding = (ActivityAddressBinding) parents;
        //1、设置poi列表
        initPoiList();
        //2、获取地图实例
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_frag);
        // Taken from the map fragment declared in the layout; addMarker and the location listener
        // move this map's camera.
        aMap = supportMapFragment.getMap();
        //3、取消缩放控件
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //4、初始化定位
        initLocation();
        //看位置权限
        boolean isFineGranted = XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION);
        boolean isCoarseGranted = XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION);
        // Either coarse or fine permission is enough to start locating; with neither, the user
        // first sees the explanation dialog.
        if (isFineGranted || isCoarseGranted){
            //可以定位
            startLocation();
        }else {
            //弹出释义
            showPermissionIntro();
        }
    }

    /**
     * 弹出获取定位权限的说明
     */
    private void showPermissionIntro() {
        MessageDialog.show("定位权限", "获取您的位置信息需申请手机定位权限，是否前往申请?","前往申请","暂不申请")
                .setOkButton((baseDialog, v)->{
                    requestLocation();
                    // Returning false lets the dialog close after the permission request is
                    // started.
                    return false;
                });
    }

    /**
     * 请求定位权限
     */
    private void requestLocation() {
        // Asks for coarse and fine together; the granted callback starts locating whether or not
        // both were granted.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast, so the map stays unlocated and the hint
                        // keeps its previous text.
                        ArmsUtil.makeText(AddressActivity.this, "请授予定位权限");
                    }
                });
    }
    /**
     * 定位的回调接口
     */
    private final AMapLocationListener mLocationListener = location -> {
        // Null results are ignored; error code 0 marks a successful fix and any other code is
        // logged and shown as a failure hint.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                //成功获取到定位信息时，停止定位
                stopLocation();
                //获取定位信息
                LatLng locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Zoom 14 is only brief: addMarker then moves the camera again to the same point
                // at zoom 15.
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(locationLatLng, 14);
                if (aMap != null) {
                    aMap.moveCamera(update);
                }
                binding.etSearch.setHint("搜索地点");
                //添加定位标记
                addMarker(locationLatLng);
                //反Geo搜索
                getAddress(location.getLatitude(), location.getLongitude());


            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                L.d("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                binding.etSearch.setHint("定位失败，请搜索地点");
            }
        }
    };

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The client constructor can throw; the error is only printed, mLocationClient stays null
        // and startLocation then does nothing.
        try {
            //初始化client
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
            }
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 开始定位
     */
    private void startLocation() {

        // A null client means initialisation failed, and locating is silently skipped.
        if (null != mLocationClient) {
            // A fresh option object is built on every start, so the high-accuracy mode is always
            // set before startLocation.
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(option);
            // 启动定位
            mLocationClient.startLocation();
        }
    }
    /**
     * 停止定位
     */
    private void stopLocation() {
        //停止定位
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }

    }
    /**
     * 初始化poi列表
     */
    private void initPoiList() {
        // PoiAdapter is typed on the server's search results, so the AMap POIs get a row adapter of
        // their own over the same item_poi layout: name and address.
        poiAdapter = new BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_poi) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItemV2 item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_address, item.getSnippet());
            }
        };
        binding.rvPoint.setAdapter(poiAdapter);
        // Builds the result from the tapped POI: adcode as areaId, its snippet as address, and
        // longitude and latitude turned into strings.
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PoiItemV2> data = poiAdapter.getData();
            Intent intent = new Intent();
            intent.putExtra("areaId",data.get(position).getAdCode());
            intent.putExtra("address",data.get(position).getSnippet());
            intent.putExtra("longitude",String.valueOf(data.get(position).getLatLonPoint().getLongitude()));
            intent.putExtra("latitude",String.valueOf(data.get(position).getLatLonPoint().getLatitude()));
            // Result code 1 is the value the caller receives before this page closes.
            setResult(1,intent);
            finish();
        });
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        /*******************输入联想词**************************/
        //回车
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a search; returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                keyword = v.getText().toString().trim();
                startSearchPoi();
                return true;
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text; clearing the field to empty
                // hides it again through this same callback.
                if (TextUtils.isEmpty(s.toString())){
                    binding.ibClear.setVisibility(View.GONE);
                }else {
                    binding.ibClear.setVisibility(View.VISIBLE);
                }

            }
        });
        //清除输入框
        binding.ibClear.setOnClickListener(view -> binding.etSearch.setText(""));
        //点击搜索
        binding.tvSearch.setOnClickListener(view -> {
            // Takes the trimmed text, so input with only spaces counts as empty in startSearchPoi.
            keyword = binding.etSearch.getText().toString().trim();
            startSearchPoi();
        });
        binding.poiRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and rolled back only if the search cannot be
            // created. finishLoadMore runs right away, not when results arrive.
            page++;
            suggestion();
            refreshLayout.finishLoadMore();
        });
        binding.tvConfirm.setOnClickListener(view -> {
        });
    }

    /**
     * 开始搜索poi点
     */
    private void startSearchPoi() {
        // An empty keyword shows a toast and sends no request, leaving the current list in place.
        if (TextUtils.isEmpty(keyword)){
            ArmsUtil.makeText(this, "请输入搜索词");
            return;
        }
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        // Resetting to page 1 makes the reply replace the list and move the marker instead of
        // appending.
        page = 1;
        suggestion();
    }

    /**
     * 获取当前地点的地址
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void getAddress(double latitude, double longitude) {

        try {
            //关键点：把定位到的经纬度传递到这里，进行逆地理编码
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    L.d("错误码i="+i,JSON.toJSONString(regeocodeResult));
                    // Any failure code, missing result or missing address ends here, so cityCode
                    // and keyword keep their old values and no search runs.
                    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                            || regeocodeResult.getRegeocodeAddress() == null) {
                        return;
                    }
                    //poiSearch里面的参数cityCode，可以传区域码也可以传城市名字符串
                    String cityCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                    // The field gets the city name, or the adcode when the city name is empty.
                    // The next query scopes itself by this value.
                    String city = regeocodeResult.getRegeocodeAddress().getCity();
                    AddressActivity.this.cityCode = TextUtils.isEmpty(city) ? cityCode : city;
                    // The formatted address becomes the first search keyword, so the list opens
                    // with places matching the located address.
                    keyword = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    suggestion();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });

            // Reverse-geocodes the fix within radius 20, with the coordinates given in the AMap
            // system.
            RegeocodeQuery query = new RegeocodeQuery((new LatLonPoint(latitude, longitude)), 20, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            L.d("错误码", e.toString());
        }
    }


    private void suggestion() {
        try {
            // Searches the shared keyword with no type filter inside cityCode, which may be null
            // if the reverse-geocode has not succeeded yet.
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", cityCode);
            query.setPageSize(20);
            // With 20 results per page, page 3 asks for results 41 to 60.
            query.setPageNum(page);
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(this, query);
            poiSearchV2.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
                    L.d("搜索结果",JSON.toJSONString(poiResultV2)+",code="+i);
                    // An empty result leaves the list unchanged and does not lower page.
                    if (poiResultV2 != null && !poiResultV2.getPois().isEmpty()){
                        // Page is read when the reply arrives, not when the request was sent, so
                        // it decides between appending and replacing at that moment.
                        if (page > 1){
                            poiAdapter.addData(poiResultV2.getPois());
                        }else {
                            // On a first page the marker and camera jump to the first result.
                            LatLng latLng = new LatLng(poiResultV2.getPois().get(0).getLatLonPoint().getLatitude(), poiResultV2.getPois().get(0).getLatLonPoint().getLongitude());
                            //搜索完成后，也自动更新地图定位
                            addMarker(latLng);
                            poiAdapter.setList(poiResultV2.getPois());
                        }

                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

                }
            });


            poiSearchV2.searchPOIAsyn();

        } catch (AMapException e) {
            L.d("错误码", e.toString());
            // Only load-more pages are rolled back; page 1 never drops below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * 添加定位小蓝点
     * @param locationLatLng 定位的经纬度
     */
    private void addMarker(LatLng locationLatLng) {

        // Removing the old marker keeps at most one location marker on the map.
        if (marker != null) {
            marker.remove();
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 15));
        MarkerOptions options = new MarkerOptions();
        options.position(locationLatLng);
        options.infoWindowEnable(false);
        // Uses the app's location icon with the info window disabled, so tapping the marker opens
        // no popup.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location)));

        marker = aMap.addMarker(options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client before the activity is torn down, then nulls it
        // so later null checks skip it.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


}
