// Stand-in for DBFlow 5 (not served): only what this project calls (the type, no member is called).
package com.dbflow5.database

interface DatabaseCallback
