package app.weather.adapter;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindSpeed;

import app.db.j_2;
import app.db.l;
import app.db.n;

import p3.h0_2;

/**
 * Row mapping for the `wind_speed` table; statement binders, cursor reader and column lookup must
 * all follow one column order.
 */
public final class WeatherTableWindSpeedAdapter extends ModelAdapter<WeatherTableWindSpeed> {
    /**
     * 数据库表列
     */
    public static final s3.c_2<Long> idColumn = new s3.c_2<Long>(WeatherTableWindSpeed.class, "id");
    public static final s3.c_2<Integer> windLevelColumn = new s3.c_2<Integer>(WeatherTableWindSpeed.class, "wind_level");
    public static final s3.c_2<String> windSpeedLowColumn = new s3.c_2<String>(WeatherTableWindSpeed.class, "wind_speed_low");
    public static final s3.c_2<String> windSpeedHighColumn = new s3.c_2<String>(WeatherTableWindSpeed.class, "wind_speed_high");
    public static final s3.c_2<Integer> scoreColumn = new s3.c_2<Integer>(WeatherTableWindSpeed.class, "score");
    public static final s3.c_2<Integer> extremeColumn = new s3.c_2<Integer>(WeatherTableWindSpeed.class, "extreme");
    public static final s3.c_2<String> guideStr3Column = new s3.c_2<String>(WeatherTableWindSpeed.class, "guide_str_3");
    public static final s3.c_2<String> guideStr6Column = new s3.c_2<String>(WeatherTableWindSpeed.class, "guide_str_6");
    /**
     * Order matches the column order in the INSERT, UPDATE and CREATE TABLE strings below; keep
     * them in step when adding a column.
     */
    public static final s3.a_2[] allColumnProperties = new s3.a_2[]{idColumn, windLevelColumn, windSpeedLowColumn, windSpeedHighColumn, scoreColumn, extremeColumn, guideStr3Column, guideStr6Column};

    @Override
    public final s3.a_2[] H() {
        return allColumnProperties;
    }

    @Override
    public final Class<WeatherTableWindSpeed> x() {
        return WeatherTableWindSpeed.class;
    }

    @Override
    public final ObjectType getType() {
        return ObjectType.Table;
    }

    @Override
    public final String getName() {
        return "`wind_speed`";
    }

