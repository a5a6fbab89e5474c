/*
 * Screens that can show a coin task; each maps to one refer value.
 */
package com.teldalix.yuxituan.common.task

/**
 * 任务类型
 */
enum class TaskType {

    FISHING_INDEX,

    FISHING_GROUND_DETAIL,

    VIDEO_DETAIL,
}
