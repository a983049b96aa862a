/*
 * Drives the compulsory training end to end against the stub server: Home leads to the training
 * center, which lists two compulsory courses. The article course unlocks its exam after timed
 * reading, and the video course is finished when playback reaches its end. Each step is checked
 * both on screen and in the server's learning record for each user and course, plus the user's
 * trainingStatus. The main looper's clock is moved by hand with idleFor to run the countdowns, and
 * screen results are handed back with receiveResult so the lists refresh. A second test recreates
 * the exam screen as it opens and checks that it still shows its course.
 */
package com.garromex.worker.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garromex.worker.R;
import com.garromex.worker.depot.ScreenTest;
import com.garromex.worker.home.activity.ExamResultActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.activity.StudyExamActivity;
import com.garromex.worker.home.activity.StudyRecordActivity;
import com.garromex.worker.home.activity.TrainingCenterActivity;
import com.garromex.worker.home.activity.TrainingStudyActivity;
import com.garromex.worker.home.fragment.TakeExamFragment;
import com.garromex.worker.home.fragment.TrainingFragment;
import com.garromex.worker.stubserver.TrainingApi;
import com.garromex.worker.stubserver.VerifyApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The compulsory courses, their exam, and the training status the grab gate reads. */
public class TrainingTest extends ScreenTest {

