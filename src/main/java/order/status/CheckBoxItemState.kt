/*
 * Holds the label and the current checked value for one checkbox row.
 */
package order.status

data class CheckBoxItemState(
    val title: String,
    val checked: Boolean
)
