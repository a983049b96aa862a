/*
 * Holds a course exam as a code, msg and Data reply whose list carries Exam entries. Each entry
 * has a title, a type, the option texts, the correct answer numbers and a mutable list of the
 * user's picks. Because answers and picks are both lists of number strings, grading can compare
 * select with answer element by element, for example a pick of "2" against an answer of "2".
 */
package com.garromex.worker.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions of a course exam. Answers and choices are 1-based option numbers as strings.
 */
public class ExamListBean {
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
        private List<Exam> list;

        public List<Exam> getList() {
            return list;
        }

        public void setList(List<Exam> list) {
            this.list = list;
        }

        /**
         * select holds the user's choices; it isn't sent by the server, so it starts empty.
         */
        public static class Exam {
            private String title;
            /**
             * Any value other than 1 falls into the multiple-choice case, and that includes the
             * default 0 when the field is absent.
             */
            private int type;//1 single choice, other multiple choice
            private List<String> options;
            private List<String> answer;
            /**
             * Starts as an empty ArrayList so picks can be added at once. setSelect can replace it
             * with null or with a list the caller still holds, and getSelect hands out the live
             * list, so changes made through either show up here.
             */
            private List<String> select = new ArrayList<>();

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<String> getOptions() {
                return options;
            }

            public void setOptions(List<String> options) {
                this.options = options;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public void setAnswer(List<String> answer) {
                this.answer = answer;
            }

            public List<String> getSelect() {
                return select;
            }

            public void setSelect(List<String> select) {
                this.select = select;
            }
        }
    }
}
