// Stand-in for Huawei HMS base tasks (not served): told a task's failure.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
