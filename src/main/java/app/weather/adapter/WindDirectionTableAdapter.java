/*
 * Maps WeatherTableWindDirection models to and from the `wind_direction` table: an id, four text
 * columns (low, high, center direction and name) and a score. Each SQL string is paired with a
 * bind method by position, so the bind order, loadFromCursor, getProperty and allColumns must
 * change together with the column list. On insert, nullif(?, 0) turns an id of 0 into NULL so
 * SQLite assigns an AUTOINCREMENT key, which updateAutoIncrement puts back into the model. All
 * four texts are stored as "" when null and load with a "" default, so nulls come back as empty
 * strings.
 */
package app.weather.adapter;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindDirection;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.SQLite;
import com.dbflow5.StringUtils;

public final class WindDirectionTableAdapter extends ModelAdapter<WeatherTableWindDirection> {

  /**
   * Static column properties shared by queries; idColumn alone identifies a row.
   */
  public static final Property<Long> idColumn = new Property<>(WeatherTableWindDirection.class, "id");

  public static final Property<String> windDirectionLowColumn = new Property<>(WeatherTableWindDirection.class, "wind_direction_low");

  public static final Property<String> windDirectionHighColumn = new Property<>(WeatherTableWindDirection.class, "wind_direction_high");

  public static final Property<String> windCenterDirectionColumn = new Property<>(WeatherTableWindDirection.class, "wind_center_direction");

  public static final Property<String> windDirectionNameColumn = new Property<>(WeatherTableWindDirection.class, "wind_direction_name");

  public static final Property<Integer> scoreColumn = new Property<>(WeatherTableWindDirection.class, "score");

  /**
   * Six entries in table order, matching the insert and update column lists.
   */
  public static final IProperty[] allColumns = new IProperty[]{idColumn, windDirectionLowColumn, windDirectionHighColumn, windCenterDirectionColumn, windDirectionNameColumn, scoreColumn};

