/*
 * Creates the core KarbonAware calculator. Java code calls it through KarbonAwareKt.
 */
@file:JvmName("KarbonAwareKt")

package ventures.dvc.karbon

import ventures.dvc.karbon.provider.KarbonForecastProvider

fun KarbonAware(provider: KarbonForecastProvider): KarbonAware =
    CoreKarbonAwareCalulator(provider)
