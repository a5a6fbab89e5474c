package com.teldalix.yuxituan.module.toolbox.tide.port

/** A location as "lng,lat" with its name. */
class LocationModel {
    var location: String = ""
    var name: String = ""
}