    @Test
    public void studiesTheCoursesAndPassesTheExam() {
        // A non-VIP worker is created, and the server marks them verified before Home first loads.
        worker(false);
        serverSets("authStatus", VerifyApi.VERIFIED);
        HomeActivity home = home();
        assertEquals("规范操作，安全第一", text(home, R.id.tv_study_intro));
        tap(home, R.id.tv_study);
        // This intent is kept so the center's result can be handed back to Home at the end, which
        // then shows training as done.
        Intent toCenter = shadowOf(home).peekNextStartedActivity();
        TrainingCenterActivity center = follow(home, TrainingCenterActivity.class);
        assertEquals("完成以下2个课程，才能正常接单", text(center, R.id.tv_title));
        RecyclerView must = center.findViewById(R.id.rv_must);
        assertEquals(2, count(must));
        assertEquals("去学习", text(row(must, 0).findViewById(R.id.tv_operate)));
        assertEquals(2, count(center.findViewById(R.id.rv_class)));
        screenshot(center, "training-center");

        // The article course: 5 s of reading unlock the exam and save the progress.
        tap(row(must, 0));
        // This intent is kept to return the exam screen's result to the center once the exam is
        // passed.
        Intent toExam = shadowOf(center).peekNextStartedActivity();
        StudyExamActivity exam = follow(center, StudyExamActivity.class);
        // The ViewPager2 needs a layout pass before it creates its page fragments, and settle then
        // lets them attach.
        layout(exam.findViewById(R.id.vp_verify));
        settle();
        TrainingFragment training = shown(exam.getSupportFragmentManager(), TrainingFragment.class);
        TextView start = training.requireView().findViewById(R.id.tv_start);
        // After 2 of the 5 s, the button still carries its countdown in brackets and the server
        // holds no record for course 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(start), text(start).startsWith("开始考试("));
        assertEquals(null, TrainingApi.learning(server, userId(), 1));
        // Four more seconds make 6 in all, past the 5 s mark. The countdown is gone, the text
        // turns dark, and the course is recorded as awaiting its exam.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertEquals("开始考试", text(start));
        assertEquals(color(R.color.c_111111), start.getCurrentTextColor());
        assertEquals(TrainingApi.AWAITING_EXAM, TrainingApi.learning(server, userId(), 1).getIntValue("status"));
        screenshot(exam, "study-exam");

        tap(start);
        TakeExamFragment take = shown(exam.getSupportFragmentManager(), TakeExamFragment.class);
        RecyclerView questions = take.requireView().findViewById(R.id.rv_list);
        assertEquals(3, count(questions));
        // Wrong at first: the first question and the multiple choice (one right option missing).
        answer(questions, 0, 0);
        answer(questions, 1, 0, 1);
        // Only question 2 is right, which gives 1 correct and 2 missed, and the missed list shows
        // those 2 rows.
        answer(questions, 2, 1);
        tap(take.requireView().findViewById(R.id.tv_submit));
        ExamResultActivity failed = follow(exam, ExamResultActivity.class);
        assertEquals("1题", text(failed, R.id.tv_correct));
        assertEquals("2题", text(failed, R.id.tv_miss));
        assertEquals("再考一次", text(failed, R.id.tv_operate));
        assertEquals(2, count(failed.findViewById(R.id.rv_dismiss)));
        screenshot(failed, "exam-missed");
        // A failed exam leaves the course awaiting its exam.
        assertEquals(TrainingApi.AWAITING_EXAM, TrainingApi.learning(server, userId(), 1).getIntValue("status"));
        tap(failed, R.id.tv_operate);

        // The retry keeps the earlier taps. Question 0 gets option 1, question 1 gets option 3
        // beside 0 and 1, and question 2 keeps option 1, so all 3 count as right.
        answer(questions, 0, 1);
        answer(questions, 1, 3);
        tap(take.requireView().findViewById(R.id.tv_submit));
        ExamResultActivity passed = follow(exam, ExamResultActivity.class);
        assertEquals("3题", text(passed, R.id.tv_correct));
        assertEquals("完成", text(passed, R.id.tv_operate));
        assertEquals(TrainingApi.FINISHED, TrainingApi.learning(server, userId(), 1).getIntValue("status"));
        // Passing one course is not enough: trainingStatus stays 0 until the video course is
        // finished too.
        assertEquals(0, serverUser("trainingStatus"));
        // The exam screen's result goes back to the center with result code 1, after which the
        // first row reads 已通过.
        shadowOf(center).receiveResult(toExam, 1, null);
        settle();
        assertEquals("已通过", text(row(must, 0).findViewById(R.id.tv_operate)));

        // The video course: played to its end, it is done, and with it the compulsory training.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95_000, 100));
        tap(row(must, 1));
        TrainingStudyActivity study = follow(center, TrainingStudyActivity.class);
        layout(study.findViewById(R.id.video_view));
        TextView complete = study.findViewById(R.id.tv_complete);
        // Until the video ends, the complete button stays grey and cannot be tapped.
        assertEquals(color(R.color.c_BEBFBA), complete.getCurrentTextColor());
        assertFalse("完成 before the video ends", complete.isClickable());
        TextureView display = textureOf(study.findViewById(R.id.video_view));
        // Calling the listener by hand gives the display a 1080×600 surface, which lets the player
        // start.
        display.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 600);
        // The player runs on its own thread: the clock moves on a second at a time while it plays.
        assertTrue("played to the end", waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A learning record for course 2 appears only once the video is finished; the wait
            // gives up after 20000.
            return TrainingApi.learning(server, userId(), 2) != null;
        }, 20000));
        settle();
        assertEquals(color(R.color.c_111111), complete.getCurrentTextColor());
        assertEquals(TrainingApi.FINISHED, TrainingApi.learning(server, userId(), 2).getIntValue("status"));
        // With both compulsory courses finished, the server now sets the user's trainingStatus to
        // TRAINED.
        assertEquals(TrainingApi.TRAINED, serverUser("trainingStatus"));
        screenshot(study, "training-study");
        tap(study, R.id.tv_complete);

        tap(center, R.id.ib_record);
        StudyRecordActivity records = follow(center, StudyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_recode);
        // The records list has one row per course.
        assertEquals(2, count(list));
        assertEquals("已通过", text(row(list, 0).findViewById(R.id.tv_status)));
        screenshot(records, "study-record");

        // Back on Home, training shows as done: the gate of taking orders is open.
        shadowOf(home).receiveResult(toCenter, 1, null);
        settle();
        assertEquals("已完成学习考试", text(home, R.id.tv_study_intro));
        // Once training is done, Home hides the study button.
        assertFalse(home.findViewById(R.id.tv_study).isShown());
    }

    @Test
    public void aCoursePageRecreatedAsItOpensKeepsItsCourse() {
        worker(false);
        serverSets("authStatus", VerifyApi.VERIFIED);
        HomeActivity home = home();
        tap(home, R.id.tv_study);
        TrainingCenterActivity center = follow(home, TrainingCenterActivity.class);
        tap(row(center.findViewById(R.id.rv_must), 0));
        // open returns a controller of the exam screen, so the screen can be recreated right after
        // it starts, as happens when the phone is turned.
        ActivityController<StudyExamActivity> examScreen = open(center, StudyExamActivity.class);
        // After recreation, the checks below show that the rebuilt screen still loads course 1 and
        // its 3 questions.
        examScreen.recreate();
        settle();
        StudyExamActivity exam = examScreen.get();
        layout(exam.findViewById(R.id.vp_verify));
        // Moving 6000 ms passes the 5 s of reading, so the server records course 1 as awaiting its
        // exam.
        later(6000);
        assertEquals(TrainingApi.AWAITING_EXAM, TrainingApi.learning(server, userId(), 1).getIntValue("status"));
        assertEquals(3, count(shown(exam.getSupportFragmentManager(), TakeExamFragment.class).requireView()
                .findViewById(R.id.rv_list)));
    }

    /**
     * Resolves a color resource to its int so it can be compared with getCurrentTextColor.
     */
    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    /** Taps the options (0-based) of the question. */
    private static void answer(RecyclerView questions, int question, int... options) {
        for (int option : options) {
            // Each question's options sit in a nested list inside its row, and options are tapped
            // in the order given.
            RecyclerView choices = row(questions, question).findViewById(R.id.rv_content);
            tap(row(choices, option));
        }
    }

    /** The player's video display (where the decoder draws once the window has a surface). */
    private static TextureView textureOf(View view) {
        TextureView found = findTexture(view);
        if (found == null) throw new AssertionError("no video display in " + view);
        return found;
    }

    /**
     * Searches depth-first and returns the first TextureView in child order, or null when the tree
     * holds none.
     */
    private static TextureView findTexture(View view) {
        if (view instanceof TextureView) return (TextureView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextureView found = findTexture(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
