/*
 * An empty Serializable type that carries no data of its own.
 */
package com.rennonor.data.model.remote.favoriteCategory

import java.io.Serializable

class SettingsDTO : Serializable
