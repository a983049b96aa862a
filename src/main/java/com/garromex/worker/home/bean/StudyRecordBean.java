/*
 * Holds a response envelope whose Data wraps a list of Record entries. Each record pairs a study
 * status and a creation time with the full TrainingBean of its course, so the title, cover and
 * content come from getTrainingCourse rather than from the record.
 */
package com.garromex.worker.home.bean;

import java.util.List;

/**
 * One page of study records.
 */
public class StudyRecordBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Record> list;

        public List<Record> getList() {
            return list;
        }

        public void setList(List<Record> list) {
            this.list = list;
        }

        public static class Record {
            /**
             * An int that is never set reads 0, and 0 is not among the listed codes, so it falls
             * into the "other" group. This differs from TrainingBean's learningStatus, where 0 has
             * its own meaning.
             */
            private int status;//1 studying, 2 awaiting exam, other passed
            /**
             * A long stored as given, with no unit fixed by this class.
             */
            private long createTime;
            /**
             * trainingCourse may be null when absent, so check it before reading any course field.
             */
            private TrainingBean trainingCourse;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public TrainingBean getTrainingCourse() {
                return trainingCourse;
            }

            public void setTrainingCourse(TrainingBean trainingCourse) {
                this.trainingCourse = trainingCourse;
            }
        }
    }
}
