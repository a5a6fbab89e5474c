/*
 * Maps WeatherTableSkycon models to and from the `skycon` table, which holds an id, two texts, a
 * score, an extreme flag column and two guide texts. Each SQL string below is paired by position
 * with a bind method, so adding or moving a column means changing the statement, the bind order,
 * loadFromCursor, getProperty and allColumns together. Inserts bind the id through nullif(?, 0),
 * so a model with id 0 gets an AUTOINCREMENT id, which updateAutoIncrement then writes back. All
 * four text columns store "" for null and read back "" by default, so nulls do not survive a round
 * trip.
 */
package app.weather.adapter;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableSkycon;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.SQLite;
import com.dbflow5.StringUtils;

public final class SkyconTableAdapter extends ModelAdapter<WeatherTableSkycon> {

  /**
   * Static column properties shared by queries; idColumn alone forms the primary-key clause.
   */
  public static final Property<Long> idColumn = new Property<>(WeatherTableSkycon.class, "id");

  public static final Property<String> skyconColumn = new Property<>(WeatherTableSkycon.class, "skycon");

  public static final Property<String> skyconNameColumn = new Property<>(WeatherTableSkycon.class, "skycon_name");

  public static final Property<Integer> scoreColumn = new Property<>(WeatherTableSkycon.class, "score");

  public static final Property<Integer> extremeColumn = new Property<>(WeatherTableSkycon.class, "extreme");

  public static final Property<String> guideStr2Column = new Property<>(WeatherTableSkycon.class, "guide_str_2");

  public static final Property<String> guideStr4Column = new Property<>(WeatherTableSkycon.class, "guide_str_4");

  /**
   * Seven entries, in the same order as the columns in the insert and update statements.
   */
  public static final IProperty[] allColumns = new IProperty[]{idColumn, skyconColumn, skyconNameColumn, scoreColumn, extremeColumn, guideStr2Column, guideStr4Column};

