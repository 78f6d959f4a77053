/*
 * A list of normalized entries that can be iterated directly.
 */
package ventures.dvc.karbon.operation

sealed interface NormalizedEmissions: Iterable<NormalizedEmissionEntry> {

    val entries: List<NormalizedEmissionEntry>
    
}
