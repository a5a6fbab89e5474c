package app.lunar;

/**
 * Splits a gan-zhi pair such as "甲子" into its 天干 and 地支; text too short for a part gives an
 * empty string, so the empty gan-zhi of the first 大运 passes through.
 */
final class GanZhiText {

    private GanZhiText() {
    }

    /** 天干: the first character. */
    static String gan(String ganZhi) {
        return ganZhi == null || ganZhi.isEmpty() ? "" : ganZhi.substring(0, 1);
    }

    /** 地支: the second character. */
    static String zhi(String ganZhi) {
        return ganZhi == null || ganZhi.length() < 2 ? "" : ganZhi.substring(1, 2);
    }
}
