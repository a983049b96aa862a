/*
 * Shows the required courses and a paged two-column grid of all courses. On open, both lists are
 * loaded and a result launcher is registered. Tapping a course in either list opens the exam flow
 * if the course has an exam, and the study-only screen otherwise, passing its id and learning
 * status. When the launched screen returns, only the required list is reloaded, so its progress is
 * refreshed. The grid pages through a shared counter that only load-more changes, and leaving sets
 * result code 1.
 */
package com.garromex.worker.home.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityTrainingCenterBinding;
import com.garromex.worker.home.adapter.MustTrainingAdapter;
import com.garromex.worker.home.adapter.TrainingCourseAdapter;
import com.garromex.worker.home.bean.MustTrainingBean;
import com.garromex.worker.home.bean.TrainingBean;
import com.garromex.worker.home.bean.TrainingListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

/**
 * @Description: 培训中心页面
 */
public class TrainingCenterActivity extends BaseActivity {
    private ActivityTrainingCenterBinding binding;
    private MustTrainingAdapter mustTrainingAdapter;
    private TrainingCourseAdapter courseAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Page counter for the course grid only; the required list is fetched whole, without paging.
     */
    private int page = 1;
    private final String TAG = "TrainingCenterActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_center;
    }

    @Override
    protected void initView() {
        binding = (ActivityTrainingCenterBinding) parents;
        initMustTraining();
        initCourse();
        getMustTraining();
        getTrainingList();
        // The launcher is assigned after the click listeners are set. This is fine because
        // jumpStudyExam runs only on a later tap.
        trainingIntent();
        addOnBackClickListener(this::exit);
    }

    private void trainingIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The result code and data are ignored, so any return, including a cancel,
                    // refetches the required courses. The course grid is not reloaded.
                    getMustTraining();
                });
    }

    private void initCourse() {
        courseAdapter = new TrainingCourseAdapter();
        binding.rvClass.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvClass.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TrainingBean> data = courseAdapter.getData();
            // Position indexes the adapter's current data, so the tapped row maps to the course at
            // that index.
            jumpStudyExam(data.get(position).getId(), data.get(position).isHasExam(), data.get(position).getLearningStatus());
        });
    }

    private void jumpStudyExam(int id, boolean hasExam, int learningStatus) {
        Intent intent = new Intent();
        // hasExam picks the target: StudyExamActivity when true, TrainingStudyActivity when false.
        if (hasExam) {
            intent.setClass(this, StudyExamActivity.class);
        } else {
            intent.setClass(this, TrainingStudyActivity.class);
        }
        // StudyExamActivity reads both extras; TrainingStudyActivity reads only id.
        intent.putExtra("learningStatus", learningStatus);
        intent.putExtra("id", id);
        // Started through the launcher rather than startActivity, so the return triggers the
        // refetch of required courses.
        launcher.launch(intent);
        ArmsUtil.jump(this);
    }

    private void initMustTraining() {
        mustTrainingAdapter = new MustTrainingAdapter();
        binding.rvMust.setAdapter(mustTrainingAdapter);
        mustTrainingAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TrainingBean> data = mustTrainingAdapter.getData();
            jumpStudyExam(data.get(position).getId(), data.get(position).isHasExam(), data.get(position).getLearningStatus());
        });
    }

    public void exit() {
        setResult(1);
        finish();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> exit());
        // Only load-more is wired for this layout, so page never goes back to 1 while the screen
        // is open.
        binding.dataRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getTrainingList();
            // The indicator closes right after sending, not when the page arrives.
            refreshLayout.finishLoadMore();
        });
        binding.ibRecord.setOnClickListener(view -> {
            startActivity(new Intent(this, StudyRecordActivity.class));
            ArmsUtil.jump(this);
        });
    }

    //获取必学培训课程
    private void getMustTraining() {
        HttpClient.get(MRequest.get(UrlUtil.MUST_TRAINING), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "必学培训课程获取成功" + o.toString());
                MustTrainingBean bean = JSON.parseObject(o.toString(), MustTrainingBean.class);
                if (bean.getCode() == 0) {
                    // The count comes from the size of the returned list. For example, three
                    // required courses put 3 into the title.
                    binding.tvTitle.setText("完成以下" + bean.getData().size() + "个课程，才能正常接单");
                    mustTrainingAdapter.setList(bean.getData());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "必学培训课程获取失败" + o.toString());
            }
        }));
    }

    //获取培训课程列表
    private void getTrainingList() {
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.TRAINING_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "培训课程列表获取成功" + o.toString());
                TrainingListBean bean = JSON.parseObject(o.toString(), TrainingListBean.class);
                if (bean.getCode() == 0) {
                    // Reads the live counter at response time, not the page that was sent. If
                    // load-more fires again before a response, both responses see the newer value.
                    if (page > 1) {
                        courseAdapter.addData(bean.getData().getList());
                    } else {
                        courseAdapter.setList(bean.getData().getList());
                    }
                } else if (page > 1) {
                    // Steps back so a failed page is requested again on the next load-more; page 1
                    // is never decremented.
                    page--;
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "培训课程列表获取失败" + o.toString());
                if (page > 1) {
                    page--;
                }
            }
        }));
    }
}
