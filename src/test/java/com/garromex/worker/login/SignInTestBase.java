package com.garromex.worker.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.AppTest;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.activity.SplashActivity;
import com.garromex.worker.base.application.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Dispatcher;

/**
 * Helpers of the start and sign-in tests: the screens' data bindings, their links, lists,
 * dialogs and toasts, and what a finished screen hands back to the one that opened it. settle,
 * startApp and follow return as soon as the app is idle (no HTTP call running, nothing due on the
 * main looper) instead of after a fixed time.
 */
public abstract class SignInTestBase extends AppTest {

    /** Runs the main looper until it and the app's HTTP calls have been idle for a moment. */
    protected static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            main.idle();
            Dispatcher http = MyApplication.mOkHttpClient.dispatcher();
            quiet = http.runningCallsCount() + http.queuedCallsCount() > 0 || !main.isIdle() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        main.idle();
        System.out.println("SETTLE " + (System.currentTimeMillis() - end + 10_000) + " at " + System.currentTimeMillis() % 100000 + " " + new Throwable().getStackTrace()[1]);
    }

    /** Lets the given time pass on the main looper (delayed posts, timers), then settles. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static ActivityController<SplashActivity> startApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        return splash;
    }

    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(from, expected).get();
    }

    /** The data binding of a BaseActivity screen. */
    protected static <B> B views(Activity screen, Class<B> type) {
        return type.cast(((BaseActivity) screen).parents);
    }

    /** The text of the last toast shown. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the link of the text that reads label, as LinkMovementMethod would. */
    protected static void tapLink(TextView view, String label) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(at, at + label.length(), ClickableSpan.class);
        if (at < 0 || spans.length == 0) throw new AssertionError("no link " + label + " in " + text);
        spans[0].onClick(view);
        settle();
    }

    /** Taps the row of a list, laying the list out first when it has not been drawn yet. */
    protected static void tapItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
        settle();
    }

    /** The shown dialog fragment of that class, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Like follow, but gives the controller, for screens a test leaves and comes back to. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next + ", not " + expected.getName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        settle();
        return controller;
    }

    /** Hands what a finished screen set as its result to the screen that opened it for one. */
    protected static void returnResult(Activity opener, Activity finished) {
        if (!finished.isFinishing()) throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Saves what a dialog window shows as target/screenshots/NAME.png. */
    protected static void screenshot(Dialog dialog, String name) {
        View root = dialog.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        java.io.File out = new java.io.File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (java.io.FileOutputStream fos = new java.io.FileOutputStream(out)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
