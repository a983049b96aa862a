/*
 * Edits the shop's summary through a text field with a live "n/50" counter and a save button.
 * Saving trims the input, refuses it when empty, and sends only the summary with the shop id in a
 * request built by MRequest.put. On a code 0 response the screen closes and returns to the shop
 * page, which reloads its details on resume.
 */
package com.garromex.worker.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityEditShopIntroBinding;
import com.garromex.worker.mine.bean.EditShopDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class EditShopIntroActivity extends BaseActivity {

    private final String TAG = "EditShopIntroActivity";

    private ActivityEditShopIntroBinding binding;

    /**
     * Taken from the "shopId" extra that EditShopActivity.jumpPage sets, or 0 when it is missing.
     */
    private int shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_shop_intro;
    }

    @Override
    protected void initView() {

        binding = (ActivityEditShopIntroBinding) parents;

        shopId = getIntent().getIntExtra("shopId", 0);
    }

    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(view -> {
            finish();
        });

        binding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Counts the raw, untrimmed length, including spaces that editInfo later trims
                // away; for example, "  hi " shows 5/50 but saves "hi". The watcher only updates
                // the label.
                binding.tvCount.setText(editable.length() + "/50");

            }
        });

        binding.tvSave.setOnClickListener(view -> {
            editInfo();
        });

    }


    /**
     * 编辑信息，修改简介
     */
    private void editInfo() {

        // Trimming comes before the empty check, so input made only of spaces is refused with a
        // prompt and no request is sent.
        String summary = binding.etIntro.getText().toString().trim();
        if (TextUtils.isEmpty(summary)) {
            ArmsUtil.makeText(this, "请输入小店简介");
            return;
        }

        // Shown only after validation, so the early return needs no dismiss; both callbacks below
        // close it.
        WaitDialog.show("");

        // Only the summary is set; the name and avatar are edited on other screens.
        EditShopDio dio = new EditShopDio(shopId);
        dio.setSummary(summary);

        HttpClient.get(MRequest.put(UrlUtil.EDIT_SHOP, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "名称保存成功" + o.toString());

                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(EditShopIntroActivity.this, "修改成功");
                    // Closes only on code 0; on any other code the text stays so the user can edit
                    // and save again.
                    finish();
                } else {
                    ArmsUtil.makeText(EditShopIntroActivity.this, bean.getMsg());
                }

            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "名称保存失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EditShopIntroActivity.this, "修改失败");
            }
        }));

    }
}
