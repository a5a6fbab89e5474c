package azimuth

/** A rotation-vector sensor reading (x, y, z). */
data class Vector3(val x: Float, val y: Float, val z: Float)
