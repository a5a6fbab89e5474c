/*
 * Maps RegionTablePort objects to and from the SQLite table region_port for DBFlow. Ten columns,
 * with id first and create_time last, share one order across the property array, every SQL string,
 * both binders and loadFromCursor, so all of them must change together. The id is the only key:
 * inserts with id 0 get an AUTOINCREMENT value, and update, delete and exists match rows on it.
 * Null text fields are written as empty strings and read back the same way.
 */
package app.map.convert;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.region.table.RegionTablePort;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.StringUtils;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.IProperty;

/**
 * Holds no instance state of its own, and all column descriptors are static and shared.
 */
public final class RegionPortAdapter extends ModelAdapter<RegionTablePort> 
{
	/**
	 * The Long primary key, and the only column used to find a row for update, delete and exists.
	 */
	public static final Property<Long> ID = new Property(RegionTablePort.class, "id");
	
	public static final Property<String> PORT_ID = new Property(RegionTablePort.class, "port_id");
	
	public static final Property<String> PORT_NAME = new Property(RegionTablePort.class, "port_name");
	
	/**
	 * Declared as a String property and stored as TEXT, like every other column here apart from
	 * id.
	 */
	public static final Property<String> CITY_ID = new Property(RegionTablePort.class, "city_id");
	
	public static final Property<String> STATUS = new Property(RegionTablePort.class, "status");
	
	public static final Property<String> NMDIS_CODE = new Property(RegionTablePort.class, "nmdis_code");
	
	public static final Property<String> LOCATION = new Property(RegionTablePort.class, "location");
	
	public static final Property<String> LOCATION_GCJ02 = new Property(RegionTablePort.class, "location_GCJ02");
	
	public static final Property<String> LOCATION_WGS84 = new Property(RegionTablePort.class, "location_WGS84");
	
	/**
	 * Kept as text. The table declares create_time as TEXT, and the binders and loader treat it as
	 * a plain string.
	 */
	public static final Property<String> CREATE_TIME = new Property(RegionTablePort.class, "create_time");
	
	/**
	 * Ten entries in the same order as the column lists of the insert, save and update queries.
	 */
	public static final IProperty[] PROPERTIES = {ID, PORT_ID, PORT_NAME, CITY_ID, STATUS, NMDIS_CODE, LOCATION, LOCATION_GCJ02, LOCATION_WGS84, CREATE_TIME};
	
