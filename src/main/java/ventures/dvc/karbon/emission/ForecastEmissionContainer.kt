/*
 * Wraps a list of forecast emissions behind a single property.
 */
package ventures.dvc.karbon.emission

interface ForecastEmissionContainer {
    val emissions: List<ForecastEmission>
}
