/*
 * Lets the user pick a province, city and district from a three-level picker filled from the
 * area-list endpoint, then search places inside the chosen city and pick one. The area list is
 * requested 100 ms after initView, and again if the area field is tapped while the list is still
 * empty; parseData fills three parallel nested lists once and opens the picker, whose callback
 * sets cityId and areaId. Searching needs a nonzero cityId and a keyword, and searchSeq/shownSeq
 * tag requests so that late responses from an older search are dropped. Tapping a result either
 * returns it to the caller (from == 0) or posts it to the modify-address endpoint.
 */
package com.garromex.worker.login.activity;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.view.OptionsPickerView;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivitySelectAddressBinding;
import com.garromex.worker.login.bean.AddressSearchDio;
import com.garromex.worker.login.bean.AreaBean;
import com.garromex.worker.login.bean.AreaCityBean;
import com.garromex.worker.login.bean.AreaListBean;
import com.garromex.worker.login.bean.SearchAddressBean;
import com.garromex.worker.mine.adapter.PoiAdapter;
import com.garromex.worker.mine.bean.ModifyAddressDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity {

    private final String TAG = SelectAddressActivity.class.getSimpleName();
    private ActivitySelectAddressBinding binding;
    private PoiAdapter poiAdapter;
    /**
     * cityId stays 0 until a city is picked, and the search button refuses to run while it is 0;
     * from is the intent's "from" extra (default 0) and chooses between returning a result and
     * saving on the server; index is the offset sent with the next search request.
     */
    private int cityId, from, index = 0;
    /**
     * searchSeq counts new searches (offset 0) and shownSeq records which search's results are in
     * the list; they differ while a new search is pending or has failed, and load-more is blocked
     * in that state.
     */
    private int searchSeq, shownSeq;
    private String areaId, keyword;
    /**
     * Not final because parseData replaces it with the server list; the three lists are parallel:
     * options2Items.get(i) holds the cities of province i and options3Items.get(i).get(j) the
     * districts of city j of that province.
     */
    private List<AreaListBean.Data> options1Items = new ArrayList<>(); //省
    private final List<List<AreaCityBean>> options2Items = new ArrayList<>(); //市
    private final List<List<List<AreaBean>>> options3Items = new ArrayList<>(); //区

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        binding = (ActivitySelectAddressBinding) parents;
        from = getIntent().getIntExtra("from", 0);
        initAddress();
        // parseData opens the picker as soon as this delayed request succeeds, so the user is
        // asked for an area right away.
        binding.llParent.postDelayed(this::getAreaList, 100);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles the clear button and the search button's look; typing never starts
                // a search.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ibClear.setVisibility(View.GONE);
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_eefcde_6);
                    binding.tvSearch.setTextColor(ContextCompat.getColor(SelectAddressActivity.this, R.color.c_BEBFBA));
                } else {
                    binding.ibClear.setVisibility(View.VISIBLE);
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_c5e861_6);
                    binding.tvSearch.setTextColor(ContextCompat.getColor(SelectAddressActivity.this, R.color.c_111111));
                }
            }
        });

        binding.ibClear.setOnClickListener(v -> binding.etSearch.setText(""));

        binding.tvSearch.setOnClickListener(v -> {
            if (cityId == 0) {
                ArmsUtil.makeText(this, "请先选择城市，再搜索地址");
                return;
            }
            // Kept in a field because load-more reuses it; trimmed, so input made only of spaces
            // counts as empty.
            keyword = binding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ArmsUtil.makeText(this, "请输入搜索关键词");
                return;
            }
            // Offset 0 makes searchAddress treat this as a new search: it bumps searchSeq and
            // replaces the list instead of appending.
            index = 0;
            searchAddress();
        });

        binding.addressRefresh.setOnLoadMoreListener(refreshLayout -> {
            // No keyword means no search has run yet, and unequal sequences mean the newest search
            // has not shown results, so an offset taken from the current list would be paired with
            // the wrong keyword.
            if (TextUtils.isEmpty(keyword) || shownSeq != searchSeq) {
                refreshLayout.finishLoadMore();
                return;
            }
            // The offset is the number of items already shown, e.g. 10 results on screen gives a
            // request with offset 10; finishLoadMore is called at once, not when the response
            // arrives.
            index = poiAdapter.getData().size();
            searchAddress();
            refreshLayout.finishLoadMore();
        });

        // A failed or still-pending area request leaves the list empty, so tapping retries the
        // fetch, and parseData opens the picker on success.
        binding.tvArea.setOnClickListener(v -> {
            if (options1Items.isEmpty()) {
                getAreaList();
                return;
            }
            showAreaPicker();
        });
    }

    //初始化地址列表
    private void initAddress() {
        poiAdapter = new PoiAdapter();
        binding.rvAddress.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SearchAddressBean.Data.Pois> data = poiAdapter.getData();
            // Expects "longitude,latitude"; with fewer than two parts the coordinates are left out
            // of the intent or passed as null below.
            String[] lonlat = data.get(position).getLonlat().split(",");
            // The county code replaces areaId only when present and different from the city code,
            // with its first three characters dropped (the same length as the prefix searchAddress
            // adds to cityId); otherwise areaId keeps the value set by the picker.
            if (!TextUtils.isEmpty(data.get(position).getCountyCode()) &&
                    !data.get(position).getCountyCode().equals(data.get(position).getCityCode()))
                areaId = data.get(position).getCountyCode().substring(3);
            if (from == 0) {
                Intent intent = new Intent();
                intent.putExtra("areaId", areaId);
                intent.putExtra("address", data.get(position).getName());
                if (lonlat.length > 1) {
                    intent.putExtra("longitude", lonlat[0]);
                    intent.putExtra("latitude", lonlat[1]);
                }
                // Result code 1 with areaId, address and, when available, longitude and latitude
                // extras.
                setResult(1, intent);
                finish();
                return;
            }
            modifyAddress(data.get(position).getName(), lonlat.length > 1 ? lonlat[0] : null, lonlat.length > 1 ? lonlat[1] : null);
        });
    }

    //修改工作地址
    private void modifyAddress(String address, String longitude, String latitude) {
        // The wait dialog is dismissed in both callbacks; a response with a nonzero code leaves
        // the screen open with no message.
        WaitDialog.show("");
        ModifyAddressDio dio = new ModifyAddressDio(areaId, address, longitude, latitude);
        HttpClient.get(MRequest.post(UrlUtil.MODIFY_ADDRESS, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "修改工作地址成功" + o.toString());
                BaseResponseBean responseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(SelectAddressActivity.this, "修改成功");
                    // Result code 1 carries no data on this path, since the change is already
                    // saved on the server.
                    setResult(1);
                    finish();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "修改工作地址失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    //搜索地址
    private void searchAddress() {
        // Captured now because index can change before the response arrives.
        final int offset = index;
        // Only a new search bumps the sequence; load-more pages keep their search's number, so a
        // page arriving after a newer search is discarded too.
        if (offset == 0) searchSeq++;
        final int seq = searchSeq;
        // The region sent is "156" followed by cityId, e.g. cityId 42 gives "15642".
        AddressSearchDio.PostStr postStr = new AddressSearchDio.PostStr(keyword, offset, "156" + cityId);
        AddressSearchDio dio = new AddressSearchDio(postStr);
        HttpClient.get(MRequest.post(UrlUtil.ADDRESS_SEARCH, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "搜索地址成功" + o.toString());
                // Responses from a superseded search are dropped before parsing, so they can
                // neither overwrite nor append to the newer list.
                if (seq != searchSeq) return;
                SearchAddressBean responseBean = JSON.parseObject(o.toString(), SearchAddressBean.class);
                if (responseBean.getCode() == 0 && responseBean.getData().getPois() != null) {
                    // An offset above 0 is a load-more page and is appended. 0 is a new search and
                    // replaces the list.
                    if (offset > 0) {
                        poiAdapter.addData(responseBean.getData().getPois());
                    } else {
                        poiAdapter.setList(responseBean.getData().getPois());
                    }
                    // Set only after results are shown, which is what re-enables load-more for
                    // this search.
                    shownSeq = seq;
                }
                // Installed after the first response, so the empty layout is not shown before any
                // search has run.
                if (!poiAdapter.hasEmptyView()) {
                    poiAdapter.setEmptyView(R.layout.empty_address);
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "搜索地址失败" + o.toString());
            }
        }));
    }

    //获取地区列表
    private void getAreaList() {
        HttpClient.get(MRequest.get(UrlUtil.AREA_LIST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取地区列表成功" + o.toString());
                AreaListBean areaListBean = JSON.parseObject(o.toString(), AreaListBean.class);
                // A nonzero code does nothing; tapping the area field retries.
                if (areaListBean.getCode() == 0) {
                    parseData(areaListBean.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取地区列表失败" + o.toString());
            }
        }));
    }

    private void parseData(List<AreaListBean.Data> areaListBeanData) {
        // The delayed fetch and a tap-triggered fetch can both succeed; the second result is
        // ignored so the nested lists are not appended twice and stay aligned with options1Items.
        if (!options1Items.isEmpty()) return;
        options1Items = areaListBeanData;
        for (AreaListBean.Data data : areaListBeanData) {
            List<AreaCityBean> children = new ArrayList<>();
            List<List<AreaBean>> children1 = new ArrayList<>();
            // Each city and its district list are added in the same order, so index j means the
            // same city in options2Items and options3Items.
            for (AreaCityBean source : data.getChildren()) {
                children.add(source); //城市列表
                children1.add(source.getChildren()); //县级列表
            }
            options2Items.add(children);
            options3Items.add(children1);
        }
        showAreaPicker();
        L.d(TAG, "options2Items长度=" + options2Items.size());
    }

    private void showAreaPicker() {
        // Picker positions index the three parallel lists: cityId comes from the city level and
        // areaId from the district level as a string, and the label joins the three names with no
        // separator.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SelectAddressActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            cityId = options2Items.get(options1).get(options2).getId();
            areaId = String.valueOf(options3Items.get(options1).get(options2).get(options3).getId());
            String tx = options1Items.get(options1).getPickerViewText()
                    + options2Items.get(options1).get(options2).getName()
                    + options3Items.get(options1).get(options2).get(options3).getName();
            binding.tvArea.setText(tx);
        }).setTitleText("省份选择")
                .setItemVisibleCount(32) //设置显示的个数
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();
        // A new picker is built on every call, with the three levels linked through the parallel
        // lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

}
