/*
 * Maps RegionTableCity objects to and from the SQLite table region_city through DBFlow's
 * ModelAdapter contract. The property list, the SQL strings, both binders and loadFromCursor all
 * use one column order, with id first and city_group fourteenth, so a column change must be made
 * in all of them together. Writes use the insert, save or update query with its matching binder.
 * Reads build a fresh model from a cursor row, and exists and the delete binder find the row by id
 * alone.
 */
package app.map.convert;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.region.table.RegionTableCity;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.StringUtils;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.IProperty;

/**
 * All column metadata is static, so every instance of this adapter describes the same region_city
 * table.
 */
public final class RegionCityAdapter extends ModelAdapter<RegionTableCity> 
{
	/**
	 * Primary key column, typed as Long, and the only column used by getPrimaryConditionClause,
	 * exists, the delete binder and the WHERE part of the update query.
	 */
	public static final Property<Long> ID = new Property(RegionTableCity.class, "id");
	
	public static final Property<String> CODE = new Property(RegionTableCity.class, "code");
	
	public static final Property<String> NAME = new Property(RegionTableCity.class, "name");
	
	public static final Property<String> PROVINCE = new Property(RegionTableCity.class, "province");
	
	public static final Property<String> SHORT_NAME = new Property(RegionTableCity.class, "short_name");
	
	public static final Property<String> SENIVERSE_CODE = new Property(RegionTableCity.class, "seniverse_code");
	
	public static final Property<String> TYPE = new Property(RegionTableCity.class, "type");
	
	public static final Property<String> LOCATION = new Property(RegionTableCity.class, "location");
	
	public static final Property<String> LOCATION_GCJ02 = new Property(RegionTableCity.class, "location_GCJ02");
	
	public static final Property<String> LOCATION_WGS84 = new Property(RegionTableCity.class, "location_WGS84");
	
	public static final Property<String> PORT_ID = new Property(RegionTableCity.class, "port_id");
	
	public static final Property<String> PINYIN = new Property(RegionTableCity.class, "pinyin");
	
	public static final Property<String> PY = new Property(RegionTableCity.class, "py");
	
	public static final Property<String> CITY_GROUP = new Property(RegionTableCity.class, "city_group");
	
	/**
	 * Holds fourteen entries in the same order as the column lists of the insert, save and update
	 * queries.
	 */
	public static final IProperty[] PROPERTIES = {ID, CODE, NAME, PROVINCE, SHORT_NAME, SENIVERSE_CODE, TYPE, LOCATION, LOCATION_GCJ02, LOCATION_WGS84, PORT_ID, PINYIN, PY, CITY_GROUP};
	
