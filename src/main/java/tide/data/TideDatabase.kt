package tide.data

import com.dbflow5.config.DBFlowDatabase

/**
 * Looked up by class through FlowManager in TideRepository2.getDatabase.
 */
abstract class TideDatabase : DBFlowDatabase()
