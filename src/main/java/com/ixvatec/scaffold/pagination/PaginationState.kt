package com.ixvatec.scaffold.pagination

/** Which page a paged load is fetching. */
enum class PaginationState { ON_LOAD_FIRST_PAGE_DATA, ON_LOAD_MORE_DATA }
