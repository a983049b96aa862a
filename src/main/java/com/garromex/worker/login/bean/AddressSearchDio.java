/*
 * Wraps the query fields in a nested PostStr object, so the body has one postStr member holding
 * keyWord, start and specify instead of those three at the top level.
 */
package com.garromex.worker.login.bean;

/**
 * Request body of a place search: the query in postStr.
 */
public class AddressSearchDio {
    /**
     * postStr is null after the empty constructor, which leaves the body without any query fields.
     */
    private PostStr postStr;

    public AddressSearchDio() {
    }

    public AddressSearchDio(PostStr postStr) {
        this.postStr = postStr;
    }

    public PostStr getPostStr() {
        return postStr;
    }

    public void setPostStr(PostStr postStr) {
        this.postStr = postStr;
    }

    /**
     * start is the paging offset; specify names the region searched ("156" and the city id).
     */
    public static class PostStr {
        private String keyWord;
        /**
         * start is an offset, not a page number. With a page size of 10, the third page starts at
         * 20.
         */
        private int start;
        /**
         * specify is a string built by the caller, and nothing here checks its form.
         */
        private String specify;

        public PostStr() {
        }

        public PostStr(String keyWord, int start, String specify) {
            this.keyWord = keyWord;
            this.start = start;
            this.specify = specify;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getSpecify() {
            return specify;
        }

        public void setSpecify(String specify) {
            this.specify = specify;
        }
    }
}