    @Override
    public final String M() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; a
        // nonzero id is inserted as given.
        return "INSERT INTO `wind_speed`(`id`,`wind_level`,`wind_speed_low`,`wind_speed_high`,`score`,`extreme`,`guide_str_3`,`guide_str_6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final String R() {
        // Same id rule as the plain insert, but a row with an existing id is replaced instead of
        // failing.
        return "INSERT OR REPLACE INTO `wind_speed`(`id`,`wind_level`,`wind_speed_low`,`wind_speed_high`,`score`,`extreme`,`guide_str_3`,`guide_str_6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final String U() {
        // Nine placeholders: eight SET values plus the id again in the WHERE, bound as index 9 by
        // m.
        return "UPDATE `wind_speed` SET `id`=?,`wind_level`=?,`wind_speed_low`=?,`wind_speed_high`=?,`score`=?,`extreme`=?,`guide_str_3`=?,`guide_str_6`=? WHERE `id`=?";
    }

    @Override
    public final String J() {
        return "DELETE FROM `wind_speed` WHERE `id`=?";
    }

    @Override
    public final String g() {
        // Text columns allow NULL here, but the binders write "" instead, so rows written through
        // this adapter never hold NULL text.
        return "CREATE TABLE IF NOT EXISTS `wind_speed`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wind_level` INTEGER, `wind_speed_low` TEXT, `wind_speed_high` TEXT, `score` INTEGER, `extreme` INTEGER, `guide_str_3` TEXT, `guide_str_6` TEXT)";
    }

    public WeatherTableWindSpeedAdapter(DBFlowDatabase dBFlowDatabase) {
        super(dBFlowDatabase);
    }

    @Override
    public final void a(j_2 databaseStatement, WeatherTableWindSpeed weatherTableWindSpeed) {
        databaseStatement.Y(1, weatherTableWindSpeed.getId());
        databaseStatement.Y(2, weatherTableWindSpeed.getWind_level());
        if (weatherTableWindSpeed.getWind_speed_low() != null) {
            databaseStatement.V(3, weatherTableWindSpeed.getWind_speed_low());
        } else {
            databaseStatement.V(3, "");
        }
        if (weatherTableWindSpeed.getWind_speed_high() != null) {
            databaseStatement.V(4, weatherTableWindSpeed.getWind_speed_high());
        } else {
            databaseStatement.V(4, "");
        }
        databaseStatement.Y(5, weatherTableWindSpeed.getScore());
        databaseStatement.Y(6, weatherTableWindSpeed.getExtreme());
        if (weatherTableWindSpeed.getGuide_str_3() != null) {
            databaseStatement.V(7, weatherTableWindSpeed.getGuide_str_3());
        } else {
            databaseStatement.V(7, "");
        }
        if (weatherTableWindSpeed.getGuide_str_6() != null) {
            databaseStatement.V(8, weatherTableWindSpeed.getGuide_str_6());
        } else {
            databaseStatement.V(8, "");
        }
    }

    @Override
    public final void m(j_2 databaseStatement, WeatherTableWindSpeed weatherTableWindSpeed) {
        databaseStatement.Y(1, weatherTableWindSpeed.getId());
        databaseStatement.Y(2, weatherTableWindSpeed.getWind_level());
        if (weatherTableWindSpeed.getWind_speed_low() != null) {
            databaseStatement.V(3, weatherTableWindSpeed.getWind_speed_low());
        } else {
            databaseStatement.V(3, "");
        }
        if (weatherTableWindSpeed.getWind_speed_high() != null) {
            databaseStatement.V(4, weatherTableWindSpeed.getWind_speed_high());
        } else {
            databaseStatement.V(4, "");
        }
        databaseStatement.Y(5, weatherTableWindSpeed.getScore());
        databaseStatement.Y(6, weatherTableWindSpeed.getExtreme());
        if (weatherTableWindSpeed.getGuide_str_3() != null) {
            databaseStatement.V(7, weatherTableWindSpeed.getGuide_str_3());
        } else {
            databaseStatement.V(7, "");
        }
        if (weatherTableWindSpeed.getGuide_str_6() != null) {
            databaseStatement.V(8, weatherTableWindSpeed.getGuide_str_6());
        } else {
            databaseStatement.V(8, "");
        }
        databaseStatement.Y(9, weatherTableWindSpeed.getId());
    }

    @Override
    public final void o(j_2 databaseStatement, WeatherTableWindSpeed weatherTableWindSpeed) {
        databaseStatement.Y(1, weatherTableWindSpeed.getId());
    }

    @Override
    public final void b(WeatherTableWindSpeed weatherTableWindSpeed, Number number) {
        weatherTableWindSpeed.setId(number.longValue());
    }

    @Override
    public final boolean r(WeatherTableWindSpeed weatherTableWindSpeed, l databaseWrapper) {
        return weatherTableWindSpeed.getId() > 0L && h0_2.s().E(WeatherTableWindSpeed.class).k1(v(weatherTableWindSpeed)).g0(databaseWrapper);
    }

    @Override
    public final s3.c_2 P(String str) {
        String columnName = b3.b_2.k(str);
        switch (columnName) {
            case "`id`":
                return idColumn;

            case "`wind_level`":
                return windLevelColumn;

            case "`wind_speed_low`":
                return windSpeedLowColumn;

            case "`wind_speed_high`":
                return windSpeedHighColumn;

            case "`score`":
                return scoreColumn;

            case "`extreme`":
                return extremeColumn;

            case "`guide_str_3`":
                return guideStr3Column;

            case "`guide_str_6`":
                return guideStr6Column;

            default:
                throw new IllegalArgumentException(
                        "Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final com.dbflow5.query.a_2 v(WeatherTableWindSpeed weatherTableWindSpeed) {
        com.dbflow5.query.a_2 clause = com.dbflow5.query.a_2.w1();
        clause.t1(idColumn.z(weatherTableWindSpeed.getId()));
        return clause;
    }

    @Override
    public final WeatherTableWindSpeed A(n typedCursor, l databaseWrapper) {
        WeatherTableWindSpeed newWeatherTableWindSpeed = new WeatherTableWindSpeed();
        newWeatherTableWindSpeed.setId(typedCursor.d0("id"));
        newWeatherTableWindSpeed.setWind_level(typedCursor.E("wind_level"));
        newWeatherTableWindSpeed.setWind_speed_low(typedCursor.r0("wind_speed_low", ""));
        newWeatherTableWindSpeed.setWind_speed_high(typedCursor.r0("wind_speed_high", ""));
        newWeatherTableWindSpeed.setScore(typedCursor.E("score"));
        newWeatherTableWindSpeed.setExtreme(typedCursor.E("extreme"));
        newWeatherTableWindSpeed.setGuide_str_3(typedCursor.r0("guide_str_3", ""));
        newWeatherTableWindSpeed.setGuide_str_6(typedCursor.r0("guide_str_6", ""));
        return newWeatherTableWindSpeed;
    }
}
