package model

/** A slot of a list that may hold an ad; [showsAd] tells whether it asks for one. */
class AdSlotModel(@JvmField val showsAd: Boolean)
