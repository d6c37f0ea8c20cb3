/*
 * Receives the id, image link, start time and end time of a tapped bonus.
 */
package app.bonus

interface BonusClickListener {

    fun onBonusClicked(id: String, imageLink: String, timeStart: String, timeEnd: String)

}
