/*
 * Gives bottom-sheet dialogs the same setup as the other bases. onCreateView inflates
 * getLayoutId() through DataBindingUtil into the public parents field and returns its root.
 * onViewCreated then calls initView. As a result, subclasses can use parents only from initView
 * on.
 */
package com.garromex.worker.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for the dialogs that slide up from the bottom, with a data-binding layout.
 */
public abstract class BaseBottomFragment extends BottomSheetDialogFragment {
    // 将ViewDataBinding作为父类的成员变量，避免子类重复书写
    public ViewDataBinding parents;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定布局文件
        parents = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view is inflated with attachToRoot false, because the fragment attaches the returned
        // root itself.
        return parents.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after super, once the view exists and parents is set.
        initView();
    }

    //提供layoutID抽象方法，让子类必须去实现
    protected abstract int getLayoutId();

    //初始化view
    protected abstract void initView();
}
