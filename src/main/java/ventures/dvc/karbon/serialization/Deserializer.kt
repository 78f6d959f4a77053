/*
 * Single-method contract that turns a string into a value of T.
 */
package ventures.dvc.karbon.serialization

interface Deserializer<out T> {

    operator fun invoke(value: String): T

}
