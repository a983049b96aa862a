/*
 * Shows a chat group's settings screen: it loads the group's members into a four-column grid and
 * reads the group's receive option to set the notify switch, then wires buttons for the full
 * member list, clearing history and leaving the group. The isFirst flag is shared by the group
 * info request, the switch listener and the receive-option error path, so switch changes made by
 * code are not sent to the server. The hasClear flag is set when clearing history succeeds, and
 * exit then returns result code 1 to the caller.
 */
package com.garromex.worker.message.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.databinding.ActivityGroupCenterBinding;
import com.garromex.worker.message.adapter.MemberAdapter;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊-群中心
 */
public class GroupCenterActivity extends BaseActivity {

    private ActivityGroupCenterBinding binding;
    private MemberAdapter memberAdapter;
    private String groupId;
    /**
     * Stays true until the group info request completes, so the switch being set from the server does
     * not send the value straight back.
     */
    private boolean isFirst = true;
    /**
     * Set only in the success callback of clearHistory; exit reads it to decide whether to set
     * result code 1 before finishing.
     */
    private boolean hasClear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_center;
    }

    @Override
    protected void initView() {
        // The binding comes from the base class field parents, which must hold this screen's
        // binding type or the cast throws.
        binding = (ActivityGroupCenterBinding) parents;
        // Every IM call below uses this id, so if the extra is missing it stays null.
        groupId = getIntent().getStringExtra("groupId");
        initMember();
        getAllMember();
        // Until this asynchronous request calls back, isFirst stays true, so the user can toggle
        // the switch without anything being sent.
        getReceiveType();
        // This back handler and the back button in initEvent both go through exit, so the result
        // code is set the same way on either path.
        addOnBackClickListener(this::exit);
    }

    private void initMember() {
        memberAdapter = new MemberAdapter();
        // Four columns combined with the 12-member cap in getAllMember give at most three rows.
        binding.rvMember.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvMember.setAdapter(memberAdapter);
    }

    private void getAllMember() {
        // Filter 0 and sequence 0 request the first page of all members, and only that page is
        // used.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0,
                0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        // The failure is only logged, so the grid stays empty.
                        L.d("获取失败");
                    }

                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        // At most 12 members (three rows of four) are shown.
                        if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() > 12) {
                            // For example, with 15 members only indices 0 to 11 are shown.
                            memberAdapter.setList(v2TIMGroupMemberInfoResult.getMemberInfoList().subList(0, 12));
                        } else {
                            memberAdapter.setList(v2TIMGroupMemberInfoResult.getMemberInfoList());
                        }
                    }
                });
    }

    private void getReceiveType() {
        List<String> groupID_list = new ArrayList<String>();
        groupID_list.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupID_list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (!v2TIMGroupInfoResults.isEmpty()) {
                    // A receive option of 0 leaves the switch off and any other value turns it on;
                    // the listener fires but sends nothing because isFirst is still true.
                    binding.sbNotify.setChecked(v2TIMGroupInfoResults.get(0).getGroupInfo().getRecvOpt() != 0);
                }
                // Cleared once the request completes, whatever the result, so later switch
                // changes are sent.
                isFirst = false;
            }

            @Override
            public void onError(int code, String desc) {
                L.d("imsdk", "failure, code:" + code + ", desc:" + desc);
                // The switch keeps its layout default, and later user changes are still sent.
                isFirst = false;
            }
        });
    }

    private void exit() {
        if (hasClear) {
            // Result code 1 tells the caller that the history was cleared.
            setResult(1);
        }
        finish();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> exit());
        binding.sbNotify.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!isFirst) {
                // b is the new checked state.
                setReceiveType(b);
            }
        });
        binding.tvAll.setOnClickListener(view -> {
            Intent intent = new Intent(this, AllMemberActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
            ArmsUtil.jump(this);
        });
        binding.tvClear.setOnClickListener(view -> showClearDialog());
        binding.tvExit.setOnClickListener(view -> showExitDialog());
    }

    private void showExitDialog() {
        CommonDialog dialog = new CommonDialog("提示", "是否退出该群聊？", "取消", "退出群聊");
        dialog.setOnOkClickListener(view -> exitGroup());
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void exitGroup() {
        WaitDialog.show("");
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                WaitDialog.dismiss();
                // Finishes without calling exit, so no result code is set on this path.
                finish();
            }

            @Override
            public void onError(int i, String s) {
                // Only the wait dialog is closed; the user stays on this screen.
                WaitDialog.dismiss();
            }
        });
    }

    private void setReceiveType(boolean isReceive) {
        int receiveType;
        if (isReceive) {
            // On maps to 2 and off maps to 0; because getReceiveType treats any nonzero value as
            // on, 2 reads back as on.
            receiveType = 2;
        } else {
            receiveType = 0;
        }
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, receiveType,
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        L.i("imsdk", "success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        L.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                        // The switch is reverted with isFirst raised so the revert is not sent to
                        // the server. For example, turning the switch on sends 2; if that fails,
                        // the switch goes back off and 0 is not sent.
                        isFirst = true;
                        binding.sbNotify.setChecked(!isReceive);
                        isFirst = false;
                    }
                });
    }

    private void showClearDialog() {
        CommonDialog dialog = new CommonDialog("提示", "是否清空聊天记录", "取消", "清空");
        dialog.setOnOkClickListener(view -> clearHistory());
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void clearHistory() {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Set before the tip is shown, so exit will report the clear even if the user
                // leaves at once.
                hasClear = true;
                TipDialog.show("清空成功", WaitDialog.TYPE.SUCCESS);
            }

            @Override
            public void onError(int i, String s) {
                WaitDialog.dismiss();
                TipDialog.show("清空失败", WaitDialog.TYPE.ERROR);
            }
        });
    }
}
