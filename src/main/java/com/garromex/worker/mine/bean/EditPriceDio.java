/*
 * Wraps a list of SecondCategoryBean.Data.Category entries as goodsData. The constructor and the
 * setter store the given list reference, and the getter returns that same reference.
 */
package com.garromex.worker.mine.bean;

import com.garromex.worker.home.bean.SecondCategoryBean;

import java.util.List;

public class EditPriceDio {
    /**
     * Stays null when the no-argument constructor is used and the setter is never called.
     */
    private List<SecondCategoryBean.Data.Category> goodsData;

    public EditPriceDio() {
    }

    public EditPriceDio(List<SecondCategoryBean.Data.Category> goodsData) {
        this.goodsData = goodsData;
    }

    public List<SecondCategoryBean.Data.Category> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<SecondCategoryBean.Data.Category> goodsData) {
        this.goodsData = goodsData;
    }
}
