/*
 * Maps WeatherTableWindSpeed objects to rows of the `wind_speed` table for the DBFlow model layer.
 * It supplies the SQL for create, insert, insert-or-replace, update and delete, and binds object
 * fields to those statements' numbered placeholders. It also builds objects back from a cursor and
 * resolves column names to properties. The id column is the key: it drives the WHERE clauses, the
 * primary condition that exists queries with, and the key write-back after insert.
 */
package app.weather.adapter;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindSpeed;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

public final class WeatherTableWindSpeedAdapter extends ModelAdapter<WeatherTableWindSpeed> {
    /**
     * 数据库表列
     */
    public static final Property<Long> idColumn = new Property<Long>(WeatherTableWindSpeed.class, "id");
    public static final Property<Integer> windLevelColumn = new Property<Integer>(WeatherTableWindSpeed.class, "wind_level");
    public static final Property<String> windSpeedLowColumn = new Property<String>(WeatherTableWindSpeed.class, "wind_speed_low");
    public static final Property<String> windSpeedHighColumn = new Property<String>(WeatherTableWindSpeed.class, "wind_speed_high");
    public static final Property<Integer> scoreColumn = new Property<Integer>(WeatherTableWindSpeed.class, "score");
    public static final Property<Integer> extremeColumn = new Property<Integer>(WeatherTableWindSpeed.class, "extreme");
    public static final Property<String> guideStr3Column = new Property<String>(WeatherTableWindSpeed.class, "guide_str_3");
    public static final Property<String> guideStr6Column = new Property<String>(WeatherTableWindSpeed.class, "guide_str_6");
    /**
     * Same order as the column lists in every SQL string and as placeholder positions 1 to 8 in
     * the bind methods, so a column change must be made in all of them together.
     */
    public static final IProperty[] allColumnProperties = new IProperty[]{idColumn, windLevelColumn, windSpeedLowColumn, windSpeedHighColumn, scoreColumn, extremeColumn, guideStr3Column, guideStr6Column};

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public final Class<WeatherTableWindSpeed> getTable() {
        return WeatherTableWindSpeed.class;
    }

    @Override
    public final ObjectType getType() {
        return ObjectType.Table;
    }

    @Override
    public final String getName() {
        // Backtick-quoted, as the table name is in each SQL string here.
        return "`wind_speed`";
    }

