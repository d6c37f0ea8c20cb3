/*
 * Declares a class with no constructor parameters, fields or members.
 */
package com.rennonor.data.model.remote.profile

class ProfileWithRegions
