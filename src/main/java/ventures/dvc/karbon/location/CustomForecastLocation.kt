/*
 * Location for any code outside the known set. Its known flag is false, and equality and hashing
 * use the code only.
 */
package ventures.dvc.karbon.location

class CustomForecastLocation(
    override val code: String,
) : ForecastLocation {
    override val known = false

    override fun toString(): String = "CustomForecastLocation(code='$code')"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps a known location with the same code unequal to this one.
        if (javaClass != other?.javaClass) return false
        other as CustomForecastLocation
        return code == other.code
    }

    override fun hashCode(): Int = code.hashCode()
}
