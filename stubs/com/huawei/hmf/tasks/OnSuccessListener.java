// Stand-in for Huawei HMS base tasks (not served): told a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
