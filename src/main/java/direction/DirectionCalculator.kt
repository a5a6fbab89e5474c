package direction

/**
 * Angles (0 = north, clockwise) of direction names: the eight directions ("正北", "东北", ...), the
 * eight trigrams ("坎", "艮", ...) and the 24 mountains of stems and branches ("子", "癸", ...).
 */
object DirectionCalculator {
    private val DIRECTIONS = mapOf(
        "北" to 0, "正北" to 0, "东北" to 45, "东" to 90, "正东" to 90, "东南" to 135,
        "南" to 180, "正南" to 180, "西南" to 225, "西" to 270, "正西" to 270, "西北" to 315,
    )

    private val TRIGRAMS = mapOf(
        "坎" to 0, "艮" to 45, "震" to 90, "巽" to 135, "离" to 180, "坤" to 225, "兑" to 270, "乾" to 315,
    )

    /** The 24 mountains, 15° apart, starting with 子 at north. */
    private const val MOUNTAINS = "子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥壬"

    /** The angle of the name, 0 for an unknown one. */
    fun getDegree(position: String): Int {
        val name = position.trim()
        DIRECTIONS[name]?.let { return it }
        TRIGRAMS[name]?.let { return it }
        if (name.length == 1) {
            val index = MOUNTAINS.indexOf(name)
            if (index >= 0) return index * 15
        }
        return 0
    }
}
