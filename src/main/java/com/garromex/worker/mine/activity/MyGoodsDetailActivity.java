/*
 * Shows one of the user's own second-hand goods, whose id comes from the "goodsId" extra (0 if
 * absent). The static activity field holds the latest instance, so close() can finish it from
 * anywhere. onDestroy clears that field only while it still points to this instance. onNewIntent
 * reads the new id and reloads. A successful detail reply fills the image banner, the data-bound
 * views and the property row, and stores the main picture that sharing uses.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityMyGoodsDetailBinding;
import com.garromex.worker.home.adapter.GoodsPropertyAdapter;
import com.garromex.worker.home.bean.GoodsDetailBean;
import com.garromex.worker.materiel.adapter.GoodsBannerAdapter;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.activity.PreviewImageActivity;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

public class MyGoodsDetailActivity extends BaseActivity {

    /**
     * Static handle to the latest shown instance, set in initView, read by close() and cleared in
     * onDestroy.
     */
    public static MyGoodsDetailActivity activity;

    private final String TAG = "GoodsDetailActivity";

    private ActivityMyGoodsDetailBinding binding;

    private int goodsId;

    private GoodsPropertyAdapter propertyAdapter;

    private String mainPic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_goods_detail;
    }

    @Override
    protected void initView() {
        binding = (ActivityMyGoodsDetailBinding) parents;

        goodsId = getIntent().getIntExtra("goodsId", 0);
        activity=this;

        initProperty();
        getGoodsDetail();
    }

    /**
     * Finishes whatever instance the static field holds, if any.
     */
    public static void close(){
        if(activity!=null){
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance being destroyed late from clearing the reference to a
        // newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Runs when an existing instance receives a new intent; the id is read from that intent and
     * the details reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        goodsId = intent.getIntExtra("goodsId", 0);

        getGoodsDetail();
    }

    private void initProperty() {
        propertyAdapter = new GoodsPropertyAdapter();
        // Properties scroll in one horizontal row.
        binding.rvProperty.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvProperty.setAdapter(propertyAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());

        //编辑二手商品
        binding.rlEdit.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditGoodsActivity.class);
            intent.putExtra("goodsId", goodsId);
            startActivity(intent);

            ArmsUtil.jump(this);
            // After the editor starts, this detail screen is finished, so going back from editing
            // does not return to details that may be out of date.
            close();
        });

        //分享
        binding.tvShare.setOnClickListener(v -> {
            shareGoodsToWx();
        });
    }

    private void shareGoodsToWx() {
        //分享二手商品
        String path = "/pages/mall/mallDetails?id=" + goodsId;
        ArmsUtil.shareProgramToWx(this, mainPic, path);
    }

    private void getGoodsDetail() {
        //二手商品详情
        RequestParams params = new RequestParams();
        params.put("id", goodsId);

        HttpClient.get(MRequest.get(UrlUtil.MY_GOODS_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取二手商品详情成功" + result.toString());
                GoodsDetailBean goodsDetailBean = JSON.parseObject(result.toString(), GoodsDetailBean.class);
                if (goodsDetailBean.getCode() == 0) {
                    initBanner(goodsDetailBean.getData().getSliderPicUrls());
                    binding.setGoods(goodsDetailBean.getData());
                    // Applies the new goods to the bound views now instead of at the next frame.
                    binding.executePendingBindings();
                    propertyAdapter.setList(goodsDetailBean.getData().getProperties());

                    mainPic = goodsDetailBean.getData().getPicUrl();
                }
            }

            @Override
            public void onFailure(Object error) {
                L.d(TAG, "获取二手商品详情失败" + error.toString());
            }
        }));
    }

    /**
     * A new banner adapter is built for each detail load, so a reload from onNewIntent replaces
     * the old images.
     */
    private void initBanner(final List<String> banner) {
        GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(banner, this);

        binding.banner.setAdapter(bannerAdapter);

        //图片点击预览
        bannerAdapter.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(this, PreviewImageActivity.class);
            // The preview screen receives the whole picture list as JSON plus the tapped position,
            // so it can page through all images.
            intent.putExtra("url", JSON.toJSONString(banner));
            intent.putExtra("position", position);
            startActivity(intent);
            ArmsUtil.jump(this);
        });
    }
}
