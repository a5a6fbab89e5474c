/*
 * Maps RegionTableProvince objects to the SQLite table region_province with four columns: id,
 * code, name and short_name. The same order runs through the property array, the SQL strings, both
 * binders and loadFromCursor, so a column change has to be made in each. The id decides row
 * identity, and inserting with id 0 lets AUTOINCREMENT assign it. Null text is stored and reloaded
 * as an empty string.
 */
package app.map.convert;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.adapter.ObjectType;
import com.dbflow5.config.DBFlowDatabase;
import com.teldalix.yuxituan.common.database.region.table.RegionTableProvince;

import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import app.db.TypedCursor;

import com.dbflow5.StringUtils;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.IProperty;

/**
 * All column descriptors are static, so every instance describes the same table.
 */
public final class RegionProvinceAdapter extends ModelAdapter<RegionTableProvince> 
{
	public static final Property<Long> ID = new Property(RegionTableProvince.class, "id");
	
	public static final Property<String> CODE = new Property(RegionTableProvince.class, "code");
	
	public static final Property<String> NAME = new Property(RegionTableProvince.class, "name");
	
	public static final Property<String> SHORT_NAME = new Property(RegionTableProvince.class, "short_name");
	
	/**
	 * Four entries in the same order as the column lists in the insert, save and update queries.
	 */
	public static final IProperty[] PROPERTIES = {ID, CODE, NAME, SHORT_NAME};
	
	@Override
	public final IProperty[] getAllColumnProperties() {
		return PROPERTIES;
	}
	@Override
	public final Property getProperty(String columnName) {
		// The labels below are backtick-quoted, so short_name is first turned into `short_name`
		// and then returns SHORT_NAME.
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
			case "`short_name`": {
				return SHORT_NAME;
			}
			// A name that is not one of the four columns, or is cased differently, throws instead
			// of returning null.
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final String getName() {
		return "`region_province`";
	}

	@Override
	public final ObjectType getType() {
		return ObjectType.Table;
	}

	@Override
	public final Class<RegionTableProvince> getTable() {
		return RegionTableProvince.class;
	}
@Override
	public final String getInsertStatementQuery() {
		// nullif(?, 0) makes an id of 0 NULL so SQLite assigns one. A nonzero id that already
		// exists makes the insert fail.
		return "INSERT INTO `region_province`(`id`,`code`,`name`,`short_name`) VALUES (nullif(?, 0),?,?,?)";
	}

	@Override
	public final String getSaveStatementQuery() {
		// OR REPLACE overwrites the row that has the same nonzero id instead of failing.
		return "INSERT OR REPLACE INTO `region_province`(`id`,`code`,`name`,`short_name`) VALUES (nullif(?, 0),?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Five placeholders: four SET values in property order, then the id for WHERE.
		return "UPDATE `region_province` SET `id`=?,`code`=?,`name`=?,`short_name`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `region_province` WHERE `id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS makes this harmless when the table is already present.
		return "CREATE TABLE IF NOT EXISTS `region_province`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `short_name` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement databaseStatement, RegionTableProvince model) {
        databaseStatement.bindLong(1, model.getId());
		// A null code, name or short_name is bound as "", so those columns are never written as
		// NULL.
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
		if (model.getShort_name() != null) {
			databaseStatement.bindString(4, model.getShort_name());
		} else {
			databaseStatement.bindString(4, "");
		}
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement databaseStatement, RegionTableProvince model) {
        // The same id fills both the SET id and the WHERE placeholder, so the row keeps its id.
        databaseStatement.bindLong(1, model.getId());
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
		if (model.getShort_name() != null) {
			databaseStatement.bindString(4, model.getShort_name());
		} else {
			databaseStatement.bindString(4, "");
		}
        // the id is bound again for the WHERE clause of the update query
        databaseStatement.bindLong(5, model.getId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement databaseStatement, RegionTableProvince model) {
        // The row to delete is chosen by id alone.
        databaseStatement.bindLong(1, model.getId());
	}

	@Override
	public final void updateAutoIncrement(RegionTableProvince model, Number id) {
		// Puts the key SQLite assigned into the model, so an id of 0 is replaced by the real one.
		model.setId(id.longValue());
	}

	@Override
	public final com.dbflow5.query.OperatorGroup getPrimaryConditionClause(RegionTableProvince model) {
		com.dbflow5.query.OperatorGroup clause = com.dbflow5.query.OperatorGroup.clause();
		clause.and(ID.eq(model.getId())); return clause;
	}

	@Override
	public final boolean exists(RegionTableProvince model, DatabaseWrapper databaseWrapper) {
		// A zero or negative id returns false with no query. Otherwise a select on the id checks
		// whether the row exists.
		return model.getId() > 0 && SQLite.select().from(RegionTableProvince.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
	}

	@Override
	public final RegionTableProvince loadFromCursor(TypedCursor typedCursor, DatabaseWrapper databaseWrapper) {
		RegionTableProvince regionTableProvince = new RegionTableProvince();
		regionTableProvince.setId(typedCursor.getLongOrZero("id"));
		// The "" fallback matches the value the binders store for null.
		regionTableProvince.setCode(typedCursor.getString("code", ""));
		regionTableProvince.setName(typedCursor.getString("name", ""));
		regionTableProvince.setShort_name(typedCursor.getString("short_name", ""));
		return regionTableProvince;
	}
	/**
	 * Forwards the database to the ModelAdapter superclass.
	 */
	public RegionProvinceAdapter(DBFlowDatabase database) {
		super(database);
	}
}
