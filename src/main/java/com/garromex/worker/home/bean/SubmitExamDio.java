package com.garromex.worker.home.bean;

/**
 * Request body marking a course's exam as passed.
 */
public class SubmitExamDio {
    private int courseId;

    public SubmitExamDio() {
    }

    public SubmitExamDio(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
