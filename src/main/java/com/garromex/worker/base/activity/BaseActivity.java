/*
 * Base screen whose onCreate sets dark status-bar text, binds the layout from getLayoutId into
 * parents, and optionally pads the root for the system bars. It then calls initView and initEvent
 * in that order and registers a back handler. Because parents is set before initView runs,
 * subclasses can cast it there. Every touch-down also closes the soft keyboard when
 * ArmsUtil.isHideInput says the touch should hide it.
 */
package com.garromex.worker.base.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.util.ArmsUtil;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {
    // 将ViewDataBinding作为父类的成员变量，避免子类重复书写
    public ViewDataBinding parents;
    /**
     * Only one listener is kept, and a later addOnBackClickListener replaces the earlier one;
     * while it is null, back finishes the activity.
     */
    private OnBackClickListener listener;

    public void addOnBackClickListener(OnBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式
        ImmersionBar.with(BaseActivity.this)
                //黑字就设置为true，白字就设置为false
                .statusBarDarkFont(true)
                .init();
        //绑定布局文件
        parents = DataBindingUtil.setContentView(this, getLayoutId());
        if (needPadding()) {
            ViewCompat.setOnApplyWindowInsetsListener(parents.getRoot(), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Only the bottom is padded, so content still draws under the status bar; a 48 px
                // navigation bar gives 48 px of bottom padding.
                v.setPadding(0, 0, 0, systemBars.bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });
        }
        //初始化控件
        initView();
        //初始化事件
        initEvent();
        //处理返回键
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The listener is read when back is pressed, so one added after onCreate still
                // applies.
                if (listener != null) {
                    listener.onBackClick();
                } else {
                    finish();
                }
            }
        });
    }

    protected boolean needPadding() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (ArmsUtil.isHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                view.clearFocus();
            }
            // Down events still go through normal dispatch after the keyboard is handled.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached when no view in the window consumed a non-down event.
        return onTouchEvent(ev);
    }

    //提供layoutID抽象方法，让子类必须去实现
    protected abstract int getLayoutId();

    //初始化view
    protected abstract void initView();

    //初始化事件
    protected abstract void initEvent();

    //点击回退事件回调
    public interface OnBackClickListener {
        void onBackClick();
    }
}
