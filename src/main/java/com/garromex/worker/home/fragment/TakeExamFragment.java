/*
 * Loads a page of exam questions for one course, shows them in a list, and on submit grades each
 * question and reports the result through OnSubmitClickListener. The course id travels in the
 * fragment arguments, is reread in initView, and is sent as courseId by getTrainingExam from
 * initData. checkAnswer reads the selections held by the adapter items, counts exact matches, and
 * passes that count, the item total and the wrong items serialized to JSON.
 */
package com.garromex.worker.home.fragment;

import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentTakeExamBinding;
import com.garromex.worker.home.adapter.ExamAdapter;
import com.garromex.worker.home.bean.ExamListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TakeExamFragment extends BaseFragment {
    private final String TAG = "TakeExamFragment";
    private int id;
    private FragmentTakeExamBinding binding;
    private ExamAdapter examAdapter;
    private OnSubmitClickListener listener;

    public TakeExamFragment(){ }

    /**
     * Stores the id in the arguments Bundle as well as the field, so a fragment re-created through
     * the empty constructor still gets it back in initView.
     */
    public  TakeExamFragment(int id){
        this.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    public interface OnSubmitClickListener {
        void onClick(int num, int total, String jsonList);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_take_exam;
    }

    @Override
    protected void initView() {
        binding = (FragmentTakeExamBinding) parents;
        if (getArguments() != null) id = getArguments().getInt("id");
        initExam();
    }

    private void initExam() {
        examAdapter = new ExamAdapter();
        binding.rvList.setAdapter(examAdapter);
    }

    @Override
    public void initData() {
        getTrainingExam();
    }

    @Override
    public void initEvent() {
        binding.tvSubmit.setOnClickListener(view -> {
            checkAnswer();
        });
    }

    private void checkAnswer() {
        List<ExamListBean.Data.Exam> list = examAdapter.getData();
        int num = 0;
        List<ExamListBean.Data.Exam> failList = new ArrayList<>();
        for (ExamListBean.Data.Exam bean : list) {
            // Treats selection and answer as multisets: equal sizes and, for each selected option,
            // the same count in both, so order is ignored. Example: selected [B, A] against answer
            // [A, B] passes; [A, A] against [A, B] fails, since A appears twice versus once; two
            // empty lists pass.
            boolean hasSame = bean.getSelect().size() == bean.getAnswer().size() && bean.getSelect().stream()
                    .allMatch(s -> Collections.frequency(bean.getSelect(), s) == Collections.frequency(bean.getAnswer(), s));
            if (hasSame) {
                num++;
            } else {
                failList.add(bean);
            }
        }
        L.d("答对数量=", "数量=" + num);
        listener.onClick(num, list.size(), JSON.toJSONString(failList));
    }

    private void getTrainingExam() {
        RequestParams params = new RequestParams();
        params.put("courseId", id);
        params.put("pageNo", 1);
        // Requests page 1 with a page size of 5; the total in checkAnswer is the number of items
        // the server returned for this page.
        params.put("pageSize", 5);
        HttpClient.get(MRequest.get(UrlUtil.TRAINING_EXAM, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "培训课程考题获取成功" + response.toString());
                ExamListBean bean = JSON.parseObject(response.toString(), ExamListBean.class);
                // A non-zero code or a failed request leaves the adapter as it was, so no
                // questions are added.
                if (bean.getCode() == 0) {
                    examAdapter.setList(bean.getData().getList());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "培训课程考题获取失败" + response.toString());

            }
        }));
    }
}
