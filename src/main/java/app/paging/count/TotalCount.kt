package app.paging.count

/**
 * 分页对象
 */
class TotalCount(val total: Int)
