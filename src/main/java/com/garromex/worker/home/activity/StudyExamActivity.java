/*
 * Runs a two-step flow, training then exam, in a ViewPager2 the user cannot swipe. The course id
 * and learning status from the intent (each 0 if absent) are given to the fragments when they are
 * built. When the training fragment reports that the user has started, the pager moves to the exam
 * page and the step indicator marks step one done. Submitting the exam opens the result screen.
 * Leaving by either back path sets result code 1.
 */
package com.garromex.worker.home.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityStudyExamBinding;
import com.garromex.worker.home.fragment.TakeExamFragment;
import com.garromex.worker.home.fragment.TrainingFragment;
import com.garromex.worker.util.ArmsUtil;

import java.util.ArrayList;

/**
 * @Description: 学习和考试页面
 */
public class StudyExamActivity extends BaseActivity {
    private ActivityStudyExamBinding binding;
    private int id;
    private int learningStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_exam;
    }

    @Override
    protected void initView() {
        binding = (ActivityStudyExamBinding) parents;
        id = getIntent().getIntExtra("id", 0);
        learningStatus = getIntent().getIntExtra("learningStatus", 0);
        initPage();
        // The system back action is routed to exit too, so it returns the same result as the
        // on-screen back button.
        addOnBackClickListener(this::exit);
    }

    public void exit() {
        // Result code 1 is set before finishing; the launcher in TrainingCenterActivity reloads
        // required courses on any returned result.
        setResult(1);
        finish();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> exit());
    }

    private void initPage() {
        ArrayList<Fragment> mFragments = getFragments();
        // The adapter hands out the fragment instances built in advance, so the listeners attached
        // to them stay in effect.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        // Swiping is disabled, so only the training fragment's start callback can move the pager
        // to the exam.
        binding.vpVerify.setUserInputEnabled(false);
        // The offscreen limit equals the page count (2), which keeps both fragments alive while
        // the user moves between steps.
        binding.vpVerify.setOffscreenPageLimit(mFragments.size());
        binding.vpVerify.setAdapter(adapter);
    }

    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        TrainingFragment trainingFragment = new TrainingFragment(id,learningStatus);
        trainingFragment.setOnStartClickListener(() -> {
            // Index 1 is the exam fragment, because it is the second item added to the list below.
            binding.vpVerify.setCurrentItem(1);
            binding.ivStep1.setImageResource(R.drawable.icon_finish);
            binding.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.c_111111));
            binding.pbStep.setProgress(100);
        });
        TakeExamFragment takeExamFragment = new TakeExamFragment(id);
        takeExamFragment.setOnSubmitClickListener(this::submitExam);
        fragments.add(trainingFragment);
        fragments.add(takeExamFragment);
        return fragments;
    }

    private void submitExam(int count, int countTotal, String introduce) {
        Intent intent = new Intent(this, ExamResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("count", count);
        intent.putExtra("total", countTotal);
        intent.putExtra("fail", introduce);
        startActivity(intent);
        // The screen closes only when every question is correct. For example, 8 of 10 keeps it
        // open behind the result screen, so the user can come back to the exam.
        if (count == countTotal) {
            finish();
        }
        ArmsUtil.jump(this);
    }
}
