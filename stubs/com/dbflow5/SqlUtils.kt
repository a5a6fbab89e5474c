// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5

import android.net.Uri
import com.dbflow5.config.FlowManager
import com.dbflow5.query.Operator
import com.dbflow5.query.SQLOperator
import com.dbflow5.structure.ChangeAction

object SqlUtils {
    internal const val ACTION_PARAM = "action"

    /** content-style uri `dbflow://authority/table?action=..&column=value` naming a changed table or row. */
    @JvmStatic
    fun getNotificationUri(contentAuthority: String, modelClass: Class<*>, action: ChangeAction?, conditions: Iterable<SQLOperator>?): Uri {
        val builder = Uri.Builder().scheme("dbflow").authority(contentAuthority)
            .appendPath(FlowManager.getModelAdapter(modelClass).name.trim('`'))
        if (action != null) builder.appendQueryParameter(ACTION_PARAM, action.name)
        conditions?.filterIsInstance<Operator<*>>()?.forEach { builder.appendQueryParameter(it.columnName(), it.value()?.toString()) }
        return builder.build()
    }
}
