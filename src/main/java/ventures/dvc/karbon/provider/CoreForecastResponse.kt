package ventures.dvc.karbon.provider

import ventures.dvc.karbon.emission.ForecastEmission

/**
 * Core implementation of [ForecastResponse].
 *
 * This data class provides the concrete implementation for forecast responses,
 * combining the location identification key with the actual emission data
 * to create a complete response container.
 *
 * @param key The identification key for the location this response contains data for
 * @param emissions The list of carbon intensity forecast emissions for the location
 */
internal data class CoreForecastResponse(
  override val key: ForecastKey,
  override val emissions: List<ForecastEmission>,
) : ForecastResponse