  // Resolves a column property from its quoted name.
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded backticks a bare name, so "score" and "`score`" resolve to the same property.
    final String quoted = StringUtils.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return idColumn;
      }
      case "`wind_direction_low`": {
        return windDirectionLowColumn;
      }
      case "`wind_direction_high`": {
        return windDirectionHighColumn;
      }
      case "`wind_center_direction`": {
        return windCenterDirectionColumn;
      }
      case "`wind_direction_name`": {
        return windDirectionNameColumn;
      }
      case "`score`": {
        return scoreColumn;
      }
      default:
        // An unknown name, such as a column from another table, throws instead of returning null.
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
  public final void bindToInsertStatement(DatabaseStatement statement, WeatherTableWindDirection model) {
    // Position 1 meets nullif(?, 0), so a model with id 0 gets a generated key.
    statement.bindLong(1, model.getId());
    if (model.getWind_direction_low() != null) {
      statement.bindString(2, model.getWind_direction_low());
    } else {
      // A null direction text is bound as "", as are null values at positions 3 to 5, so these
      // columns do not receive NULL from here.
      statement.bindString(2, "");
    }
    if (model.getWind_direction_high() != null) {
      statement.bindString(3, model.getWind_direction_high());
    } else {
      statement.bindString(3, "");
    }
    if (model.getWind_center_direction() != null) {
      statement.bindString(4, model.getWind_center_direction());
    } else {
      statement.bindString(4, "");
    }
    if (model.getWind_direction_name() != null) {
      statement.bindString(5, model.getWind_direction_name());
    } else {
      statement.bindString(5, "");
    }
    // Score is the only integer after the id and goes last, at position 6.
    statement.bindLong(6, model.getScore());
  }

  // Binds the model's values for an update; the last argument is the id in the WHERE clause.
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeatherTableWindDirection model) {
    // Positions 1 to 6 follow the SET list, in the same order as the insert.
    statement.bindLong(1, model.getId());
    if (model.getWind_direction_low() != null) {
      statement.bindString(2, model.getWind_direction_low());
    } else {
      statement.bindString(2, "");
    }
    if (model.getWind_direction_high() != null) {
      statement.bindString(3, model.getWind_direction_high());
    } else {
      statement.bindString(3, "");
    }
    if (model.getWind_center_direction() != null) {
      statement.bindString(4, model.getWind_center_direction());
    } else {
      statement.bindString(4, "");
    }
    if (model.getWind_direction_name() != null) {
      statement.bindString(5, model.getWind_direction_name());
    } else {
      statement.bindString(5, "");
    }
    statement.bindLong(6, model.getScore());
    // Position 7 is the id in WHERE, so the row is matched by its id and keeps it.
    statement.bindLong(7, model.getId());
  }

  // Binds the id for a delete.
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeatherTableWindDirection model) {
    statement.bindLong(1, model.getId());
  }

  // Stores the generated row id in the model.
  @Override
  public final void updateAutoIncrement(WeatherTableWindDirection model, Number id) {
    // Called with the key SQLite generated when the insert bound id 0.
    model.setId(id.longValue());
  }

  // Table creation statement.
  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps ids of deleted rows from being handed out again.
    return "CREATE TABLE IF NOT EXISTS `wind_direction`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wind_direction_low` TEXT, `wind_direction_high` TEXT, `wind_center_direction` TEXT, `wind_direction_name` TEXT, `score` INTEGER)";
  }

  // Whether a row with the model's id exists.
  @Override
  public final boolean exists(WeatherTableWindDirection model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the model was never saved, so no query runs and the result is
    // false.
    return model.getId() > 0 && SQLite.select().from(WeatherTableWindDirection.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  // Builds a model from the current cursor row.
  @Override
  public final WeatherTableWindDirection loadFromCursor(TypedCursor cursor, DatabaseWrapper wrapper) {
    WeatherTableWindDirection model = new WeatherTableWindDirection();
    model.setId(cursor.getLongOrZero( "id"));
    // Each "" default matches what the bind methods store for a null text.
    model.setWind_direction_low(cursor.getString("wind_direction_low",""));
    model.setWind_direction_high(cursor.getString("wind_direction_high",""));
    model.setWind_center_direction(cursor.getString("wind_center_direction",""));
    model.setWind_direction_name(cursor.getString("wind_direction_name",""));
    model.setScore(cursor.getIntOrZero( "score"));
    return model;
  }

  // Condition matching the model's primary key.
  @Override
  public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(WeatherTableWindDirection model) {
    com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
    // One equality on id; exists builds its select from it.
    clause.and(idColumn.eq(model.getId()));
    return clause;
  }

  // Model class handled by this adapter.
  @Override
  public final Class<WeatherTableWindDirection> getTable() {
    return WeatherTableWindDirection.class;
  }

  @Override
  public final String getName() {
    // Backtick-quoted, as in every statement here.
    return "`wind_direction`";
  }

  // Insert statement.
  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders; nullif(?, 0) on the id makes SQLite generate the key when 0 is bound.
    return "INSERT INTO `wind_direction`(`id`,`wind_direction_low`,`wind_direction_high`,`wind_center_direction`,`wind_direction_name`,`score`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  // Insert-or-replace statement.
  @Override
  public final String getSaveStatementQuery() {
    // INSERT OR REPLACE overwrites a row with the same id; id 0 still adds a new row.
    return "INSERT OR REPLACE INTO `wind_direction`(`id`,`wind_direction_low`,`wind_direction_high`,`wind_center_direction`,`wind_direction_name`,`score`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  // Update statement.
  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values, then the id in WHERE.
    return "UPDATE `wind_direction` SET `id`=?,`wind_direction_low`=?,`wind_direction_high`=?,`wind_center_direction`=?,`wind_direction_name`=?,`score`=? WHERE `id`=?";
  }

  // Delete statement.
  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement with the model's id.
    return "DELETE FROM `wind_direction` WHERE `id`=?";
  }

  @Override
  public final ObjectType getType() {
    return ObjectType.Table;
  }

  /**
   * Hands the database definition to the base adapter.
   */
  public WindDirectionTableAdapter(DBFlowDatabase databaseDefinition) {
    super(databaseDefinition);
  }
}
