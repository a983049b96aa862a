/*
 * Describes one course and is used by both the course list and the study records. contentType
 * decides whether content or videoUrl is the one to show, and learningStatus together with hasExam
 * tracks how far the user has got.
 */
package com.garromex.worker.home.bean;

/**
 * A training course. contentType 1 is an HTML article in content, other types a video at
 * videoUrl; duration is in seconds.
 */
public class TrainingBean {
    private int id;
    private String title;
    private String coverUrl;
    private int contentType;
    /**
     * Held in whole seconds. For example, 125 shows as 2:05, from 125 / 60 = 2 minutes and 125 %
     * 60 = 5 seconds.
     */
    private int duration;
    /**
     * An int that is never set reads 0, which is the not-started state.
     */
    private int learningStatus;//0 not started, 1 studying, 2 awaiting exam, other passed
    /**
     * Defaults to false when the field is absent.
     */
    private boolean hasExam;
    /**
     * Both content and videoUrl can hold values at once, and nothing here clears the one the type
     * does not use.
     */
    private String content;
    private String videoUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(int learningStatus) {
        this.learningStatus = learningStatus;
    }

    public boolean isHasExam() {
        return hasExam;
    }

    public void setHasExam(boolean hasExam) {
        this.hasExam = hasExam;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
