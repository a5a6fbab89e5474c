// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.adapter

enum class ObjectType { Table, View, Query }
