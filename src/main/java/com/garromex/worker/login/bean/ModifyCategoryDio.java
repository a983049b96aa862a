package com.garromex.worker.login.bean;

import java.util.List;

/**
 * Request body with the ids of the user's main recycle categories.
 */
public class ModifyCategoryDio {
    private List<Integer> categoryIds;

    public ModifyCategoryDio() {
    }

    public ModifyCategoryDio(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }
}
