package com.zaldero.cleaner.app.main.guide

/** A step of the home guide, published by [GuideViewModel]. */
class GuideStep