	@Override
	public final IProperty[] getAllColumnProperties() {
		return PROPERTIES;
	}
	@Override
	public final Property getProperty(String columnName) {
		// The labels below are backtick-quoted, so the name is quoted first: port_id becomes
		// `port_id` and returns PORT_ID.
		columnName = StringUtils.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`": {
				return ID;
			}
			case "`port_id`": {
				return PORT_ID;
			}
			case "`port_name`": {
				return PORT_NAME;
			}
			case "`city_id`": {
				return CITY_ID;
			}
			case "`status`": {
				return STATUS;
			}
			case "`nmdis_code`": {
				return NMDIS_CODE;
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
			case "`create_time`": {
				return CREATE_TIME;
			}
			// An unknown or differently cased name throws IllegalArgumentException instead of
			// returning null.
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final String getName() {
		return "`region_port`";
	}

	@Override
	public final ObjectType getType() {
		return ObjectType.Table;
	}

	@Override
	public final Class<RegionTablePort> getTable() {
		return RegionTablePort.class;
	}
@Override
	public final String getInsertStatementQuery() {
		// nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next id. A nonzero id is
		// used as given and fails if that id is already taken.
		return "INSERT INTO `region_port`(`id`,`port_id`,`port_name`,`city_id`,`status`,`nmdis_code`,`location`,`location_GCJ02`,`location_WGS84`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getSaveStatementQuery() {
		// With OR REPLACE, a row that already has the bound id is replaced instead of causing a
		// constraint error. An id of 0 still inserts a new row.
		return "INSERT OR REPLACE INTO `region_port`(`id`,`port_id`,`port_name`,`city_id`,`status`,`nmdis_code`,`location`,`location_GCJ02`,`location_WGS84`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Has eleven placeholders: ten SET values in property order, then the id for WHERE.
		return "UPDATE `region_port` SET `id`=?,`port_id`=?,`port_name`=?,`city_id`=?,`status`=?,`nmdis_code`=?,`location`=?,`location_GCJ02`=?,`location_WGS84`=?,`create_time`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `region_port` WHERE `id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// Safe to run again because of IF NOT EXISTS. Only id has a key constraint, and the other
		// nine columns are unconstrained TEXT.
		return "CREATE TABLE IF NOT EXISTS `region_port`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `port_id` TEXT, `port_name` TEXT, `city_id` TEXT, `status` TEXT, `nmdis_code` TEXT, `location` TEXT, `location_GCJ02` TEXT, `location_WGS84` TEXT, `create_time` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement databaseStatement, RegionTablePort model) {
        // Binds the raw id. The insert text maps 0 to NULL, and updateAutoIncrement later receives
        // the key SQLite chose.
        databaseStatement.bindLong(1, model.getId());
		// Each null string is bound as "", so text columns written through this adapter never hold
		// NULL. Positions 2 to 10 follow the column order.
		if (model.getPort_id() != null) {
			databaseStatement.bindString(2, model.getPort_id());
		} else {
			databaseStatement.bindString(2, "");
		}
		if (model.getPort_name() != null) {
			databaseStatement.bindString(3, model.getPort_name());
		} else {
			databaseStatement.bindString(3, "");
		}
		if (model.getCity_id() != null) {
			databaseStatement.bindString(4, model.getCity_id());
		} else {
			databaseStatement.bindString(4, "");
		}
		if (model.getStatus() != null) {
			databaseStatement.bindString(5, model.getStatus());
		} else {
			databaseStatement.bindString(5, "");
		}
		if (model.getNmdis_code() != null) {
			databaseStatement.bindString(6, model.getNmdis_code());
		} else {
			databaseStatement.bindString(6, "");
		}
		if (model.getLocation() != null) {
			databaseStatement.bindString(7, model.getLocation());
		} else {
			databaseStatement.bindString(7, "");
		}
		if (model.getLocation_GCJ02() != null) {
			databaseStatement.bindString(8, model.getLocation_GCJ02());
		} else {
			databaseStatement.bindString(8, "");
		}
		if (model.getLocation_WGS84() != null) {
			databaseStatement.bindString(9, model.getLocation_WGS84());
		} else {
			databaseStatement.bindString(9, "");
		}
		if (model.getCreate_time() != null) {
			databaseStatement.bindString(10, model.getCreate_time());
		} else {
			databaseStatement.bindString(10, "");
		}
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement databaseStatement, RegionTablePort model) {
        // The SET id at position 1 gets the same value as the WHERE id, so the row keeps its id.
        databaseStatement.bindLong(1, model.getId());
		// Handles nulls the same way as the insert binder, so an update cannot set a text column
		// back to NULL.
		if (model.getPort_id() != null) {
			databaseStatement.bindString(2, model.getPort_id());
		} else {
			databaseStatement.bindString(2, "");
		}
		if (model.getPort_name() != null) {
			databaseStatement.bindString(3, model.getPort_name());
		} else {
			databaseStatement.bindString(3, "");
		}
		if (model.getCity_id() != null) {
			databaseStatement.bindString(4, model.getCity_id());
		} else {
			databaseStatement.bindString(4, "");
		}
		if (model.getStatus() != null) {
			databaseStatement.bindString(5, model.getStatus());
		} else {
			databaseStatement.bindString(5, "");
		}
		if (model.getNmdis_code() != null) {
			databaseStatement.bindString(6, model.getNmdis_code());
		} else {
			databaseStatement.bindString(6, "");
		}
		if (model.getLocation() != null) {
			databaseStatement.bindString(7, model.getLocation());
		} else {
			databaseStatement.bindString(7, "");
		}
		if (model.getLocation_GCJ02() != null) {
			databaseStatement.bindString(8, model.getLocation_GCJ02());
		} else {
			databaseStatement.bindString(8, "");
		}
		if (model.getLocation_WGS84() != null) {
			databaseStatement.bindString(9, model.getLocation_WGS84());
		} else {
			databaseStatement.bindString(9, "");
		}
		if (model.getCreate_time() != null) {
			databaseStatement.bindString(10, model.getCreate_time());
		} else {
			databaseStatement.bindString(10, "");
		}
        // the id is bound again for the WHERE clause of the update query
        databaseStatement.bindLong(11, model.getId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement databaseStatement, RegionTablePort model) {
        // Only the id decides which row is deleted. For example, a model with id 0 matches no row,
        // because AUTOINCREMENT ids start at 1.
        databaseStatement.bindLong(1, model.getId());
	}

	@Override
	public final void updateAutoIncrement(RegionTablePort model, Number id) {
		// Copies the assigned key into the model, so later update, delete and exists calls bind
		// that value instead of 0.
		model.setId(id.longValue());
	}

	@Override
	public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(RegionTablePort model) {
		com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
		// The condition is id equals the model's id and nothing else, shared by exists and any
		// caller that needs to find this model's row.
		clause.and(ID.eq(model.getId())); return clause;
	}

	@Override
	public final boolean exists(RegionTablePort model, DatabaseWrapper databaseWrapper) {
		// Skips the database when the id is not positive and reports the model as absent.
		// Otherwise it selects by id and checks for at least one row.
		return model.getId() > 0 && SQLite.select().from(RegionTablePort.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
	}

	@Override
	public final RegionTablePort loadFromCursor(TypedCursor typedCursor, DatabaseWrapper databaseWrapper) {
		// Builds a new model for each cursor row.
		RegionTablePort regionTablePort = new RegionTablePort();
		regionTablePort.setId(typedCursor.getLongOrZero("id"));
		// Uses "" as the fallback for every text column, which matches what the binders write for
		// null.
		regionTablePort.setPort_id(typedCursor.getString("port_id", ""));
		regionTablePort.setPort_name(typedCursor.getString("port_name", ""));
		regionTablePort.setCity_id(typedCursor.getString("city_id", ""));
		regionTablePort.setStatus(typedCursor.getString("status", ""));
		regionTablePort.setNmdis_code(typedCursor.getString("nmdis_code", ""));
		regionTablePort.setLocation(typedCursor.getString("location", ""));
		regionTablePort.setLocation_GCJ02(typedCursor.getString("location_GCJ02", ""));
		regionTablePort.setLocation_WGS84(typedCursor.getString("location_WGS84", ""));
		regionTablePort.setCreate_time(typedCursor.getString("create_time", ""));
		return regionTablePort;
	}
	/**
	 * Only forwards the database to ModelAdapter.
	 */
	public RegionPortAdapter(DBFlowDatabase database) {
		super(database);
	}
}
