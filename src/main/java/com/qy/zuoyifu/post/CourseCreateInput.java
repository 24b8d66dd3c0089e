/*
 * Generic wrapper that nests any request object under a single psvm field.
 */
package com.qy.zuoyifu.post;

/**
 * 描述：课程付费类.
 */
public class CourseCreateInput<T> {

    private T psvm;

    public T getPsvm() {
        return psvm;
    }

    public void setPsvm(T psvm) {
        this.psvm = psvm;
    }
}
