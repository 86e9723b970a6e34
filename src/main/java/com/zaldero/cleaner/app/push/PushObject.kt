/*
 * Declares a singleton that has no members or behavior.
 */
package com.zaldero.cleaner.app.push

object PushObject
