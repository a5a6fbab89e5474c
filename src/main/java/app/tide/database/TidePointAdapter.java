/*
 * Maps the TidePoint model, a named location with three latitude and longitude pairs and region
 * codes, to the SQLite table tide_point for DBFlow. It exposes one property per column, binds
 * model fields by position into insert, update and delete statements, provides the matching SQL
 * strings and builds models from cursor rows. Bind positions, the property array, the query column
 * lists and the cursor reads all share one column order, so a column change must touch each of
 * them. Coordinates are kept as TEXT, not numbers, so any numeric use needs parsing by the caller.
 */
package app.tide.database;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.query.OperatorGroup;
import com.teldalix.yuxituan.common.database.tide.table.TidePoint;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

import com.dbflow5.query.SQLite;

import com.dbflow5.StringUtils;

public final class TidePointAdapter extends ModelAdapter<TidePoint> {
    /**
     * Each property names a column of tide_point and is what query builders such as
     * getPrimaryConditionClause use to form conditions.
     */
    public static final Property<Long> ID =new Property<>( TidePoint.class,"id");

	public static final Property<String> NAME =new Property<>( TidePoint.class,"name");

	public static final Property<String> LAT =new Property<>( TidePoint.class,"lat");

	public static final Property<String> LNG =new Property<>( TidePoint.class,"lng");

	public static final Property<String> LAT_GCJ02 =new Property<>( TidePoint.class,"lat_GCJ02");

	public static final Property<String> LNG_GCJ02 =new Property<>( TidePoint.class,"lng_GCJ02");

	public static final Property<String> LAT_WGS84 =new Property<>( TidePoint.class,"lat_WGS84");

	public static final Property<String> LNG_WGS84 =new Property<>( TidePoint.class,"lng_WGS84");

	public static final Property<String> PROVINCE_CODE =new Property<>( TidePoint.class,"province_code");

	public static final Property<String> CITY_CODE =new Property<>( TidePoint.class,"city_code");

	public static final Property<String> AREA_CODE =new Property<>( TidePoint.class,"area_code");


