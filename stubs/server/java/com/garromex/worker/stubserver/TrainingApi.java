// Stand-in for the app's REST server (UrlUtil.BASE): training and exam (MUST_TRAINING,
// TRAINING_LIST, TRAINING_INFO, TRAINING_PROGRESS, TRAINING_EXAM, SUBMIT_EXAM, STUDY_RECORD).
// Courses and exam questions come from training.json. Each user's learning of a course runs
// 1 studying -> (progress 100) 2 awaiting its exam, or 3 finished for a course without exam;
// a passed exam finishes it (3). The app marks the exam itself against the answers it is given and
// submits only a pass, which the server takes once the course is studied. When every compulsory
// course is finished the user record's trainingStatus (USERINFO) becomes 20, which unlocks taking
// orders.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TrainingApi {
    /** The seed of the training endpoints: courses and exam questions. */
    public static final String SEED = "/training.json";
    /** Learning status of a course: not started, studying, awaiting its exam, finished. */
    public static final int NOT_STARTED = 0, STUDYING = 1, AWAITING_EXAM = 2, FINISHED = 3;
    /** The user record's trainingStatus once every compulsory course is finished. */
    public static final int TRAINED = 20;

    private static final JSONObject TRAINING = Store.load(SEED);
    /** By store, by user id: course id -> learning {status, progress, createTime, updateTime}. */
    private static final Map<Store, Map<Long, Map<Integer, JSONObject>>> LEARNING = new WeakHashMap<>();

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/training-course/compulsory-list", TrainingApi::compulsory); // MUST_TRAINING
        server.route("GET", "/app-ru-api/fpb/training-course/choice-page", TrainingApi::choices);        // TRAINING_LIST
        server.route("GET", "/app-ru-api/fpb/training-course/get", TrainingApi::course);                 // TRAINING_INFO
        server.route("POST", "/app-ru-api/fpb/training-learning/save", TrainingApi::progress);           // TRAINING_PROGRESS
        server.route("GET", "/app-ru-api/fpb/training-question/page", TrainingApi::questions);           // TRAINING_EXAM
        server.route("POST", "/app-ru-api/fpb/training-exam/save", TrainingApi::passExam);               // SUBMIT_EXAM
        server.route("GET", "/app-ru-api/fpb/training-learning/page", TrainingApi::records);             // STUDY_RECORD
    }

    private static Map<Integer, JSONObject> learning(Store store, long userId) {
        synchronized (LEARNING) {
            return LEARNING.computeIfAbsent(store, s -> new HashMap<>())
                    .computeIfAbsent(userId, k -> new LinkedHashMap<>());
        }
    }

    private static JSONObject requireCourse(int id) {
        JSONArray courses = TRAINING.getJSONArray("courses");
        for (int i = 0; i < courses.size(); i++) {
            if (courses.getJSONObject(i).getIntValue("id") == id) return courses.getJSONObject(i);
        }
        throw new ApiException(1040001000, "课程不存在");
    }

    /** A course as the app reads it (TrainingBean), with the user's learningStatus. */
    private static JSONObject view(JSONObject course, Map<Integer, JSONObject> learning) {
        JSONObject out = course.clone();
        out.remove("compulsory");
        JSONObject l = learning.get(course.getIntValue("id"));
        out.put("learningStatus", l == null ? NOT_STARTED : l.getIntValue("status"));
        return out;
    }

    private static List<JSONObject> courses(Map<Integer, JSONObject> learning, boolean compulsory) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray courses = TRAINING.getJSONArray("courses");
        for (int i = 0; i < courses.size(); i++) {
            if (courses.getJSONObject(i).getBooleanValue("compulsory") == compulsory) {
                list.add(view(courses.getJSONObject(i), learning));
            }
        }
        return list;
    }

    /** The compulsory courses with the signed-in user's learning status (MustTrainingBean). */
    private static Object compulsory(Req req) {
        return courses(learning(req.store, req.user().getLongValue("userId")), true);
    }

    /** Query pageNo, pageSize: a page of the courses to choose (TrainingListBean). */
    private static Object choices(Req req) {
        return req.page(courses(learning(req.store, req.user().getLongValue("userId")), false));
    }

    /** Query id: one course with its content (TrainingBean). */
    private static Object course(Req req) {
        long userId = req.user().getLongValue("userId");
        return view(requireCourse(req.requireIntQuery("id")), learning(req.store, userId));
    }

    /**
     * Body {courseId, progress} (SaveProgressDio, a percentage): records the user's study of the
     * course. At 100 the course awaits its exam, or is finished when it has none.
     */
    private static Object progress(Req req) {
        JSONObject user = req.user();
        JSONObject course = requireCourse(req.requireInt("courseId"));
        int progress = req.requireInt("progress");
        if (progress < 0 || progress > 100) throw new ApiException(ApiException.BAD_REQUEST, "学习进度须在0到100之间");
        Map<Integer, JSONObject> learning = learning(req.store, user.getLongValue("userId"));
        long now = System.currentTimeMillis();
        JSONObject l = learning.get(course.getIntValue("id"));
        if (l == null) {
            l = new JSONObject();
            l.put("status", STUDYING);
            l.put("progress", 0);
            l.put("createTime", now);
            learning.put(course.getIntValue("id"), l);
        }
        l.put("progress", Math.max(progress, l.getIntValue("progress")));
        l.put("updateTime", now);
        if (l.getIntValue("status") < AWAITING_EXAM && l.getIntValue("progress") == 100) {
            l.put("status", course.getBooleanValue("hasExam") ? AWAITING_EXAM : FINISHED);
        }
        updateTrainingStatus(user, learning);
        return true;
    }

    /** Query courseId, pageNo, pageSize: a page of the course's exam questions (ExamListBean). */
    private static Object questions(Req req) {
        req.user();
        JSONObject course = requireCourse(req.requireIntQuery("courseId"));
        if (!course.getBooleanValue("hasExam")) throw new ApiException(1040002000, "该课程没有考试");
        List<JSONObject> list = new ArrayList<>();
        JSONArray questions = TRAINING.getJSONArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = questions.getJSONObject(i);
            if (q.getIntValue("courseId") == course.getIntValue("id")) list.add(q.clone());
        }
        return req.page(list);
    }

    /** Body {courseId} (SubmitExamDio): the user passed the course's exam, after studying it. */
    private static Object passExam(Req req) {
        JSONObject user = req.user();
        JSONObject course = requireCourse(req.requireInt("courseId"));
        if (!course.getBooleanValue("hasExam")) throw new ApiException(1040002000, "该课程没有考试");
        Map<Integer, JSONObject> learning = learning(req.store, user.getLongValue("userId"));
        JSONObject l = learning.get(course.getIntValue("id"));
        if (l == null || l.getIntValue("status") < AWAITING_EXAM) throw new ApiException(1040002001, "请先完成课程学习");
        l.put("status", FINISHED);
        l.put("updateTime", System.currentTimeMillis());
        updateTrainingStatus(user, learning);
        return true;
    }

    private static void updateTrainingStatus(JSONObject user, Map<Integer, JSONObject> learning) {
        JSONArray courses = TRAINING.getJSONArray("courses");
        for (int i = 0; i < courses.size(); i++) {
            JSONObject course = courses.getJSONObject(i);
            JSONObject l = learning.get(course.getIntValue("id"));
            if (course.getBooleanValue("compulsory") && (l == null || l.getIntValue("status") != FINISHED)) return;
        }
        user.put("trainingStatus", TRAINED);
    }

    /**
     * Query pageNo, pageSize: a page of the user's study records, latest studied first
     * (StudyRecordBean: status, createTime, trainingCourse).
     */
    private static Object records(Req req) {
        Map<Integer, JSONObject> learning = learning(req.store, req.user().getLongValue("userId"));
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<Integer, JSONObject> e : learning.entrySet()) {
            JSONObject record = new JSONObject();
            record.put("status", e.getValue().getIntValue("status"));
            record.put("progress", e.getValue().getIntValue("progress"));
            record.put("createTime", e.getValue().getLongValue("createTime"));
            record.put("updateTime", e.getValue().getLongValue("updateTime"));
            record.put("trainingCourse", view(requireCourse(e.getKey()), learning));
            list.add(record);
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("updateTime"), a.getLongValue("updateTime")));
        return req.page(list);
    }

    /** The user's learning of a course as the server holds it (status, progress), or null. */
    public static JSONObject learning(StubServer server, long userId, int courseId) {
        synchronized (server.store()) {
            JSONObject l = learning(server.store(), userId).get(courseId);
            return l == null ? null : l.clone();
        }
    }
}
