/*
 * Declares an empty class with no properties or members.
 */
package com.rennonor.data.model.remote.common_model

class PropertyDTO