  /**
   * Eleven entries in the column order of the insert, save and update queries;
   * getAllColumnProperties returns this same array instance, so a change by one caller is seen by
   * every later call.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,NAME,LAT,LNG,LAT_GCJ02,LNG_GCJ02,LAT_WGS84,LNG_WGS84,PROVINCE_CODE,CITY_CODE,AREA_CODE} ;
  public TidePointAdapter(DBFlowDatabase dbFlowDatabase) { super(dbFlowDatabase);}

  @Override
  public final Property getProperty(String name) {
   // Backtick-quoting the name first means lat_GCJ02 and `lat_GCJ02` both match a case label.
   String formatName = StringUtils.quoteIfNeeded(name);
   switch(formatName) {
     case "`id`": {return ID;}
		case "`name`": {return NAME;}
		case "`lat`": {return LAT;}
		case "`lng`": {return LNG;}
		case "`lat_GCJ02`": {return LAT_GCJ02;}
		case "`lng_GCJ02`": {return LNG_GCJ02;}
		case "`lat_WGS84`": {return LAT_WGS84;}
		case "`lng_WGS84`": {return LNG_WGS84;}
		case "`province_code`": {return PROVINCE_CODE;}
		case "`city_code`": {return CITY_CODE;}
		case "`area_code`": {return AREA_CODE;}
     // Throws for any name that is not one of the eleven columns, such as a column of another
     // table.
     default: {throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
     }}

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TidePoint model) {
    // Positions 1 to 11 match the insert query's column list; position 1 feeds nullif(?, 0), so a
    // fresh model with id 0 is inserted with NULL and gets an autoincrement id.
    statement.bindLong(1, model.getId());
		// A null field is bound as an empty string, never as SQL NULL, so after a round trip
		// through loadFromCursor a null becomes empty text.
		if (model.getName() != null) { statement.bindString(2, model.getName());
		} else { statement.bindString( 2,"");}
		if (model.getLat() != null) { statement.bindString(3, model.getLat());
		} else { statement.bindString( 3,"");}
		if (model.getLng() != null) { statement.bindString(4, model.getLng());
		} else { statement.bindString( 4,"");}
		if (model.getLat_GCJ02() != null) { statement.bindString(5, model.getLat_GCJ02());
		} else { statement.bindString( 5,"");}
		if (model.getLng_GCJ02() != null) { statement.bindString(6, model.getLng_GCJ02());
		} else { statement.bindString( 6,"");}
		if (model.getLat_WGS84() != null) { statement.bindString(7, model.getLat_WGS84());
		} else { statement.bindString( 7,"");}
		if (model.getLng_WGS84() != null) { statement.bindString(8, model.getLng_WGS84());
		} else { statement.bindString( 8,"");}
		if (model.getProvince_code() != null) { statement.bindString(9, model.getProvince_code());
		} else { statement.bindString( 9,"");}
		if (model.getCity_code() != null) { statement.bindString(10, model.getCity_code());
		} else { statement.bindString( 10,"");}
		if (model.getArea_code() != null) { statement.bindString(11, model.getArea_code());
		} else { statement.bindString( 11,"");}
		}

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TidePoint model) {
    statement.bindLong(1, model.getId());
		if (model.getName() != null) { statement.bindString(2, model.getName());
		} else { statement.bindString( 2,"");}
		if (model.getLat() != null) { statement.bindString(3, model.getLat());
		} else { statement.bindString( 3,"");}
		if (model.getLng() != null) { statement.bindString(4, model.getLng());
		} else { statement.bindString( 4,"");}
		if (model.getLat_GCJ02() != null) { statement.bindString(5, model.getLat_GCJ02());
		} else { statement.bindString( 5,"");}
		if (model.getLng_GCJ02() != null) { statement.bindString(6, model.getLng_GCJ02());
		} else { statement.bindString( 6,"");}
		if (model.getLat_WGS84() != null) { statement.bindString(7, model.getLat_WGS84());
		} else { statement.bindString( 7,"");}
		if (model.getLng_WGS84() != null) { statement.bindString(8, model.getLng_WGS84());
		} else { statement.bindString( 8,"");}
		if (model.getProvince_code() != null) { statement.bindString(9, model.getProvince_code());
		} else { statement.bindString( 9,"");}
		if (model.getCity_code() != null) { statement.bindString(10, model.getCity_code());
		} else { statement.bindString( 10,"");}
		if (model.getArea_code() != null) { statement.bindString(11, model.getArea_code());
		} else { statement.bindString( 11,"");}
		// Position 12 is the WHERE id; because position 1 also rewrites id with the same value,
		// the row keeps its key.
		statement.bindLong(12, model.getId());
		}

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TidePoint model) {
    statement.bindLong(1, model.getId());
		}

  @Override
  public final void updateAutoIncrement(TidePoint model, Number id)  {
    // Stores the key SQLite assigned after an insert, so the model can then be updated, deleted or
    // checked with exists.
    model.setId(id.longValue());
  }

  @Override
  public final boolean exists(TidePoint model, DatabaseWrapper wrapper) {
    // Ids of 0 or below return false without touching the database; otherwise a select on the
    // primary key reports whether any row matches.
    return model.getId() > 0 && SQLite.select()
    .from(TidePoint.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TidePoint model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is id alone, so this clause is one equality condition.
    clause.and(ID.eq(model.getId())); return clause;
	 }

  @Override
  public final String getInsertStatementQuery() {  return "INSERT INTO `tide_point`(`id`,`name`,`lat`,`lng`,`lat_GCJ02`,`lng_GCJ02`,`lat_WGS84`,`lng_WGS84`,`province_code`,`city_code`,`area_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";}

  @Override
  public final String getSaveStatementQuery() {  return "INSERT OR REPLACE INTO `tide_point`(`id`,`name`,`lat`,`lng`,`lat_GCJ02`,`lng_GCJ02`,`lat_WGS84`,`lng_WGS84`,`province_code`,`city_code`,`area_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";}

  @Override
  public final String getUpdateStatementQuery() {  return "UPDATE `tide_point` SET `id`=?,`name`=?,`lat`=?,`lng`=?,`lat_GCJ02`=?,`lng_GCJ02`=?,`lat_WGS84`=?,`lng_WGS84`=?,`province_code`=?,`city_code`=?,`area_code`=? WHERE `id`=?";}

  @Override
  public final String getCreationQuery() {  return "CREATE TABLE IF NOT EXISTS `tide_point`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `lat` TEXT, `lng` TEXT, `lat_GCJ02` TEXT, `lng_GCJ02` TEXT, `lat_WGS84` TEXT, `lng_WGS84` TEXT, `province_code` TEXT, `city_code` TEXT, `area_code` TEXT)";}

  @Override
  public final String getDeleteStatementQuery() {  return "DELETE FROM `tide_point` WHERE `id`=?";}

  @Override
  public final String getName() { return "`tide_point`"; }

 @Override
 public final ObjectType getType() { return ObjectType.Table; }

  @Override
  public final TidePoint loadFromCursor(TypedCursor cursor, DatabaseWrapper db)  {
    TidePoint model= new TidePoint();
    // A NULL id reads as 0, which exists treats as not stored.
    model.setId(cursor.getLongOrZero("id" ) );
		// Each text column falls back to an empty string, matching the empty strings written for
		// nulls.
		model.setName(cursor.getString("name" ,"" ) );
		model.setLat(cursor.getString("lat" ,"" ) );
		model.setLng(cursor.getString("lng" ,"" ) );
		model.setLat_GCJ02(cursor.getString("lat_GCJ02" ,"" ) );
		model.setLng_GCJ02(cursor.getString("lng_GCJ02" ,"" ) );
		model.setLat_WGS84(cursor.getString("lat_WGS84" ,"" ) );
		model.setLng_WGS84(cursor.getString("lng_WGS84" ,"" ) );
		model.setProvince_code(cursor.getString("province_code" ,"" ) );
		model.setCity_code(cursor.getString("city_code" ,"" ) );
		model.setArea_code(cursor.getString("area_code" ,"" ) );
		return model;
  }

  @Override
  public final Class<TidePoint> getTable() { return TidePoint.class; }

  @Override
  public final IProperty[]  getAllColumnProperties() { return ALL_COLUMN_PROPERTIES; }
}
