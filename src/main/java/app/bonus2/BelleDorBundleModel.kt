/*
 * Plain data holder for a bundle's id, image link and time strings.
 */
package app.bonus2

data class BelleDorBundleModel(
    val id: String,
    val imageLink: String,
    val timeStart: String,
    val timeEnd: String
)
