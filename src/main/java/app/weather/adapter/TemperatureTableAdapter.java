/*
 * Maps WeatherTableTemperature models to and from the `temperature` table: an id, three integers
 * (temperature, score, extreme) and two guide texts. The SQL strings and the bind methods share
 * positions, so the bind order must match each statement's column list. An insert with id 0 binds
 * NULL through nullif, SQLite assigns the next AUTOINCREMENT value, and updateAutoIncrement stores
 * it in the model. The two text columns store "" for null and load with a "" default, so a null
 * guide text comes back empty.
 */
package app.weather.adapter;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableTemperature;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.SQLite;
import com.dbflow5.StringUtils;

public final class TemperatureTableAdapter extends ModelAdapter<WeatherTableTemperature> {

  /**
   * Static column properties for building queries; idColumn is also the primary-key condition.
   */
  public static final Property<Long> idColumn = new Property<>(WeatherTableTemperature.class, "id");

  public static final Property<Integer> temperatureColumn = new Property<>(WeatherTableTemperature.class, "temperature");

  public static final Property<Integer> scoreColumn = new Property<>(WeatherTableTemperature.class, "score");

  public static final Property<Integer> extremeColumn = new Property<>(WeatherTableTemperature.class, "extreme");

  public static final Property<String> guideStr1Column = new Property<>(WeatherTableTemperature.class, "guide_str_1");

  public static final Property<String> guideStr5Column = new Property<>(WeatherTableTemperature.class, "guide_str_5");

  /**
   * Six entries in table order, matching the column lists of the insert and update SQL.
   */
  public static final IProperty[] allColumns = new IProperty[]{idColumn, temperatureColumn, scoreColumn, extremeColumn, guideStr1Column, guideStr5Column};

  // Resolves a column property from its quoted name.
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded backticks a bare name, so "temperature" and "`temperature`" resolve alike.
    final String quoted = StringUtils.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return idColumn;
      }
      case "`temperature`": {
        return temperatureColumn;
      }
      case "`score`": {
        return scoreColumn;
      }
      case "`extreme`": {
        return extremeColumn;
      }
      case "`guide_str_1`": {
        return guideStr1Column;
      }
      case "`guide_str_5`": {
        return guideStr5Column;
      }
      default:
        // Names that are not among the six columns throw rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  // All column properties of the table.
  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumns;
  }

  // Binds the model's values for an insert.
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WeatherTableTemperature model) {
    // Position 1 meets nullif(?, 0), so id 0 yields a generated key.
    statement.bindLong(1, model.getId());
    // The three integer columns go in positions 2 to 4 through bindLong.
    statement.bindLong(2, model.getTemperature());
    statement.bindLong(3, model.getScore());
    statement.bindLong(4, model.getExtreme());
    if (model.getGuide_str_1() != null) {
      statement.bindString(5, model.getGuide_str_1());
    } else {
      // A null guide text is stored as ""; position 6 follows the same rule.
      statement.bindString(5, "");
    }
    if (model.getGuide_str_5() != null) {
      statement.bindString(6, model.getGuide_str_5());
    } else {
      statement.bindString(6, "");
    }
  }

  // Binds the model's values for an update; the last argument is the id in the WHERE clause.
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeatherTableTemperature model) {
    // Positions 1 to 6 mirror the SET list, in the same order as the insert.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getTemperature());
    statement.bindLong(3, model.getScore());
    statement.bindLong(4, model.getExtreme());
    if (model.getGuide_str_1() != null) {
      statement.bindString(5, model.getGuide_str_1());
    } else {
      statement.bindString(5, "");
    }
    if (model.getGuide_str_5() != null) {
      statement.bindString(6, model.getGuide_str_5());
    } else {
      statement.bindString(6, "");
    }
    // Position 7 is the WHERE id, so the row is matched by its current id and keeps it.
    statement.bindLong(7, model.getId());
  }

  // Binds the id for a delete.
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeatherTableTemperature model) {
    statement.bindLong(1, model.getId());
  }

  // Stores the generated row id in the model.
  @Override
  public final void updateAutoIncrement(WeatherTableTemperature model, Number id) {
    // Gets the key SQLite made when the insert bound 0 as the id.
    model.setId(id.longValue());
  }

  // Table creation statement.
  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT prevents ids of deleted rows from being reused.
    return "CREATE TABLE IF NOT EXISTS `temperature`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `temperature` INTEGER, `score` INTEGER, `extreme` INTEGER, `guide_str_1` TEXT, `guide_str_5` TEXT)";
  }

  // Whether a row with the model's id exists.
  @Override
  public final boolean exists(WeatherTableTemperature model, DatabaseWrapper wrapper) {
    // If the id is 0 or below, the query is skipped and the result is false.
    return model.getId() > 0 && SQLite.select().from(WeatherTableTemperature.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  // Builds a model from the current cursor row.
  @Override
  public final WeatherTableTemperature loadFromCursor(TypedCursor cursor, DatabaseWrapper wrapper) {
    WeatherTableTemperature model = new WeatherTableTemperature();
    model.setId(cursor.getLongOrZero( "id"));
    model.setTemperature(cursor.getIntOrZero( "temperature"));
    model.setScore(cursor.getIntOrZero( "score"));
    model.setExtreme(cursor.getIntOrZero( "extreme"));
    // The "" defaults mirror the "" written for null guide texts.
    model.setGuide_str_1(cursor.getString("guide_str_1",""));
    model.setGuide_str_5(cursor.getString("guide_str_5",""));
    return model;
  }

  // Condition matching the model's primary key.
  @Override
  public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(WeatherTableTemperature model) {
    com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
    // Equality on id only; exists passes it to the select.
    clause.and(idColumn.eq(model.getId()));
    return clause;
  }

  // Model class handled by this adapter.
  @Override
  public final Class<WeatherTableTemperature> getTable() {
    return WeatherTableTemperature.class;
  }

  @Override
  public final String getName() {
    // Backtick-quoted, as in the SQL strings.
    return "`temperature`";
  }

  // Insert statement.
  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders; only the first one goes through nullif(?, 0) so that id 0 becomes NULL.
    return "INSERT INTO `temperature`(`id`,`temperature`,`score`,`extreme`,`guide_str_1`,`guide_str_5`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  // Insert-or-replace statement.
  @Override
  public final String getSaveStatementQuery() {
    // INSERT OR REPLACE replaces a row with the same id; id 0 still inserts a new row.
    return "INSERT OR REPLACE INTO `temperature`(`id`,`temperature`,`score`,`extreme`,`guide_str_1`,`guide_str_5`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  // Update statement.
  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values and then the id in WHERE.
    return "UPDATE `temperature` SET `id`=?,`temperature`=?,`score`=?,`extreme`=?,`guide_str_1`=?,`guide_str_5`=? WHERE `id`=?";
  }

  // Delete statement.
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `temperature` WHERE `id`=?";
  }

  @Override
  public final ObjectType getType() {
    return ObjectType.Table;
  }

  /**
   * Hands the database definition to the base adapter.
   */
  public TemperatureTableAdapter(DBFlowDatabase databaseDefinition) {
    super(databaseDefinition);
  }
}
