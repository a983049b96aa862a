/*
 * Shows the members of one IM group, using the Tencent IM SDK, with the member count in the title,
 * and loads more members on pull-up. The SDK's paging cursor nextSeq is kept between requests.
 * page decides whether a result replaces the list or is appended, and noMore stops requests once
 * the SDK reports no next page.
 */
package com.garromex.worker.message.activity;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityAllMemberBinding;
import com.garromex.worker.message.adapter.AllMemberAdapter;
import com.garromex.worker.util.L;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class AllMemberActivity extends BaseActivity {
    private final String TAG = AllMemberActivity.class.getSimpleName();
    private ActivityAllMemberBinding binding;
    private AllMemberAdapter memberAdapter;
    private String groupId;
    /**
     * 0 requests the first page; after each successful load it holds the seq returned by the SDK
     * for the next request.
     */
    private long nextSeq = 0;
    /**
     * Stays 1 for the initial load so its result replaces the list; load-more increments it so
     * later results are appended.
     */
    private int page = 1;
    /**
     * Set once a successful load returns a next seq of 0, meaning there are no further pages.
     */
    private boolean noMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_member;
    }

    @Override
    protected void initView() {
        binding = (ActivityAllMemberBinding) parents;
        groupId = getIntent().getStringExtra("groupId");
        getGroupInfo();
        initMember();
        getAllMember();
    }

    private void getGroupInfo() {
        List<String> groupIDList = new ArrayList<>();
        groupIDList.add(groupId);
        // Only one id is requested, so the success handler reads element 0; on error the title is
        // left unchanged.
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> groupResultList) {
//获取群基础信息，查询成功
                L.d(TAG, "群资料获取成功=" + new Gson().toJson(groupResultList));
                V2TIMGroupInfo info = groupResultList.get(0).getGroupInfo();
                binding.tvTitle.setText("群成员(" + info.getMemberCount() + ")");
            }

            @Override
            public void onError(int code, String desc) {
            }

        });
    }

    private void initMember() {
        memberAdapter = new AllMemberAdapter();
        binding.rvMember.setAdapter(memberAdapter);
    }

    /**
     * Each call requests the page that starts at the current nextSeq and updates the adapter in
     * the asynchronous callback.
     */
    private void getAllMember() {
//群聊内获取群全量/分页成员信息列表
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, nextSeq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        L.d("获取失败");
                    }

                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        nextSeq = v2TIMGroupMemberInfoResult.getNextSeq();
                        // A next seq of 0 from the SDK marks the last page, so later pull-ups send
                        // no request.
                        noMore = nextSeq == 0;
                        if (page>1){
                            memberAdapter.addData(v2TIMGroupMemberInfoResult.getMemberInfoList());
                        }else {
                            memberAdapter.setList(v2TIMGroupMemberInfoResult.getMemberInfoList());
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> {
            finish();
        });
        // On a failed load page is already incremented but nextSeq is unchanged, so the next
        // pull-up asks for the same page again.
        binding.dataRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (!noMore) {
                page++;
                getAllMember();
            }
            // Called right away rather than in the callback, so the loading indicator closes
            // before the new members arrive.
            refreshLayout.finishLoadMore();
        });

    }
}