    @Override
    public final String getInsertStatementQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so AUTOINCREMENT picks a new key. An
        // object with id 0 gets the next free id, while id 7 is inserted as 7 and the insert fails
        // if that key already exists.
        return "INSERT INTO `wind_speed`(`id`,`wind_level`,`wind_speed_low`,`wind_speed_high`,`score`,`extreme`,`guide_str_3`,`guide_str_6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        // Binds the same values as the insert, but a row already holding that id is replaced
        // instead of causing a failure. An id of 0 still becomes a new row.
        return "INSERT OR REPLACE INTO `wind_speed`(`id`,`wind_level`,`wind_speed_low`,`wind_speed_high`,`score`,`extreme`,`guide_str_3`,`guide_str_6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nine placeholders: eight SET values, then the id again for WHERE, which is why
        // bindToUpdateStatement binds the id at both 1 and 9.
        return "UPDATE `wind_speed` SET `id`=?,`wind_level`=?,`wind_speed_low`=?,`wind_speed_high`=?,`score`=?,`extreme`=?,`guide_str_3`=?,`guide_str_6`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `wind_speed` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table and its rows untouched, so a column change made
        // here does not reach a table already created.
        return "CREATE TABLE IF NOT EXISTS `wind_speed`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wind_level` INTEGER, `wind_speed_low` TEXT, `wind_speed_high` TEXT, `score` INTEGER, `extreme` INTEGER, `guide_str_3` TEXT, `guide_str_6` TEXT)";
    }

    public WeatherTableWindSpeedAdapter(DBFlowDatabase dBFlowDatabase) {
        super(dBFlowDatabase);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, WeatherTableWindSpeed weatherTableWindSpeed) {
        // Positions follow the INSERT column list. The id is bound as it stands, and the SQL's
        // nullif decides whether it becomes a new key.
        databaseStatement.bindLong(1, weatherTableWindSpeed.getId());
        databaseStatement.bindLong(2, weatherTableWindSpeed.getWind_level());
        // A null string is bound as empty text, so this method never writes NULL into the four
        // TEXT columns. The update binding does the same.
        if (weatherTableWindSpeed.getWind_speed_low() != null) {
            databaseStatement.bindString(3, weatherTableWindSpeed.getWind_speed_low());
        } else {
            databaseStatement.bindString(3, "");
        }
        if (weatherTableWindSpeed.getWind_speed_high() != null) {
            databaseStatement.bindString(4, weatherTableWindSpeed.getWind_speed_high());
        } else {
            databaseStatement.bindString(4, "");
        }
        // Int fields go through bindLong, which widens them without loss.
        databaseStatement.bindLong(5, weatherTableWindSpeed.getScore());
        databaseStatement.bindLong(6, weatherTableWindSpeed.getExtreme());
        if (weatherTableWindSpeed.getGuide_str_3() != null) {
            databaseStatement.bindString(7, weatherTableWindSpeed.getGuide_str_3());
        } else {
            databaseStatement.bindString(7, "");
        }
        if (weatherTableWindSpeed.getGuide_str_6() != null) {
            databaseStatement.bindString(8, weatherTableWindSpeed.getGuide_str_6());
        } else {
            databaseStatement.bindString(8, "");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, WeatherTableWindSpeed weatherTableWindSpeed) {
        // Positions 1 to 8 match the insert binding, because the UPDATE SET list uses the same
        // column order.
        databaseStatement.bindLong(1, weatherTableWindSpeed.getId());
        databaseStatement.bindLong(2, weatherTableWindSpeed.getWind_level());
        if (weatherTableWindSpeed.getWind_speed_low() != null) {
            databaseStatement.bindString(3, weatherTableWindSpeed.getWind_speed_low());
        } else {
            databaseStatement.bindString(3, "");
        }
        if (weatherTableWindSpeed.getWind_speed_high() != null) {
            databaseStatement.bindString(4, weatherTableWindSpeed.getWind_speed_high());
        } else {
            databaseStatement.bindString(4, "");
        }
        databaseStatement.bindLong(5, weatherTableWindSpeed.getScore());
        databaseStatement.bindLong(6, weatherTableWindSpeed.getExtreme());
        if (weatherTableWindSpeed.getGuide_str_3() != null) {
            databaseStatement.bindString(7, weatherTableWindSpeed.getGuide_str_3());
        } else {
            databaseStatement.bindString(7, "");
        }
        if (weatherTableWindSpeed.getGuide_str_6() != null) {
            databaseStatement.bindString(8, weatherTableWindSpeed.getGuide_str_6());
        } else {
            databaseStatement.bindString(8, "");
        }
        // Position 9 fills the WHERE id. Since the SET list also writes the same id, the row keeps
        // its key.
        databaseStatement.bindLong(9, weatherTableWindSpeed.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, WeatherTableWindSpeed weatherTableWindSpeed) {
        databaseStatement.bindLong(1, weatherTableWindSpeed.getId());
    }

    @Override
    public final void updateAutoIncrement(WeatherTableWindSpeed weatherTableWindSpeed, Number number) {
        // Sets the object's id from the key number it is given, so later update, delete and exists
        // calls address that row.
        weatherTableWindSpeed.setId(number.longValue());
    }

    @Override
    public final boolean exists(WeatherTableWindSpeed weatherTableWindSpeed, DatabaseWrapper databaseWrapper) {
        // An id of 0 or less returns false without touching the database, matching the insert's
        // treatment of 0 as unassigned. Otherwise it selects by the primary condition and reports
        // whether any row came back.
        return weatherTableWindSpeed.getId() > 0L && SQLite.select().from(WeatherTableWindSpeed.class).where(getPrimaryConditionClause(weatherTableWindSpeed)).hasData(databaseWrapper);
    }

    @Override
    public final Property getProperty(String str) {
        // The switch cases are backtick-quoted, so the name is quoted first when needed, letting a
        // bare column name match its case.
        String columnName = com.dbflow5.StringUtils.quoteIfNeeded(str);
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
                // Any name that is not one of the eight columns throws instead of returning null.
                throw new IllegalArgumentException(
                        "Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(WeatherTableWindSpeed weatherTableWindSpeed) {
        com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
        // A single condition, id equal to the object's id. exists uses this to find the row.
        clause.and(idColumn.eq(weatherTableWindSpeed.getId()));
        return clause;
    }

    @Override
    public final WeatherTableWindSpeed loadFromCursor(TypedCursor typedCursor, DatabaseWrapper databaseWrapper) {
        // Reads each column by name rather than by position, so the SELECT column order does not
        // matter. Text columns are read with an empty-string default, matching how the bind
        // methods store nulls.
        WeatherTableWindSpeed newWeatherTableWindSpeed = new WeatherTableWindSpeed();
        newWeatherTableWindSpeed.setId(typedCursor.getLongOrZero("id"));
        newWeatherTableWindSpeed.setWind_level(typedCursor.getIntOrZero("wind_level"));
        newWeatherTableWindSpeed.setWind_speed_low(typedCursor.getString("wind_speed_low", ""));
        newWeatherTableWindSpeed.setWind_speed_high(typedCursor.getString("wind_speed_high", ""));
        newWeatherTableWindSpeed.setScore(typedCursor.getIntOrZero("score"));
        newWeatherTableWindSpeed.setExtreme(typedCursor.getIntOrZero("extreme"));
        newWeatherTableWindSpeed.setGuide_str_3(typedCursor.getString("guide_str_3", ""));
        newWeatherTableWindSpeed.setGuide_str_6(typedCursor.getString("guide_str_6", ""));
        return newWeatherTableWindSpeed;
    }
}
