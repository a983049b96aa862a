package com.garromex.worker.money;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garromex.worker.AppTest;
import com.garromex.worker.home.activity.HomeActivity;

/** Helpers of the money tests: a signed-in user on Home, the pay channel sheet over a screen. */
abstract class MoneyTest extends AppTest {
    /** Starts the app with a new signed-in user and lands on Home. */
    HomeActivity home() {
        user = signedInUser(newPhone());
        return follow(startApp().get(), HomeActivity.class);
    }

    /** Saves the screen with the dialog's window over it, dimmed, where it sits (bottom or middle). */
    static void screenshot(FragmentActivity activity, DialogFragment dialog, String name) {
        View screen = activity.getWindow().getDecorView();
        View sheet = dialog.requireDialog().getWindow().getDecorView();
        if (sheet.getWidth() == 0) {
            sheet.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        }
        Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        screen.draw(canvas);
        canvas.drawColor(0x80000000);
        boolean bottom = (dialog.requireDialog().getWindow().getAttributes().gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
        canvas.translate((screen.getWidth() - sheet.getWidth()) / 2f,
                bottom ? screen.getHeight() - sheet.getHeight() : (screen.getHeight() - sheet.getHeight()) / 2f);
        sheet.draw(canvas);
        save(bmp, name);
    }
}
