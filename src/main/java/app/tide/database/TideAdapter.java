/*
 * Maps the Tide model to the SQLite table tide for DBFlow. It holds the column properties, binds
 * model fields to the insert, update and delete statements, supplies the SQL text for each
 * statement and rebuilds models from cursor rows. Positions in each bind method follow the column
 * order of the matching query string, so adding or moving a column means changing the properties,
 * the queries, the bind methods and loadFromCursor together. The id is the autoincrement primary
 * key and every other column is TEXT.
 */
package app.tide.database;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.query.OperatorGroup;
import com.teldalix.yuxituan.common.database.tide.table.Tide;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

import com.dbflow5.query.SQLite;

import com.dbflow5.StringUtils;

public final class TideAdapter extends ModelAdapter<Tide> {
    public static final Property<Long> ID =new Property<>( Tide.class,"id");

	public static final Property<String> POINT_ID =new Property<>( Tide.class,"point_id");

	public static final Property<String> TIME =new Property<>( Tide.class,"time");

	public static final Property<String> DATE =new Property<>( Tide.class,"date");

	public static final Property<String> TIDE_HEIGHT =new Property<>( Tide.class,"tide_height");

	public static final Property<String> TYPE =new Property<>( Tide.class,"type");


  /**
   * Same order as the columns in the insert and save queries.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,POINT_ID,TIME,DATE,TIDE_HEIGHT,TYPE} ;
  public TideAdapter(DBFlowDatabase dbFlowDatabase) { super(dbFlowDatabase);}

  @Override
  public final Property getProperty(String name) {
   // Quoting lets callers pass either id or `id`, and both reach the backticked case labels.
   String formatName = StringUtils.quoteIfNeeded(name);
   switch(formatName) {
     case "`id`": {return ID;}
		case "`point_id`": {return POINT_ID;}
		case "`time`": {return TIME;}
		case "`date`": {return DATE;}
		case "`tide_height`": {return TIDE_HEIGHT;}
		case "`type`": {return TYPE;}
     // Any name outside these six columns throws.
     default: {throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
     }}

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Tide model) {
    // Position 1 goes to nullif(?, 0), so an id of 0 inserts NULL and SQLite assigns the next id.
    // Null strings are bound as empty text, so rows written here hold empty text rather than NULL.
    statement.bindLong(1, model.getId());
		if (model.getPoint_id() != null) { statement.bindString(2, model.getPoint_id());
		} else { statement.bindString( 2,"");}
		if (model.getTime() != null) { statement.bindString(3, model.getTime());
		} else { statement.bindString( 3,"");}
		if (model.getDate() != null) { statement.bindString(4, model.getDate());
		} else { statement.bindString( 4,"");}
		if (model.getTide_height() != null) { statement.bindString(5, model.getTide_height());
		} else { statement.bindString( 5,"");}
		if (model.getType() != null) { statement.bindString(6, model.getType());
		} else { statement.bindString( 6,"");}
		}

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Tide model) {
    statement.bindLong(1, model.getId());
		if (model.getPoint_id() != null) { statement.bindString(2, model.getPoint_id());
		} else { statement.bindString( 2,"");}
		if (model.getTime() != null) { statement.bindString(3, model.getTime());
		} else { statement.bindString( 3,"");}
		if (model.getDate() != null) { statement.bindString(4, model.getDate());
		} else { statement.bindString( 4,"");}
		if (model.getTide_height() != null) { statement.bindString(5, model.getTide_height());
		} else { statement.bindString( 5,"");}
		if (model.getType() != null) { statement.bindString(6, model.getType());
		} else { statement.bindString( 6,"");}
		// Position 7 fills the WHERE clause with the current id; position 1 also sets id, to the
		// same value.
		statement.bindLong(7, model.getId());
		}

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Tide model) {
    statement.bindLong(1, model.getId());
		}

  @Override
  public final void updateAutoIncrement(Tide model, Number id)  {
    // Copies the id SQLite generated back into the model after an insert.
    model.setId(id.longValue());
  }

  @Override
  public final boolean exists(Tide model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as not stored and skips the query.
    return model.getId() > 0 && SQLite.select()
    .from(Tide.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Tide model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId())); return clause;
	 }

  @Override
  public final String getInsertStatementQuery() {  return "INSERT INTO `tide`(`id`,`point_id`,`time`,`date`,`tide_height`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";}

  @Override
  public final String getSaveStatementQuery() {  return "INSERT OR REPLACE INTO `tide`(`id`,`point_id`,`time`,`date`,`tide_height`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";}

  @Override
  public final String getUpdateStatementQuery() {  return "UPDATE `tide` SET `id`=?,`point_id`=?,`time`=?,`date`=?,`tide_height`=?,`type`=? WHERE `id`=?";}

  @Override
  public final String getCreationQuery() {  return "CREATE TABLE IF NOT EXISTS `tide`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `point_id` TEXT, `time` TEXT, `date` TEXT, `tide_height` TEXT, `type` TEXT)";}

  @Override
  public final String getDeleteStatementQuery() {  return "DELETE FROM `tide` WHERE `id`=?";}

  @Override
  public final String getName() { return "`tide`"; }

 @Override
 public final ObjectType getType() { return ObjectType.Table; }

  @Override
  public final Tide loadFromCursor(TypedCursor cursor, DatabaseWrapper db)  {
    Tide model= new Tide();
    // Reads back the empty-string fallback for null text, matching what the bind methods write, so
    // a loaded model has no null strings.
    model.setId(cursor.getLongOrZero("id" ) );
		model.setPoint_id(cursor.getString("point_id" ,"" ) );
		model.setTime(cursor.getString("time" ,"" ) );
		model.setDate(cursor.getString("date" ,"" ) );
		model.setTide_height(cursor.getString("tide_height" ,"" ) );
		model.setType(cursor.getString("type" ,"" ) );
		return model;
  }

  @Override
  public final Class<Tide> getTable() { return Tide.class; }

  @Override
  public final IProperty[]  getAllColumnProperties() { return ALL_COLUMN_PROPERTIES; }
}
