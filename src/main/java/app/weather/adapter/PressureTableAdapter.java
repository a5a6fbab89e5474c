/*
 * Maps WeatherTablePressure models to and from rows of the `pressure` table through DBFlow's
 * ModelAdapter, with an id, a pressure text and a score. The SQL strings returned below are paired
 * with the bind methods by position, so each bind call must follow its statement's column order.
 * An id of 0 turns into NULL through nullif on insert, which lets SQLite pick the next
 * AUTOINCREMENT id; updateAutoIncrement then stores that id in the model. Null text is written as
 * "" and read back with a "" default, so a null pressure comes back as an empty string.
 */
package app.weather.adapter;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTablePressure;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.SQLite;
import com.dbflow5.StringUtils;

public final class PressureTableAdapter extends ModelAdapter<WeatherTablePressure> {

  /**
   * Shared static column properties; idColumn also builds the primary-key clause used by exists.
   */
  public static final Property<Long> idColumn = new Property<>(WeatherTablePressure.class, "id");

  public static final Property<String> pressureColumn = new Property<>(WeatherTablePressure.class, "pressure");

  public static final Property<Integer> scoreColumn = new Property<>(WeatherTablePressure.class, "score");

  /**
   * Kept in the table's column order: id, pressure, score.
   */
  public static final IProperty[] allColumns = new IProperty[]{idColumn, pressureColumn, scoreColumn};

  // Resolves a column property from its quoted name.
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "score" and "`score`" both reach
    // scoreColumn.
    final String quoted = StringUtils.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return idColumn;
      }
      case "`pressure`": {
        return pressureColumn;
      }
      case "`score`": {
        return scoreColumn;
      }
      default:
        // A name that is not one of the three columns, for example one from another table, fails
        // here instead of returning null.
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
  public final void bindToInsertStatement(DatabaseStatement statement, WeatherTablePressure model) {
    // Position 1 feeds nullif(?, 0), so a new model with id 0 gets a generated id.
    statement.bindLong(1, model.getId());
    if (model.getPressure() != null) {
      statement.bindString(2, model.getPressure());
    } else {
      // Binding "" instead of null keeps the pressure column from receiving NULL through this
      // adapter.
      statement.bindString(2, "");
    }
    statement.bindLong(3, model.getScore());
  }

  // Binds the model's values for an update; the last argument is the id in the WHERE clause.
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeatherTablePressure model) {
    // Positions 1 to 3 follow the SET list of getUpdateStatementQuery.
    statement.bindLong(1, model.getId());
    if (model.getPressure() != null) {
      statement.bindString(2, model.getPressure());
    } else {
      statement.bindString(2, "");
    }
    statement.bindLong(3, model.getScore());
    // The id is bound a second time at position 4 for the WHERE clause, so the row is matched and
    // rewritten with the same id.
    statement.bindLong(4, model.getId());
  }

  // Binds the id for a delete.
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeatherTablePressure model) {
    statement.bindLong(1, model.getId());
  }

  // Stores the generated row id in the model.
  @Override
  public final void updateAutoIncrement(WeatherTablePressure model, Number id) {
    // Called with the id SQLite assigned when the insert bound 0.
    model.setId(id.longValue());
  }

  // Table creation statement.
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `pressure`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pressure` TEXT, `score` INTEGER)";
  }

  // Whether a row with the model's id exists.
  @Override
  public final boolean exists(WeatherTablePressure model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as unsaved, so the query is skipped and false is returned.
    return model.getId() > 0 && SQLite.select().from(WeatherTablePressure.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  // Builds a model from the current cursor row.
  @Override
  public final WeatherTablePressure loadFromCursor(TypedCursor cursor, DatabaseWrapper wrapper) {
    WeatherTablePressure model = new WeatherTablePressure();
    model.setId(cursor.getLongOrZero( "id"));
    // The "" default matches the "" that the bind methods store for a null pressure.
    model.setPressure(cursor.getString("pressure",""));
    model.setScore(cursor.getIntOrZero( "score"));
    return model;
  }

  // Condition matching the model's primary key.
  @Override
  public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(WeatherTablePressure model) {
    com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
    // One equality on id; it is the clause that exists uses for its lookup.
    clause.and(idColumn.eq(model.getId()));
    return clause;
  }

  // Model class handled by this adapter.
  @Override
  public final Class<WeatherTablePressure> getTable() {
    return WeatherTablePressure.class;
  }

  /**
   * Backtick-quoted like the table name inside the SQL strings here.
   */
  @Override
  public final String getName() {
    return "`pressure`";
  }

  // Insert statement.
  @Override
  public final String getInsertStatementQuery() {
    // nullif(?, 0) turns a bound id of 0 into NULL, which makes SQLite generate the key.
    return "INSERT INTO `pressure`(`id`,`pressure`,`score`) VALUES (nullif(?, 0),?,?)";
  }

  // Insert-or-replace statement.
  @Override
  public final String getSaveStatementQuery() {
    // INSERT OR REPLACE overwrites any row with the same id; an id of 0 still inserts a new row.
    return "INSERT OR REPLACE INTO `pressure`(`id`,`pressure`,`score`) VALUES (nullif(?, 0),?,?)";
  }

  // Update statement.
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `pressure` SET `id`=?,`pressure`=?,`score`=? WHERE `id`=?";
  }

  // Delete statement.
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `pressure` WHERE `id`=?";
  }

  @Override
  public final ObjectType getType() {
    return ObjectType.Table;
  }

  /**
   * Hands the database definition to the base adapter.
   */
  public PressureTableAdapter(DBFlowDatabase databaseDefinition) {
    super(databaseDefinition);
  }
}
