/*
 * Holds one page of common questions: a code, a message and a Data wrapping a list of Question
 * rows, each a title with its answer content.
 */
package com.garromex.worker.mine.bean;

import java.util.List;

/**
 * Response of one page of common questions.
 */
public class QuestionBean {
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
        private List<Question> list;

        public List<Question> getList() {
            return list;
        }

        public void setList(List<Question> list) {
            this.list = list;
        }

        /**
         * Question has no id field, so rows can only be told apart by their position in the list
         * or by their title.
         */
        public static class Question {
            private String title;
            /**
             * The answer text is kept as sent, and nothing here parses, trims or checks it.
             */
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