	@Override
	public final IProperty[] getAllColumnProperties() {
		return PROPERTIES;
	}
	@Override
	public final Property getProperty(String columnName) {
		// Every case label below is backtick-quoted, so a bare name must first be put in that
		// form: name becomes `name` and matches NAME, while an already quoted `name` passes
		// through unchanged.
		columnName = StringUtils.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`": {
				return ID;
			}
			case "`code`": {
				return CODE;
			}
			case "`name`": {
				return NAME;
			}
			case "`province`": {
				return PROVINCE;
			}
			case "`short_name`": {
				return SHORT_NAME;
			}
			case "`seniverse_code`": {
				return SENIVERSE_CODE;
			}
			case "`type`": {
				return TYPE;
			}
			case "`location`": {
				return LOCATION;
			}
			case "`location_GCJ02`": {
				return LOCATION_GCJ02;
			}
			case "`location_WGS84`": {
				return LOCATION_WGS84;
			}
			case "`port_id`": {
				return PORT_ID;
			}
			case "`pinyin`": {
				return PINYIN;
			}
			case "`py`": {
				return PY;
			}
			case "`city_group`": {
				return CITY_GROUP;
			}
			// Any name not in region_city lands here and throws instead of returning null, and so
			// does a different spelling such as `Name`, because string switches are
			// case-sensitive.
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final String getName() {
		// Backtick-quoted, matching how the table is written inside every SQL string in this
		// class.
		return "`region_city`";
	}

	@Override
	public final ObjectType getType() {
		return ObjectType.Table;
	}

	@Override
	public final Class<RegionTableCity> getTable() {
		return RegionTableCity.class;
	}
@Override
	public final String getInsertStatementQuery() {
		// nullif(?, 0) turns a bound id of 0 into NULL, so SQLite's AUTOINCREMENT assigns a new
		// id. Any other id is inserted as given, and it raises a constraint error if a row with
		// that id already exists.
		return "INSERT INTO `region_city`(`id`,`code`,`name`,`province`,`short_name`,`seniverse_code`,`type`,`location`,`location_GCJ02`,`location_WGS84`,`port_id`,`pinyin`,`py`,`city_group`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getSaveStatementQuery() {
		// Uses the same column list and id rule as the insert, but with OR REPLACE an existing row
		// with the same id is replaced instead of raising an error. An id of 0 still gets a new
		// row.
		return "INSERT OR REPLACE INTO `region_city`(`id`,`code`,`name`,`province`,`short_name`,`seniverse_code`,`type`,`location`,`location_GCJ02`,`location_WGS84`,`port_id`,`pinyin`,`py`,`city_group`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Has fifteen placeholders: fourteen for the SET list in property order and one for the
		// WHERE id, all filled by bindToUpdateStatement.
		return "UPDATE `region_city` SET `id`=?,`code`=?,`name`=?,`province`=?,`short_name`=?,`seniverse_code`=?,`type`=?,`location`=?,`location_GCJ02`=?,`location_WGS84`=?,`port_id`=?,`pinyin`=?,`py`=?,`city_group`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `region_city` WHERE `id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS lets this run without error against a database that already has the table.
		// Every column except id is TEXT with no NOT NULL constraint.
		return "CREATE TABLE IF NOT EXISTS `region_city`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `province` TEXT, `short_name` TEXT, `seniverse_code` TEXT, `type` TEXT, `location` TEXT, `location_GCJ02` TEXT, `location_WGS84` TEXT, `port_id` TEXT, `pinyin` TEXT, `py` TEXT, `city_group` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement databaseStatement, RegionTableCity model) {
        // Placeholder 1 feeds nullif(?, 0) in the insert text, so a model whose id is still 0
        // receives a generated id.
        databaseStatement.bindLong(1, model.getId());
		// Binds each text column as an empty string when the model value is null, so rows written
		// here hold "" rather than NULL. Positions 2 to 14 follow the query's column order.
		if (model.getCode() != null) {
			databaseStatement.bindString(2, model.getCode());
		} else {
			databaseStatement.bindString(2, "");
		}
		if (model.getName() != null) {
			databaseStatement.bindString(3, model.getName());
		} else {
			databaseStatement.bindString(3, "");
		}
		if (model.getProvince() != null) {
			databaseStatement.bindString(4, model.getProvince());
		} else {
			databaseStatement.bindString(4, "");
		}
		if (model.getShort_name() != null) {
			databaseStatement.bindString(5, model.getShort_name());
		} else {
			databaseStatement.bindString(5, "");
		}
		if (model.getSeniverse_code() != null) {
			databaseStatement.bindString(6, model.getSeniverse_code());
		} else {
			databaseStatement.bindString(6, "");
		}
		if (model.getType() != null) {
			databaseStatement.bindString(7, model.getType());
		} else {
			databaseStatement.bindString(7, "");
		}
		if (model.getLocation() != null) {
			databaseStatement.bindString(8, model.getLocation());
		} else {
			databaseStatement.bindString(8, "");
		}
		if (model.getLocation_GCJ02() != null) {
			databaseStatement.bindString(9, model.getLocation_GCJ02());
		} else {
			databaseStatement.bindString(9, "");
		}
		if (model.getLocation_WGS84() != null) {
			databaseStatement.bindString(10, model.getLocation_WGS84());
		} else {
			databaseStatement.bindString(10, "");
		}
		if (model.getPort_id() != null) {
			databaseStatement.bindString(11, model.getPort_id());
		} else {
			databaseStatement.bindString(11, "");
		}
		if (model.getPinyin() != null) {
			databaseStatement.bindString(12, model.getPinyin());
		} else {
			databaseStatement.bindString(12, "");
		}
		if (model.getPy() != null) {
			databaseStatement.bindString(13, model.getPy());
		} else {
			databaseStatement.bindString(13, "");
		}
		if (model.getCity_group() != null) {
			databaseStatement.bindString(14, model.getCity_group());
		} else {
			databaseStatement.bindString(14, "");
		}
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement databaseStatement, RegionTableCity model) {
        // Position 1 is the SET value for id. The same id also goes to the WHERE placeholder, so
        // the row's id stays as it was.
        databaseStatement.bindLong(1, model.getId());
		// Nulls are handled as in bindToInsertStatement and become "", so an update never writes
		// NULL into a text column.
		if (model.getCode() != null) {
			databaseStatement.bindString(2, model.getCode());
		} else {
			databaseStatement.bindString(2, "");
		}
		if (model.getName() != null) {
			databaseStatement.bindString(3, model.getName());
		} else {
			databaseStatement.bindString(3, "");
		}
		if (model.getProvince() != null) {
			databaseStatement.bindString(4, model.getProvince());
		} else {
			databaseStatement.bindString(4, "");
		}
		if (model.getShort_name() != null) {
			databaseStatement.bindString(5, model.getShort_name());
		} else {
			databaseStatement.bindString(5, "");
		}
		if (model.getSeniverse_code() != null) {
			databaseStatement.bindString(6, model.getSeniverse_code());
		} else {
			databaseStatement.bindString(6, "");
		}
		if (model.getType() != null) {
			databaseStatement.bindString(7, model.getType());
		} else {
			databaseStatement.bindString(7, "");
		}
		if (model.getLocation() != null) {
			databaseStatement.bindString(8, model.getLocation());
		} else {
			databaseStatement.bindString(8, "");
		}
		if (model.getLocation_GCJ02() != null) {
			databaseStatement.bindString(9, model.getLocation_GCJ02());
		} else {
			databaseStatement.bindString(9, "");
		}
		if (model.getLocation_WGS84() != null) {
			databaseStatement.bindString(10, model.getLocation_WGS84());
		} else {
			databaseStatement.bindString(10, "");
		}
		if (model.getPort_id() != null) {
			databaseStatement.bindString(11, model.getPort_id());
		} else {
			databaseStatement.bindString(11, "");
		}
		if (model.getPinyin() != null) {
			databaseStatement.bindString(12, model.getPinyin());
		} else {
			databaseStatement.bindString(12, "");
		}
		if (model.getPy() != null) {
			databaseStatement.bindString(13, model.getPy());
		} else {
			databaseStatement.bindString(13, "");
		}
		if (model.getCity_group() != null) {
			databaseStatement.bindString(14, model.getCity_group());
		} else {
			databaseStatement.bindString(14, "");
		}
        // the id is bound again for the WHERE clause of the update query
        databaseStatement.bindLong(15, model.getId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement databaseStatement, RegionTableCity model) {
        // The delete query's only placeholder is the id, so no other field of the model affects
        // which row is removed.
        databaseStatement.bindLong(1, model.getId());
	}

	@Override
	public final void updateAutoIncrement(RegionTableCity model, Number id) {
		// Stores the generated key in the model as a long. For example, an id of 0 becomes 57, and
		// later update or delete calls then bind 57.
		model.setId(id.longValue());
	}

	@Override
	public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(RegionTableCity model) {
		// Builds a single condition, id equals the model's id, which exists uses for its lookup.
		com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
		clause.and(ID.eq(model.getId())); return clause;
	}

	@Override
	public final boolean exists(RegionTableCity model, DatabaseWrapper databaseWrapper) {
		// A zero or negative id returns false without a query, so a new model with id 0 counts as
		// absent. Otherwise one select on the id checks for a row.
		return model.getId() > 0 && SQLite.select().from(RegionTableCity.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
	}

	@Override
	public final RegionTableCity loadFromCursor(TypedCursor typedCursor, DatabaseWrapper databaseWrapper) {
		// Creates a new model for each row rather than filling one passed in.
		RegionTableCity regionTableCity = new RegionTableCity();
		regionTableCity.setId(typedCursor.getLongOrZero("id"));
		// Reads each text column with "" as the fallback, the same value the binders write for
		// null. A model saved with a null field therefore reloads with "" in that field.
		regionTableCity.setCode(typedCursor.getString("code", ""));
		regionTableCity.setName(typedCursor.getString("name", ""));
		regionTableCity.setProvince(typedCursor.getString("province", ""));
		regionTableCity.setShort_name(typedCursor.getString("short_name", ""));
		regionTableCity.setSeniverse_code(typedCursor.getString("seniverse_code", ""));
		regionTableCity.setType(typedCursor.getString("type", ""));
		regionTableCity.setLocation(typedCursor.getString("location", ""));
		regionTableCity.setLocation_GCJ02(typedCursor.getString("location_GCJ02", ""));
		regionTableCity.setLocation_WGS84(typedCursor.getString("location_WGS84", ""));
		regionTableCity.setPort_id(typedCursor.getString("port_id", ""));
		regionTableCity.setPinyin(typedCursor.getString("pinyin", ""));
		regionTableCity.setPy(typedCursor.getString("py", ""));
		regionTableCity.setCity_group(typedCursor.getString("city_group", ""));
		return regionTableCity;
	}
	/**
	 * Passes the database to the ModelAdapter superclass and does no other setup.
	 */
	public RegionCityAdapter(DBFlowDatabase database) {
		super(database);
	}
}
