package com.garromex.worker.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base for fragments with a data-binding layout, in the order of BaseActivity: layout, initView,
 * initData, then initEvent.
 */
public abstract class BaseFragment extends Fragment {
    // 将ViewDataBinding作为父类的成员变量，避免子类重复书写
    public ViewDataBinding parents;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定布局文件
        parents = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return parents.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();
    }

    //提供layoutID抽象方法，让子类必须去实现
    protected abstract int getLayoutId();

    //初始化view
    protected abstract void initView();

    //初始化数据
    public abstract void initData();

    //初始化事件
    public abstract void initEvent();
}
