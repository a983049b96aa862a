/*
 * Binds evaluation entries: the reviewer header, the date and the optional text. A nested wrapping
 * flexbox list of score category tags comes from a comma-separated string.
 */
package com.garromex.worker.mine.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.EvaluateListBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.Arrays;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateListBean.Data.Evaluate, BaseViewHolder> {

    public EvaluateAdapter() {
        super(R.layout.item_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean.Data.Evaluate item) {
        // Anonymous entries get an empty avatar URL and a fixed name, so the reviewer's real
        // avatar and nickname are not shown.
        if (item.getIsAnonymous() == 1) {
            GlideUtil.setHeader(getContext(), "", helper.getView(R.id.iv_header));
            helper.setText(R.id.tv_name, "匿名用户");
        } else {
            GlideUtil.setHeader(getContext(), item.getAvatar(), helper.getView(R.id.iv_header));
            helper.setText(R.id.tv_name, item.getNickname());
        }
        helper.setText(R.id.tv_time, ArmsUtil.getYMD(item.getCreateTime()));
        // Empty content hides the text view entirely, so it leaves no blank gap.
        helper.setGone(R.id.tv_content, TextUtils.isEmpty(item.getContent()));
        helper.setText(R.id.tv_content, item.getContent());
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous entry's tags.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        RecyclerView rv_category = helper.getView(R.id.rv_category);
        rv_category.setLayoutManager(manager);
        EvaluateInfoAdapter evaluateInfoAdapter = new EvaluateInfoAdapter();
        rv_category.setAdapter(evaluateInfoAdapter);
        // Each comma-separated name becomes one tag. Example: "A,B,C" gives three chips that wrap
        // onto new rows when they run out of width.
        evaluateInfoAdapter.setList(Arrays.asList(item.getScoreCategoryNames().split(",")));
    }
}
