package search

/** The header row of the pond search result: the first page's `total`. */
class FishingGroundSearchTotal(val total: Int)
