/*
 * Shows one material product, loaded by the "goodsId" extra, with a numbered banner, price, title
 * and a picture list. Both the banner and the list take the same sliderPicUrls. The loaded data is
 * kept in goods so the buy button can pass it to BuyGoodsDialog.
 */
package com.garromex.worker.materiel.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityGoodsInfoBinding;
import com.garromex.worker.materiel.adapter.GoodsBannerAdapter;
import com.garromex.worker.materiel.bean.GoodsInfoBean;
import com.garromex.worker.materiel.dialog.BuyGoodsDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.GoodsPicAdapter;
import com.garromex.worker.util.L;
import com.garromex.worker.util.NumIndicator;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

public class GoodsInfoActivity extends BaseActivity {
    private final String TAG = GoodsInfoActivity.class.getSimpleName();
    private ActivityGoodsInfoBinding binding;
    private int goodsId;
    /**
     * Stays null until the detail request returns code 0; showBuyGoodsDialog checks it before use.
     */
    private GoodsInfoBean.Data goods;
    private GoodsPicAdapter picAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected void initView() {
        binding = (ActivityGoodsInfoBinding) parents;
        goodsId = getIntent().getIntExtra("goodsId", 0);
        // The adapter is attached before the request starts, so the success callback always has an
        // adapter to fill.
        initGoodsPic();
        getGoodsInfo();
    }

    private void initGoodsPic() {
        picAdapter = new GoodsPicAdapter();
        binding.rvImg.setAdapter(picAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvBuy.setOnClickListener(v -> showBuyGoodsDialog());
    }

    private void showBuyGoodsDialog() {
        // A tap made before the detail has loaded, or after a failed load, is ignored.
        if (goods != null) {
            BuyGoodsDialog buyGoodsDialog = new BuyGoodsDialog(goods);
            if (!buyGoodsDialog.isAdded()) {
                buyGoodsDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    private void getGoodsInfo() {
        RequestParams params = new RequestParams();
        params.put("id", goodsId);
        HttpClient.get(MRequest.get(UrlUtil.SPU_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "物料商品详情获取成功" + o.toString());
                GoodsInfoBean goodsInfoBean = JSON.parseObject(o.toString(), GoodsInfoBean.class);
                if (goodsInfoBean.getCode() == 0) {
                    goods = goodsInfoBean.getData();
                    // The slider URLs feed both the banner here and picAdapter below, so the same
                    // images appear twice on screen.
                    initBanner(goodsInfoBean.getData().getSliderPicUrls());
                    // The price is shown exactly as the server sent it, after a currency sign,
                    // with no formatting.
                    binding.tvPrice.setText("￥" + goodsInfoBean.getData().getPrice());
                    binding.tvTitle.setText(goodsInfoBean.getData().getName());
                    picAdapter.setList(goodsInfoBean.getData().getSliderPicUrls());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "物料商品详情获取失败" + o.toString());
            }
        }));
    }

    private void initBanner(List<String> imgSource) {
        // The indicator is set on every call, so repeated loads each install a new NumIndicator
        // before the new adapter.
        binding.banner.setIndicator(new NumIndicator(this));
        GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(imgSource, this);
        binding.banner.setAdapter(bannerAdapter);
    }
}
