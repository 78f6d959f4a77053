/*
 * The constructor is private, so the five companion constants are the only instances. The of
 * function looks a code up among them.
 */
package ventures.dvc.karbon.location

class KnownForecastLocation private constructor(
    override val code: String,
) : ForecastLocation {

    companion object {

        val Austria = KnownForecastLocation("at")
        val France = KnownForecastLocation("fr")
        val Germany = KnownForecastLocation("de")
        val Switzerland = KnownForecastLocation("ch")
        val UnitedKingdom = KnownForecastLocation("uk")

        /**
         * This list sets the search order for of. A new constant must be added here too, or of
         * will never find it.
         */
        val all = listOf(
            Austria,
            France,
            Germany,
            Switzerland,
            UnitedKingdom,
        )

        /**
         * The match is exact and case sensitive, so "DE" returns null and ForecastLocation.of
         * turns it into a custom location.
         */
        fun of(code: String) =
            all.find { it.code == code }
    }

    override val known = true

    override fun toString(): String = "KnownForecastLocation(code='$code')"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as KnownForecastLocation
        return code == other.code
    }

    override fun hashCode(): Int = code.hashCode()
}
