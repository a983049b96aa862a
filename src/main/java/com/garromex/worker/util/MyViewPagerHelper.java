/*
 * Connects a ViewPager2 to a MagicIndicator by registering a page-change callback. The callback
 * forwards scroll offsets, page selection and scroll-state changes, keeping the indicator in step
 * with swipes. Each bind call registers one more callback, and the pager keeps a reference to the
 * indicator through it.
 */
package com.garromex.worker.util;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, final ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
