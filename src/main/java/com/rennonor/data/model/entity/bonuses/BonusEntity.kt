/*
 * Declares an empty Serializable bonus type with no properties.
 */
package com.rennonor.data.model.entity.bonuses

import java.io.Serializable

class BonusEntity : Serializable
