/*
 * Declares the back and forward steps that story pages request from their host.
 */
package com.ru.rennonor.ui.stories

interface StoryNavigation {

	fun navigatePrevious()

	fun navigateNext()
}
