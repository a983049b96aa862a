/*
 * ClickableSpan that draws its text in the given color without an underline and does nothing on
 * click. colorId is passed straight to setColor, so it must be a resolved ARGB color int, not a
 * resource ID.
 */
package com.garromex.worker.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class MyClickSpan extends ClickableSpan {
    private final int colorId;

    public MyClickSpan(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public void onClick(@NonNull View view) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(colorId);          //设置文字颜色
        ds.setUnderlineText(false);      //去掉下划线
    }
}
