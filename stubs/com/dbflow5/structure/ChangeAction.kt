// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.structure

enum class ChangeAction { INSERT, UPDATE, DELETE, CHANGE, NONE }