  // Resolves a column property from its quoted name.
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "extreme" and "`extreme`" both match below.
    final String quoted = StringUtils.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return idColumn;
      }
      case "`skycon`": {
        return skyconColumn;
      }
      case "`skycon_name`": {
        return skyconNameColumn;
      }
      case "`score`": {
        return scoreColumn;
      }
      case "`extreme`": {
        return extremeColumn;
      }
      case "`guide_str_2`": {
        return guideStr2Column;
      }
      case "`guide_str_4`": {
        return guideStr4Column;
      }
      default:
        // Any name that is not one of the seven columns throws instead of returning null.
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
  public final void bindToInsertStatement(DatabaseStatement statement, WeatherTableSkycon model) {
    // Position 1 feeds nullif(?, 0), so a new model whose id is 0 gets a generated id.
    statement.bindLong(1, model.getId());
    if (model.getSkycon() != null) {
      statement.bindString(2, model.getSkycon());
    } else {
      // Null text is bound as "" so the column is not NULL; the same rule applies to positions 3,
      // 6 and 7.
      statement.bindString(2, "");
    }
    if (model.getSkycon_name() != null) {
      statement.bindString(3, model.getSkycon_name());
    } else {
      statement.bindString(3, "");
    }
    // Score and extreme are INTEGER columns and go through bindLong.
    statement.bindLong(4, model.getScore());
    statement.bindLong(5, model.getExtreme());
    if (model.getGuide_str_2() != null) {
      statement.bindString(6, model.getGuide_str_2());
    } else {
      statement.bindString(6, "");
    }
    if (model.getGuide_str_4() != null) {
      statement.bindString(7, model.getGuide_str_4());
    } else {
      statement.bindString(7, "");
    }
  }

  // Binds the model's values for an update; the last argument is the id in the WHERE clause.
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeatherTableSkycon model) {
    // Positions 1 to 7 follow the SET list, in the same order as the insert.
    statement.bindLong(1, model.getId());
    if (model.getSkycon() != null) {
      statement.bindString(2, model.getSkycon());
    } else {
      statement.bindString(2, "");
    }
    if (model.getSkycon_name() != null) {
      statement.bindString(3, model.getSkycon_name());
    } else {
      statement.bindString(3, "");
    }
    statement.bindLong(4, model.getScore());
    statement.bindLong(5, model.getExtreme());
    if (model.getGuide_str_2() != null) {
      statement.bindString(6, model.getGuide_str_2());
    } else {
      statement.bindString(6, "");
    }
    if (model.getGuide_str_4() != null) {
      statement.bindString(7, model.getGuide_str_4());
    } else {
      statement.bindString(7, "");
    }
    // Position 8 is the WHERE id, so the update binds eight values for seven columns, and the id
    // is both set and matched.
    statement.bindLong(8, model.getId());
  }

  // Binds the id for a delete.
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeatherTableSkycon model) {
    statement.bindLong(1, model.getId());
  }

  // Stores the generated row id in the model.
  @Override
  public final void updateAutoIncrement(WeatherTableSkycon model, Number id) {
    // Receives the key that SQLite generated when the insert bound 0.
    model.setId(id.longValue());
  }

  // Table creation statement.
  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `skycon`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `skycon` TEXT, `skycon_name` TEXT, `score` INTEGER, `extreme` INTEGER, `guide_str_2` TEXT, `guide_str_4` TEXT)";
  }

  // Whether a row with the model's id exists.
  @Override
  public final boolean exists(WeatherTableSkycon model, DatabaseWrapper wrapper) {
    // Ids of 0 or below are treated as unsaved; the query only runs when the id is positive.
    return model.getId() > 0 && SQLite.select().from(WeatherTableSkycon.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  // Builds a model from the current cursor row.
  @Override
  public final WeatherTableSkycon loadFromCursor(TypedCursor cursor, DatabaseWrapper wrapper) {
    WeatherTableSkycon model = new WeatherTableSkycon();
    model.setId(cursor.getLongOrZero( "id"));
    // Each text default of "" matches what the bind methods store for null.
    model.setSkycon(cursor.getString("skycon",""));
    model.setSkycon_name(cursor.getString("skycon_name",""));
    model.setScore(cursor.getIntOrZero( "score"));
    model.setExtreme(cursor.getIntOrZero( "extreme"));
    model.setGuide_str_2(cursor.getString("guide_str_2",""));
    model.setGuide_str_4(cursor.getString("guide_str_4",""));
    return model;
  }

  // Condition matching the model's primary key.
  @Override
  public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(WeatherTableSkycon model) {
    com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
    // Single equality on id, used by exists and built fresh for each model.
    clause.and(idColumn.eq(model.getId()));
    return clause;
  }

  // Model class handled by this adapter.
  @Override
  public final Class<WeatherTableSkycon> getTable() {
    return WeatherTableSkycon.class;
  }

  @Override
  public final String getName() {
    // Same backtick-quoted name as in the SQL strings.
    return "`skycon`";
  }

  // Insert statement.
  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders, with nullif(?, 0) only on id, which makes SQLite generate the key when
    // the id is 0.
    return "INSERT INTO `skycon`(`id`,`skycon`,`skycon_name`,`score`,`extreme`,`guide_str_2`,`guide_str_4`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  // Insert-or-replace statement.
  @Override
  public final String getSaveStatementQuery() {
    // INSERT OR REPLACE overwrites a row with the same id; an id of 0 still inserts a new row.
    return "INSERT OR REPLACE INTO `skycon`(`id`,`skycon`,`skycon_name`,`score`,`extreme`,`guide_str_2`,`guide_str_4`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  // Update statement.
  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders in total: seven SET values and the id in WHERE.
    return "UPDATE `skycon` SET `id`=?,`skycon`=?,`skycon_name`=?,`score`=?,`extreme`=?,`guide_str_2`=?,`guide_str_4`=? WHERE `id`=?";
  }

  // Delete statement.
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `skycon` WHERE `id`=?";
  }

  @Override
  public final ObjectType getType() {
    return ObjectType.Table;
  }

  /**
   * Hands the database definition to the base adapter.
   */
  public SkyconTableAdapter(DBFlowDatabase databaseDefinition) {
    super(databaseDefinition);
  }
}
