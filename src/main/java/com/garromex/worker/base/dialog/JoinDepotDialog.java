/*
 * Shows an alert that offers two buttons: one opens JoinDepotActivity and then calls ArmsUtil.jump
 * with the host activity, and the other closes the alert. The dialog is built fresh on each
 * onCreateDialog.
 */
package com.garromex.worker.base.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garromex.worker.base.activity.JoinDepotActivity;
import com.garromex.worker.util.ArmsUtil;

/**
 * 还未加入回收站时的提示：去加入回收站，或稍后再说。
 */
public class JoinDepotDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With this off, the back key and outside taps do nothing, so the user has to press one of
        // the two buttons to close the alert.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("您还未加入回收站，加入后才能开始接单")
                .setPositiveButton("去加入", (dialog, which) -> {
                    // requireContext and requireActivity work here because the fragment stays
                    // attached while its dialog is showing.
                    startActivity(new Intent(requireContext(), JoinDepotActivity.class));
                    ArmsUtil.jump(requireActivity());
                })
                .setNegativeButton("稍后再说", null)
                .create();
    }
}
