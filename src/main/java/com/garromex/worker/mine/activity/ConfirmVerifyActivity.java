/*
 * Only shows the confirm-verification layout, extending AppCompatActivity directly and setting its
 * content in onCreate.
 */
package com.garromex.worker.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garromex.worker.R;

/**
 * 确认核销页面
 */
public class ConfirmVerifyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_verify);
    }
}
