/*
 * Pairs a course id with a progress value for one request. The empty constructor leaves both at 0.
 */
package com.garromex.worker.home.bean;

/**
 * Request body saving the study progress (a percentage) of a course.
 */
public class SaveProgressDio {
    private int courseId;
    /**
     * Nothing here clamps progress, so keeping it within 0 to 100 is the caller's task.
     */
    private int progress;

    public SaveProgressDio() {
    }

    public SaveProgressDio(int courseId, int progress) {
        this.courseId = courseId;
        this.progress = progress;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
