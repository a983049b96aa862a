/*
 * Lets the user edit a nickname while a counter shows the typed length out of 12. Save reads the
 * field, trims it and rejects an empty or spaces-only name with a toast.
 */
package com.garromex.worker.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityModifyNicknameBinding;
import com.garromex.worker.util.ArmsUtil;

/**
 * description 修改昵称
 */
public class ModifyNicknameActivity extends BaseActivity {
    private ActivityModifyNicknameBinding binding;

    @Override
    protected void initView() {
        binding = (ActivityModifyNicknameBinding) parents;
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> finish());
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw, untrimmed length on every change, so typing "abc" shows "3/12".
                binding.tvCount.setText(s.length()+"/12");
            }
        });
        binding.btnSave.setOnClickListener(view -> {
            checkName();
        });
    }

    private void checkName() {
        // Trimming means a name made only of spaces is treated as empty and rejected.
        String str = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(str)){
            ArmsUtil.makeText(this, "请输入昵称");
            return;
        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }
}
