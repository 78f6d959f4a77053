/*
 * Wraps normalized entries and delegates every List operation to the given list.
 */
package ventures.dvc.karbon.operation

class WindowedEmissions(
    override val entries: List<NormalizedEmissionEntry>
): NormalizedEmissions, List<NormalizedEmissionEntry> by entries {

    override fun toString(): String = "WindowedEmissions(entries=$entries)"

}
