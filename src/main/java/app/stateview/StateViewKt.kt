package app.stateview

/** 获取多状态视图并转换为指定类型，类型不符时返回 null */
inline fun <reified V> MultiStateView.multiStateViewAs() = getMultiStateView() as? V
