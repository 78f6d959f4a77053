package ventures.dvc.karbon.emission

/**
 * Core implementation of [ForecastEmissionContainer]: the emissions of one forecast file, in
 * file order.
 */
internal data class CoreForecastEmissionContainer(
    override val emissions: List<ForecastEmission>,
) : ForecastEmissionContainer
