/*
 * Looks up a regex match group by name. It throws UnsupportedOperationException when the
 * collection does not support named groups.
 */
package regex

import kotlin.SinceKotlin

@SinceKotlin("1.2")
public infix fun MatchGroupCollection.findGroup(name: String): MatchGroup? {
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
